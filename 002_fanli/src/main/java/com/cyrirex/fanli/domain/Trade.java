/*
 * Holds one commission report trade: payment and creation times, price, rate, commission, real
 * paid amount, item, seller, outer code and parent trade id, plus the user and match type it is
 * assigned to. The second constructor builds it from an MmsItemOrderDetail, scaling integer
 * amounts down and choosing the match type from a third-party service label. getTableName turns
 * the payment month into a monthly table name.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Trade extends BaseDO {

	private static final long serialVersionUID = 1061207793585510068L;
	/**
	 * Each Trade has its own formatter. SimpleDateFormat keeps mutable state, so getTableName must
	 * not run on the same Trade from several threads at once.
	 */
	private final SimpleDateFormat _TABLE_NAME_SDF = new SimpleDateFormat("yyyyMM");
	private Long tradeId;
	private String appkey;
	private Date paymentTime;
	private Date tradeCreateTime;
	private Float paymentPrice;
	private Long itemId;
	private String itemTitle;
	private String shop;
	private Float rate;
	private Float commission;
	private String seller;
	private String status;
	private Float realPayFee;
	private Long itemNum;
	private Long categoryId;
	private String categoryName;
	private String outerCode;
	private Long parentTradeId;
	private Date createDate;
	private Integer clientType;
	private Integer rateFromOutercode;
	private String mobile;
	private List<Order> orders;
	private String page;
	
	/**
	 * Primitive long fields, so userId and matchType read as 0 rather than null until they are
	 * set.
	 */
	private long userId;
	private long matchType;
	
	public Trade(){
	
	}
	
	public Trade(long userId,long tradeId,MmsItemOrderDetail orderDetail) throws ParseException{
		this.tradeId=tradeId;
		this.paymentTime=orderDetail.getPayTime();
		this.tradeCreateTime=orderDetail.getOrderCreateTime();
		// Amounts arrive as integers and are divided by 100F, so a price of 12990 becomes 129.9.
		// intValue truncates values outside the int range, and a null getter result throws
		// NullPointerException.
		this.paymentPrice=orderDetail.getPrice().intValue()/100F;
		this.itemId=orderDetail.getItemId();
		this.itemTitle=orderDetail.getTitle();
		// The rate is scaled down by 10000, so an incomeRate of 1500 becomes 0.15.
		this.rate=orderDetail.getIncomeRate().intValue()/10000F;
		this.commission=orderDetail.getEffect().intValue()/100F;
		this.seller=orderDetail.getShopName();
		// The detail's payAmount fills realPayFee, and its shopName fills seller. shop, status,
		// appkey, outerCode and any other field not assigned here stay null.
		this.realPayFee=orderDetail.getPayAmount().intValue()/100F;
		this.itemNum=(long)orderDetail.getSaleCount().intValue();
		this.parentTradeId=Long.valueOf(orderDetail.getOrderNo());
		// Defaults to the order-detail match type, and either of the two literal service labels
		// switches it to the ISV detail type. Calling equals on the literals means a null service
		// label simply keeps the default.
		this.matchType=Fanli.MATCH_TYPE_ORDER_DETAIL;
		if("红包推广".equals(orderDetail.getThirdPartyService())||"权益推广".equals(orderDetail.getThirdPartyService())){
			this.matchType=Fanli.MATCH_TYPE_ORDER_ISV_DETAIL;
		}
		this.userId = userId;
	}
	
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public String getTableName() {
		// Appends the payment month to "core.taoke_report_" as six digits, a four-digit year
		// followed by a two-digit month, giving one table name per month in the formatter's
		// default time zone. A null paymentTime returns null, so callers must check before
		// building a query.
		if (paymentTime != null)
			return "core.taoke_report_" + _TABLE_NAME_SDF.format(paymentTime) ;
		else 
			return null;
	}
	public Long getTradeId() {
		return tradeId;
	}
	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}
	
	public String getAppkey() {
		return appkey;
	}
	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}
	public Date getPaymentTime() {
		return paymentTime;
	}
	public void setPaymentTime(Date paymentTime) {
		this.paymentTime = paymentTime;
	}
	public Date getTradeCreateTime() {
		return tradeCreateTime;
	}
	public void setTradeCreateTime(Date tradeCreateTime) {
		this.tradeCreateTime = tradeCreateTime;
	}
	public Float getPaymentPrice() {
		return paymentPrice;
	}
	public void setPaymentPrice(Float paymentPrice) {
		this.paymentPrice = paymentPrice;
	}
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public String getItemTitle() {
		return itemTitle;
	}
	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}
	public String getShop() {
		return shop;
	}
	public void setShop(String shop) {
		this.shop = shop;
	}
	public Float getRate() {
		return rate;
	}
	public void setRate(Float rate) {
		this.rate = rate;
	}
	public Float getCommission() {
		return commission;
	}
	public void setCommission(Float commission) {
		this.commission = commission;
	}
	public String getSeller() {
		return seller;
	}
	public void setSeller(String seller) {
		this.seller = seller;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Float getRealPayFee() {
		return realPayFee;
	}
	public void setRealPayFee(Float realPayFee) {
		this.realPayFee = realPayFee;
	}
	public Long getItemNum() {
		return itemNum;
	}
	public void setItemNum(Long itemNum) {
		this.itemNum = itemNum;
	}
	public Long getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getOuterCode() {
		return outerCode;
	}
	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}
	public Long getParentTradeId() {
		return parentTradeId;
	}
	public void setParentTradeId(Long parentTradeId) {
		this.parentTradeId = parentTradeId;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public Integer getClientType() {
		return clientType;
	}
	public void setClientType(Integer clientType) {
		this.clientType = clientType;
	}
	public Integer getRateFromOutercode() {
		return rateFromOutercode;
	}
	public void setRateFromOutercode(Integer rateFromOutercode) {
		this.rateFromOutercode = rateFromOutercode;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public List<Order> getOrders() {
		return orders;
	}
	public void setOrders(List<Order> orders) {
		this.orders = orders;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getMatchType() {
		return matchType;
	}

	public void setMatchType(long matchType) {
		this.matchType = matchType;
	}

}
