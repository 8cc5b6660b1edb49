package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * An item of a JdTrade. Items of one trade are told apart by skuId.
 */
public class JdTradeItem extends BaseDO {

	private static final long serialVersionUID = 4003377155545844410L;
	private long id;
	private Long tradeId;
	private Long skuId;
	private String skuName;
	private Integer skuNum;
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
	public Long getTradeId() {
		return tradeId;
	}
	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}
	public Long getSkuId() {
		return skuId;
	}
	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}
	public String getSkuName() {
		return skuName;
	}
	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}
	public Integer getSkuNum() {
		return skuNum;
	}
	public void setSkuNum(Integer skuNum) {
		this.skuNum = skuNum;
	}
	public Float getYgcosFee() {
		return ygcosFee;
	}
	public void setYgcosFee(Float ygcosFee) {
		this.ygcosFee = ygcosFee;
	}
}
