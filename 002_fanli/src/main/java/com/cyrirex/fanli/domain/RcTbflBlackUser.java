/*
 * A plain bean whose getters and setters store and return values unchanged, with no checks.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * An entry of the user blacklist, looked up by user id.
 */
public class RcTbflBlackUser extends BaseDO {

	private static final long serialVersionUID = -3692030070762553288L;
	private Long id;
	private Long userId;
	/**
	 * gmtCreate keeps the given Date object, not a copy, so later changes to that Date show here.
	 */
	private Date gmtCreate;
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
	public Date getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
