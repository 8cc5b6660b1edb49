package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * One line of a real-time order report. Money values are in cents and incomeRate in
 * ten-thousandths; Trade's constructor converts them. Identity is the object itself: equals is
 * not overridden.
 */
public class MmsItemOrderDetail extends BaseDO {

	private static final long serialVersionUID = 3283504794315334565L;
	private long id;
	/**
	 * The parent order number as text. Trade and OrderDetailTradeHelper parse it with Long.valueOf,
	 * so it must hold digits only.
	 */
	private String orderNo;
	private Long itemId;
	private String title;
	private String shopName;
	/** The order's status as its text, e.g. ItemOrderDetailConstant.SETTLE. */
	private String status;
	private Date orderCreateTime;
	private Date payTime;
	/**
	 * Money in cents, and incomeRate in ten-thousandths. Trade's constructor unboxes them, so a null
	 * value there throws NullPointerException.
	 */
	private Long price;
	private Long incomeRate;
	private Long effect;
	private Long payAmount;
	private Long saleCount;
	private String thirdPartyService;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Date getOrderCreateTime() {
		return orderCreateTime;
	}
	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}
	public Date getPayTime() {
		return payTime;
	}
	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}
	public Long getPrice() {
		return price;
	}
	public void setPrice(Long price) {
		this.price = price;
	}
	public Long getIncomeRate() {
		return incomeRate;
	}
	public void setIncomeRate(Long incomeRate) {
		this.incomeRate = incomeRate;
	}
	public Long getEffect() {
		return effect;
	}
	public void setEffect(Long effect) {
		this.effect = effect;
	}
	public Long getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(Long payAmount) {
		this.payAmount = payAmount;
	}
	public Long getSaleCount() {
		return saleCount;
	}
	public void setSaleCount(Long saleCount) {
		this.saleCount = saleCount;
	}
	public String getThirdPartyService() {
		return thirdPartyService;
	}
	public void setThirdPartyService(String thirdPartyService) {
		this.thirdPartyService = thirdPartyService;
	}
}
