package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * An item of a JdTrade. Items of one trade are told apart by skuId.
 */
public class JdTradeItem extends BaseDO {

	private static final long serialVersionUID = 4003377155545844410L;
	private long id;
	private Long skuId;
	/**
	 * The item's commission; the trade's commission defaults to their sum, null counted as 0.
	 */
	private Float ygcosFee;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public Long getSkuId() {
		return skuId;
	}
	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}
	public Float getYgcosFee() {
		return ygcosFee;
	}
	public void setYgcosFee(Float ygcosFee) {
		this.ygcosFee = ygcosFee;
	}
}
