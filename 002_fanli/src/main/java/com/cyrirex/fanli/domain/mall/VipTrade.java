/*
 * Holds one order record with price, quantity, commission, several status codes, delivery and shop
 * details, and its line items, exposed only through plain accessors. Unlike JdTrade, the trade id
 * here is a String and tfbTradeId is a primitive long. Code that moves values between the two
 * types must convert them and treat 0 here as unset.
 */
package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

import java.util.Date;
import java.util.List;

public class VipTrade extends BaseDO {

	private static final long serialVersionUID = -2411387747521999312L;
	private long id;
	private String tradeId;
	/**
	 * Primitive long, so it cannot be null and reads 0 until set. Passing a null Long to
	 * setTfbTradeId throws NullPointerException at unboxing.
	 */
	private long tfbTradeId;
	private String outerCode;
	/**
	 * Float wrapper, so null means unset. totalPrice is not computed here from totalQty or the
	 * items.
	 */
	private Float totalPrice;
	private Integer totalQty;
	private Float commission;
	/**
	 * Status codes are nullable Integers with no named values or range checks here, so any integer
	 * or null is accepted.
	 */
	private Integer status;
	private Date tradeCreateTime;
	private Integer isPay;
	private Integer consumeStatus;
	private Integer orderType;
	/**
	 * Its accessors are named getaBid and setaBid, keeping the lowercase first letter, so any
	 * mapping by method name must use that exact spelling.
	 */
	private String aBid;
	private String deliName;
	private String deliNo;
	private String trackingCode;
	private String channelId;
	private String sid;
	private String shopKey;
	private String shopNo;
	private String passCode;
	private String chan;
	
	/**
	 * Stored and returned as the same list reference, so edits made through a caller's list show
	 * up here too.
	 */
	private List<VipTradeItem> vipTradeItems;
	/**
	 * Separate from tradeCreateTime. Nothing here sets either one automatically, so callers must
	 * fill each.
	 */
	private Date createTime;
	private Date updateTime;

	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getTradeId() {
		return tradeId;
	}
	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}
	public long getTfbTradeId() {
		return tfbTradeId;
	}
	public void setTfbTradeId(long tfbTradeId) {
		this.tfbTradeId = tfbTradeId;
	}
	public String getOuterCode() {
		return outerCode;
	}
	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}
	public Float getTotalPrice() {
		return totalPrice;
	}
	public void setTotalPrice(Float totalPrice) {
		this.totalPrice = totalPrice;
	}
	public Integer getTotalQty() {
		return totalQty;
	}
	public void setTotalQty(Integer totalQty) {
		this.totalQty = totalQty;
	}
	public Float getCommission() {
		return commission;
	}
	public void setCommission(Float commission) {
		this.commission = commission;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Date getTradeCreateTime() {
		return tradeCreateTime;
	}
	public void setTradeCreateTime(Date tradeCreateTime) {
		this.tradeCreateTime = tradeCreateTime;
	}
	public Integer getIsPay() {
		return isPay;
	}
	public void setIsPay(Integer isPay) {
		this.isPay = isPay;
	}
	public Integer getConsumeStatus() {
		return consumeStatus;
	}
	public void setConsumeStatus(Integer consumeStatus) {
		this.consumeStatus = consumeStatus;
	}
	public Integer getOrderType() {
		return orderType;
	}
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
	public String getaBid() {
		return aBid;
	}
	public void setaBid(String aBid) {
		this.aBid = aBid;
	}
	public String getDeliName() {
		return deliName;
	}
	public void setDeliName(String deliName) {
		this.deliName = deliName;
	}
	public String getDeliNo() {
		return deliNo;
	}
	public void setDeliNo(String deliNo) {
		this.deliNo = deliNo;
	}
	public String getTrackingCode() {
		return trackingCode;
	}
	public void setTrackingCode(String trackingCode) {
		this.trackingCode = trackingCode;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getShopKey() {
		return shopKey;
	}
	public void setShopKey(String shopKey) {
		this.shopKey = shopKey;
	}
	public String getShopNo() {
		return shopNo;
	}
	public void setShopNo(String shopNo) {
		this.shopNo = shopNo;
	}
	public String getPassCode() {
		return passCode;
	}
	public void setPassCode(String passCode) {
		this.passCode = passCode;
	}
	public String getChan() {
		return chan;
	}
	public void setChan(String chan) {
		this.chan = chan;
	}
	public List<VipTradeItem> getVipTradeItems() {
		return vipTradeItems;
	}
	public void setVipTradeItems(List<VipTradeItem> vipTradeItems) {
		this.vipTradeItems = vipTradeItems;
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
	
}
