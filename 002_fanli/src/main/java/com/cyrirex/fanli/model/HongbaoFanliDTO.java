/*
 * Carries one user's hongbao rebate grant: the record and packet ids, the amount, what the user
 * paid, the source type, how it is used and when it is valid. It is either built empty and filled
 * through setters, or copied from a HongbaoUserRecord. When copied, the record's type value
 * becomes a HongbaoFanliType enum.
 */
package com.cyrirex.fanli.model;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.fanli.constant.HongbaoFanliType;
import com.cyrirex.fanli.domain.hb.HongbaoUserRecord;

import java.util.Date;

public class HongbaoFanliDTO extends BaseDO {

	private static final long serialVersionUID = 3234292283943593703L;

	// 返利记录id
	private long recordId;

	// 用户id
	private long userId;

	// 返利红包id
	private long hbId;

	// 返利红包金额
	private float amount;

	// 用户支付金额
	private float realPay;

	// 红包来源标志
	private HongbaoFanliType fanliType;

	// 使用方式
	private int useType;

	// 生效时间
	private Date startTime;

	// 失效时间
	private Date endTime;

	/**
	 * Leaves the numbers at 0 and the dates and fanliType at null until the setters are called.
	 */
	public HongbaoFanliDTO() {

	}

	public HongbaoFanliDTO(HongbaoUserRecord hongbaoUserRecord) {
		// A null record is ignored, so the object ends up the same as one from the no-arg
		// constructor. useType is not copied in either case, so it stays 0 until setUseType is
		// called.
		if (hongbaoUserRecord != null) {
			recordId = hongbaoUserRecord.getId();
			userId = hongbaoUserRecord.getUserId();
			hbId = hongbaoUserRecord.getHbId();
			amount = hongbaoUserRecord.getHbAmount();
			// The record keeps the type as a value passed to getHongbaoTypeByName. It is resolved
			// to the enum here rather than copied as is.
			fanliType = HongbaoFanliType.getHongbaoTypeByName(hongbaoUserRecord.getFanliType());
			startTime = hongbaoUserRecord.getStartTime();
			endTime = hongbaoUserRecord.getEndTime();
			realPay = hongbaoUserRecord.getRealPay();
		}
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getHbId() {
		return hbId;
	}

	public void setHbId(long hbId) {
		this.hbId = hbId;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public float getRealPay() {
		return realPay;
	}

	public void setRealPay(float realPay) {
		this.realPay = realPay;
	}

	public HongbaoFanliType getFanliType() {
		return fanliType;
	}

	public void setFanliType(HongbaoFanliType fanliType) {
		this.fanliType = fanliType;
	}

	public int getUseType() {
		return useType;
	}

	public void setUseType(int useType) {
		this.useType = useType;
	}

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
}
