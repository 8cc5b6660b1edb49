package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * The settlement of a JdTrade, one per trade id. tfbTradeId is drawn from the sequence on first
 * insert and kept on update.
 */
public class JdTradeSettlement extends BaseDO {

	private static final long serialVersionUID = -9022796373018519420L;
	private long id;
	private Long tradeId;
	private Long tfbTradeId;
	private Float commission;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public Long getTradeId() {
		return tradeId;
	}
	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}
	public Long getTfbTradeId() {
		return tfbTradeId;
	}
	public void setTfbTradeId(Long tfbTradeId) {
		this.tfbTradeId = tfbTradeId;
	}
	public Float getCommission() {
		return commission;
	}
	public void setCommission(Float commission) {
		this.commission = commission;
	}
}
