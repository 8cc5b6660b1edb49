package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * A user's mobile order, kept by parent trade id and status.
 */
public class MobileUserOrder extends BaseDO {

	private static final long serialVersionUID = 4590918294016240934L;
	private long id;
	private long userId;
	private long parentTradeId;
	/**
	 * One of the texts of MobileTradeStatus.
	 */
	private String status;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public long getParentTradeId() {
		return parentTradeId;
	}
	public void setParentTradeId(long parentTradeId) {
		this.parentTradeId = parentTradeId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
