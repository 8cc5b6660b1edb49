/*
 * Holds one trade record together with the click time and outer code it was matched to: the trade
 * and parent trade ids, item and seller, unit price, count and amount paid, the user, a status and
 * three integer rates. It has only plain getters and setters, with no derived values and no
 * checks.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

public class OfflineBalanceMatchedOrder extends BaseDO{
	
	private static final long serialVersionUID = 8764545683593887148L;
	/**
	 * Values for status. Because status is an Integer it may be null, and comparing it with ==
	 * against these constants unboxes it and throws NullPointerException when it is null.
	 */
	public static final int STATUS_PAY = 1;
	public static final int STATUS_SUCCESSED = 2;
	public static final int STATUS_CLOSED = 3;
	/**
	 * A primitive long, unlike the other ids, so an unset id reads as 0 rather than null, and
	 * setId cannot accept null.
	 */
	private long id;
	private Long tradeId;
	private Long parentTradeId;
	private Long itemId;
	private String sellerNick;
	/**
	 * Money amounts are Float and rates are Integer. The class applies no scale to either, so a
	 * rate's unit is whatever the code that fills it stored.
	 */
	private Float realPrice;
	/**
	 * payCount and payAmount are independent fields; nothing here keeps payAmount equal to
	 * realPrice times payCount.
	 */
	private Integer payCount;
	private Float payAmount;
	private Date tradeTime;
	private Date matchedClickTime;
	private String matchedOuterCode;
	private Long userId;
	private String tbNick;
	private Integer status;
	private Integer offlineRate;
	private Integer tfbRate;
	private Integer incomeRate;
	private Date updateTime;
	private Date createTime;
	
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
	public Long getParentTradeId() {
		return parentTradeId;
	}
	public void setParentTradeId(Long parentTradeId) {
		this.parentTradeId = parentTradeId;
	}
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public String getSellerNick() {
		return sellerNick;
	}
	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}
	public Float getRealPrice() {
		return realPrice;
	}
	public void setRealPrice(Float realPrice) {
		this.realPrice = realPrice;
	}
	public Integer getPayCount() {
		return payCount;
	}
	public void setPayCount(Integer payCount) {
		this.payCount = payCount;
	}
	public Float getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(Float payAmount) {
		this.payAmount = payAmount;
	}
	public Date getTradeTime() {
		return tradeTime;
	}
	public void setTradeTime(Date tradeTime) {
		this.tradeTime = tradeTime;
	}
	public Date getMatchedClickTime() {
		return matchedClickTime;
	}
	public void setMatchedClickTime(Date matchedClickTime) {
		this.matchedClickTime = matchedClickTime;
	}
	public String getMatchedOuterCode() {
		return matchedOuterCode;
	}
	public void setMatchedOuterCode(String matchedOuterCode) {
		this.matchedOuterCode = matchedOuterCode;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getOfflineRate() {
		return offlineRate;
	}
	public void setOfflineRate(Integer offlineRate) {
		this.offlineRate = offlineRate;
	}
	public Integer getTfbRate() {
		return tfbRate;
	}
	public void setTfbRate(Integer tfbRate) {
		this.tfbRate = tfbRate;
	}
	public Integer getIncomeRate() {
		return incomeRate;
	}
	public void setIncomeRate(Integer incomeRate) {
		this.incomeRate = incomeRate;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getTbNick() {
		return tbNick;
	}
	public void setTbNick(String tbNick) {
		this.tbNick = tbNick;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	
	
	

}
