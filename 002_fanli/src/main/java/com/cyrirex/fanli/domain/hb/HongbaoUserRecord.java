package com.cyrirex.fanli.domain.hb;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A hongbao granted to a user. The status updates fill only id, status and the trade fields, so
 * status, tradeId and itemId are boxed and stay null when not set.
 */
public class HongbaoUserRecord extends BaseDO {

	private static final long serialVersionUID = -602874923842806510L;
	private long id;
	private long userId;
	private long hbId;
	private long groupId;
	private float hbAmount;
	/**
	 * A HongbaoFanliType name, copied from the hongbao.
	 */
	private String fanliType;
	private Integer useType;
	/**
	 * The HongbaoGroupType name of the group it was granted from.
	 */
	private String sourceType;
	private float realPay;
	private Integer tradeSource;
	/**
	 * 0 or 1 when granted (1 for cash), 100 once locked to a trade.
	 */
	private Integer status;
	private String memo;
	private Date startTime;
	private Date endTime;
	private Long tradeId;
	private Long itemId;
	private Date createTime;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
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
	public long getGroupId() {
		return groupId;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public float getHbAmount() {
		return hbAmount;
	}
	public void setHbAmount(float hbAmount) {
		this.hbAmount = hbAmount;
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
	public String getSourceType() {
		return sourceType;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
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
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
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
	public Long getTradeId() {
		return tradeId;
	}
	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
