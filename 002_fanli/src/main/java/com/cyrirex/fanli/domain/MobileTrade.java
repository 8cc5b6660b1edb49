package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A mobile trade. Old trades move to a history table chosen by the month of tradeCreateTime.
 */
public class MobileTrade extends BaseDO {

	private static final long serialVersionUID = -8302193421795284035L;
	private long id;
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
	public Date getTradeCreateTime() {
		return tradeCreateTime;
	}
	public void setTradeCreateTime(Date tradeCreateTime) {
		this.tradeCreateTime = tradeCreateTime;
	}
}
