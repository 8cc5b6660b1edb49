/*
 * Holds one order record with its amounts, status and times, plus the list of its line items, all
 * read and written through plain accessors with no checks.
 */
package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

import java.util.Date;
import java.util.List;

public class JdTrade extends BaseDO {

	private static final long serialVersionUID = -5914772875063527853L;
	/**
	 * Named values for status. setStatus does not restrict status to them, and status is a
	 * nullable Integer, so a comparison such as status == STATUS_VALID unboxes it and throws
	 * NullPointerException when status is null.
	 */
	public static final int STATUS_VALID = 1;
	public static final int STATUS_INVALID = 0;
	/**
	 * Primitive, so an unset id reads 0, while tradeId, parentId, popId and tfbTradeId are Long
	 * and read null.
	 */
	private long id;
	private String outerCode;
	private Long tradeId;
	private Long parentId;
	private Long popId;
	private Date orderTime;
	private Integer splitType;
	/**
	 * Amounts are Float wrappers, so each can be null on its own. Nothing here ties totalMoney,
	 * cosPrice and commission to each other or to the items.
	 */
	private Float totalMoney;
	private Float cosPrice;
	private Integer status;
	private Integer sourceEmt;
	private Float commission;
	private Integer balance;
	private Integer plus;
	private Long tfbTradeId;
	private Date createTime;
	private Date modifyTime;
	private String property;
	/**
	 * The setter stores the given list itself and the getter returns that same list, so changes a
	 * caller makes through either are seen by every other holder of this object.
	 */
	private List<JdTradeItem> jdTradeItems;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getOuterCode() {
		return outerCode;
	}
	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}
	public Long getTradeId() {
		return tradeId;
	}
	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	public Long getPopId() {
		return popId;
	}
	public void setPopId(Long popId) {
		this.popId = popId;
	}
	public Date getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}
	public Integer getSplitType() {
		return splitType;
	}
	public void setSplitType(Integer splitType) {
		this.splitType = splitType;
	}
	public Float getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(Float totalMoney) {
		this.totalMoney = totalMoney;
	}
	public Float getCosPrice() {
		return cosPrice;
	}
	public void setCosPrice(Float cosPrice) {
		this.cosPrice = cosPrice;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getSourceEmt() {
		return sourceEmt;
	}
	public void setSourceEmt(Integer sourceEmt) {
		this.sourceEmt = sourceEmt;
	}
	public Float getCommission() {
		return commission;
	}
	public void setCommission(Float commission) {
		this.commission = commission;
	}
	public Integer getBalance() {
		return balance;
	}
	public void setBalance(Integer balance) {
		this.balance = balance;
	}
	public Integer getPlus() {
		return plus;
	}
	public void setPlus(Integer plus) {
		this.plus = plus;
	}
	public Long getTfbTradeId() {
		return tfbTradeId;
	}
	public void setTfbTradeId(Long tfbTradeId) {
		this.tfbTradeId = tfbTradeId;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	public String getProperty() {
		return property;
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public List<JdTradeItem> getJdTradeItems() {
		return jdTradeItems;
	}
	public void setJdTradeItems(List<JdTradeItem> jdTradeItems) {
		this.jdTradeItems = jdTradeItems;
	}
}
