/*
 * Carries a mall's id, name, logo, link, and creation and update times as a plain bean. The id is
 * a boxed Long, so it stays null until set, unlike the primitive long ids of the hongbao classes.
 */
package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A mall. Its ads are the MallAdsInfo rows with its mall id.
 */
public class Mall extends BaseDO {

	private static final long serialVersionUID = 3889521338961411446L;
	private Long id;
	private String name;
	private String logo;
	private String url;
	/**
	 * Both times are mutable Date objects, stored and returned as given, with no copy made.
	 */
	private Date createTime;
	private Date updateTime;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
