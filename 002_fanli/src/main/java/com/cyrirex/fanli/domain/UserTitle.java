package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A user's click on a title, used to find the rate and page of a trade.
 */
public class UserTitle extends BaseDO {

	private static final long serialVersionUID = 9077926645179537627L;
	private long id;
	/**
	 * UserClickRecord reads a null userId as 0, which means no user.
	 */
	private Long userId;
	/**
	 * In ten-thousandths. FanliRate uses it only when it is set and positive.
	 */
	private Integer tfbRate;
	private String page;
	private String title;
	private String outerCode;
	/**
	 * When the user clicked the title.
	 */
	private Date createTime;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Integer getTfbRate() {
		return tfbRate;
	}
	public void setTfbRate(Integer tfbRate) {
		this.tfbRate = tfbRate;
	}
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getOuterCode() {
		return outerCode;
	}
	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
