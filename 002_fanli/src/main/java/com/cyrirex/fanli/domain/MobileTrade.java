package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A mobile trade. Old trades move to a history table chosen by the month of tradeCreateTime.
 */
public class MobileTrade extends BaseDO {

	private static final long serialVersionUID = -8302193421795284035L;
	private long id;
	private long parentTradeId;
	private long itemId;
	private long userId;
	/**
	 * One of the texts of MobileTradeStatus.
	 */
	private String status;
	/**
	 * The sub-trade's amount in yuan.
	 */
	private float subPrice;
	/**
	 * Trades without a creation time are never archived.
	 */
	private Date tradeCreateTime;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getParentTradeId() {
		return parentTradeId;
	}
	public void setParentTradeId(long parentTradeId) {
		this.parentTradeId = parentTradeId;
	}
	public long getItemId() {
		return itemId;
	}
	public void setItemId(long itemId) {
		this.itemId = itemId;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public float getSubPrice() {
		return subPrice;
	}
	public void setSubPrice(float subPrice) {
		this.subPrice = subPrice;
	}
	public Date getTradeCreateTime() {
		return tradeCreateTime;
	}
	public void setTradeCreateTime(Date tradeCreateTime) {
		this.tradeCreateTime = tradeCreateTime;
	}
}
