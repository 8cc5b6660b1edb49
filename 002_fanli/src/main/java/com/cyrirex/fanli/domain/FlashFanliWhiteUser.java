/*
 * Holds one whitelist entry as a plain bean whose getters and setters store and return values
 * unchanged; nothing here checks that startTime comes before endTime or interprets status.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A user on the flash-rebate whitelist.
 */
public class FlashFanliWhiteUser extends BaseDO {

	/**
	 * Fixed serialization id, so serialized copies stay readable only while it is unchanged.
	 */
	private static final long serialVersionUID = -8907186339906318643L;
	private Long id;
	private Long userId;
	private String userNick;
	private Date startTime;
	private Date endTime;
	/**
	 * status is an Integer, so an unset status is null rather than 0.
	 */
	private Integer status;
	private String comment;
	private Date gmtCreate;
	private Date gmtModified;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getUserNick() {
		return userNick;
	}
	public void setUserNick(String userNick) {
		this.userNick = userNick;
	}
	/**
	 * Dates are returned as the stored objects, so changing a returned Date changes this entry.
	 */
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public Date getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public Date getGmtModified() {
		return gmtModified;
	}
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
}
