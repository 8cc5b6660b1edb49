package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A user's visit to a mall. addUserMall fills code and tfbRate before storing it.
 */
public class UserMall extends BaseDO {

	private static final long serialVersionUID = 3017375220482498139L;
	private Long id;
	/**
	 * Primitive, since the outer code is generated from it.
	 */
	private long userId;
	/**
	 * The outer code, generated from userId by OuterCodeHelper.
	 */
	private String code;
	/**
	 * In ten-thousandths, the current common rate when the visit is stored.
	 */
	private Integer tfbRate;
	private Long adsId;
	private String channel;
	private Date visitTime;

	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public Integer getTfbRate() {
		return tfbRate;
	}
	public void setTfbRate(Integer tfbRate) {
		this.tfbRate = tfbRate;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAdsId() {
		return adsId;
	}
	public void setAdsId(Long adsId) {
		this.adsId = adsId;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public Date getVisitTime() {
		return visitTime;
	}
	public void setVisitTime(Date visitTime) {
		this.visitTime = visitTime;
	}
}
