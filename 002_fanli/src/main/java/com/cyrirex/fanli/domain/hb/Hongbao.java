package com.cyrirex.fanli.domain.hb;

import com.cyrirex.domain.BaseDO;

/**
 * A hongbao. Granting copies its amount, types and trade fields onto the user's record.
 */
public class Hongbao extends BaseDO {

	private static final long serialVersionUID = -4843450691681147260L;
	private long id;
	private float amount;
	/**
	 * A HongbaoFanliType name; "XJ" (cash) records start with status 1, the others with 0.
	 */
	private String fanliType;
	private Integer useType;
	private float realPay;
	private Integer tradeSource;
	private Integer status;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public float getAmount() {
		return amount;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}
	public String getFanliType() {
		return fanliType;
	}
	public void setFanliType(String fanliType) {
		this.fanliType = fanliType;
	}
	public Integer getUseType() {
		return useType;
	}
	public void setUseType(Integer useType) {
		this.useType = useType;
	}
	public float getRealPay() {
		return realPay;
	}
	public void setRealPay(float realPay) {
		this.realPay = realPay;
	}
	public Integer getTradeSource() {
		return tradeSource;
	}
	public void setTradeSource(Integer tradeSource) {
		this.tradeSource = tradeSource;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
}
