/*
 * Holds filter values for a hongbao query. Amount, source type, real pay and use type are kept as
 * strings, while status and trade source are nullable Integers.
 */
package com.cyrirex.fanli.query;

import com.cyrirex.domain.BaseDO;

public class HbQueryParam extends BaseDO {

	private static final long serialVersionUID = -3806095799476621581L;

	// 红包金额
	private String amount;

	// 红包产生来源
	private String hongbaoType;

	// 用户实际支付金额
	private String realPay;

	// 使用方式
	private String useType;
	
	private Integer status;
	
	/**
	 * Stays null unless set, unlike status, which has a default.
	 */
	private Integer tradeSource;

	public HbQueryParam() {
		// A fresh object already filters on status 1. Callers who want another status, or none,
		// must change it through setStatus.
		this.status = 1;// 默认查询有状态
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getHongbaoType() {
		return hongbaoType;
	}

	public void setHongbaoType(String hongbaoType) {
		this.hongbaoType = hongbaoType;
	}

	public String getRealPay() {
		return realPay;
	}

	public void setRealPay(String realPay) {
		this.realPay = realPay;
	}

	public String getUseType() {
		return useType;
	}

	public void setUseType(String useType) {
		this.useType = useType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getTradeSource() {
		return tradeSource;
	}

	public void setTradeSource(Integer tradeSource) {
		this.tradeSource = tradeSource;
	}
	
}
