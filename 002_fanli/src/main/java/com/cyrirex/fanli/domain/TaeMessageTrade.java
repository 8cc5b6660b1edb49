/*
 * Holds one trade message record: buyer and user ids, order and detail order ids, order status,
 * seller and shop, the auction item's id, title, picture link and amount, the fees paid, and
 * create, update and trade times. It has only plain accessors, and no field is derived from
 * another. The status values are declared as static ints that are not final.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

public class TaeMessageTrade extends BaseDO {

	private static final long serialVersionUID = -4081060517987253085L;
	/**
	 * Because these are static but not final, they are not compile-time constants. They cannot be
	 * used as switch case labels, and any code can reassign them for the whole JVM. orderStatus is
	 * a Long, so orderStatus.equals(STATUS_TRADE_SUCCESS) compares against a boxed Integer and is
	 * always false. Compare with longValue() after a null check instead.
	 */
	public static int STATUS_TRADE_CREATE=7;
	public static int STATUS_TRADE_PAID_DONE=2;
	public static int STATUS_TRADE_CLOSED=4;
	public static int STATUS_TRADE_SUCCESS=6;
	public static int STATUS_TRADE_CLOSE_NOT_PAY=8;
	private Long id;
	/**
	 * buyerId and auctionId are stored as String while the other ids are Long, so parse them
	 * before any numeric comparison.
	 */
	private String buyerId;
	private Long userId;
	private Long tbUserId;
	private String extre;
	/**
	 * paidFee and realPay are whole-number Long fields, unlike the Float amounts in the other
	 * records here. Any scale on them is set by whatever code fills the record.
	 */
	private Long paidFee;
	private String shopTitle;
	private String isEticket;
	private Date createOrderTime;
	private Long orderId;
	private Long detailOrderId;
	private Long orderStatus;
	private String sellerNick;
	private String auctionId;
	private Long realPay;
	private String auctionPictUrl;
	private String auctionTitle;
	private Long auctionAmount;
	private Date createTime;
	private Date updateTime;
	private Date tradeTime;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getBuyerId() {
		return buyerId;
	}
	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Long getTbUserId() {
		return tbUserId;
	}
	public void setTbUserId(Long tbUserId) {
		this.tbUserId = tbUserId;
	}
	public String getExtre() {
		return extre;
	}
	public void setExtre(String extre) {
		this.extre = extre;
	}
	public Long getPaidFee() {
		return paidFee;
	}
	public void setPaidFee(Long paidFee) {
		this.paidFee = paidFee;
	}
	public String getShopTitle() {
		return shopTitle;
	}
	public void setShopTitle(String shopTitle) {
		this.shopTitle = shopTitle;
	}
	public String getIsEticket() {
		return isEticket;
	}
	public void setIsEticket(String isEticket) {
		this.isEticket = isEticket;
	}
	public Date getCreateOrderTime() {
		return createOrderTime;
	}
	public void setCreateOrderTime(Date createOrderTime) {
		this.createOrderTime = createOrderTime;
	}
	public Long getOrderId() {
		return orderId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public Long getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(Long orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getSellerNick() {
		return sellerNick;
	}
	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}
	public Long getDetailOrderId() {
		return detailOrderId;
	}
	public void setDetailOrderId(Long detailOrderId) {
		this.detailOrderId = detailOrderId;
	}
	public String getAuctionId() {
		return auctionId;
	}
	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}
	public Long getRealPay() {
		return realPay;
	}
	public void setRealPay(Long realPay) {
		this.realPay = realPay;
	}
	public String getAuctionPictUrl() {
		return auctionPictUrl;
	}
	public void setAuctionPictUrl(String auctionPictUrl) {
		this.auctionPictUrl = auctionPictUrl;
	}
	public String getAuctionTitle() {
		return auctionTitle;
	}
	public void setAuctionTitle(String auctionTitle) {
		this.auctionTitle = auctionTitle;
	}
	public Long getAuctionAmount() {
		return auctionAmount;
	}
	public void setAuctionAmount(Long auctionAmount) {
		this.auctionAmount = auctionAmount;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public Date getTradeTime() {
		return tradeTime;
	}
	public void setTradeTime(Date tradeTime) {
		this.tradeTime = tradeTime;
	}
	
	
}
