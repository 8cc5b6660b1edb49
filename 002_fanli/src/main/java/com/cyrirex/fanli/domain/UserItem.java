/*
 * Holds one user's record about an item: user and item ids, visit and client times, price, several
 * rates and client details, all set and read through plain accessors. Its only logic derives a
 * two-digit suffix from the user id. The instance method passes its own userId to the static
 * helper, which returns the last two characters only when both are digits, and null otherwise.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class UserItem extends BaseDO {

	private static final long serialVersionUID = -8513121661924972261L;
	private String id;
	private String userId;
	private String itemId;
	private Date visitTime;
	private Integer tkRate;
	private String itemTitle;
	private Date clientTime;
	private Date lastVisitTime;
	private Date day;
	private Float price;
	private Float fanliRate;
	private Integer tfbRate;
	private String code;
	/**
	 * Wrapper type, so null stands for an unset value, and unboxing it without a check throws
	 * NullPointerException.
	 */
	private Integer clientType;
	private String clickUrl;
	private String productVersion;
	private String nick;
	private String page;
	/**
	 * Primitive, so it reads 0 when never set, unlike the wrapper-typed numbers here, which read
	 * null.
	 */
	private int rateFrom;
	/**
	 * Kept as a String, unlike the numeric tkRate, fanliRate and tfbRate, so it must be parsed
	 * before any arithmetic.
	 */
	private String curRate;
	private String dialogType;
	
	public String getCurRate() {
		return curRate;
	}

	public void setCurRate(String curRate) {
		this.curRate = curRate;
	}

	public String getDialogType() {
		return dialogType;
	}

	public void setDialogType(String dialogType) {
		this.dialogType = dialogType;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public Integer getTfbRate() {
		return tfbRate;
	}

	public void setTfbRate(Integer tfbRate) {
		this.tfbRate = tfbRate;
	}

	public Integer getClientType() {
		return clientType;
	}

	public void setClientType(Integer clientType) {
		this.clientType = clientType;
	}

	public Float getFanliRate() {
		return fanliRate;
	}

	public void setFanliRate(Float fanliRate) {
		this.fanliRate = fanliRate;
	}

	public Date getDay() {
		return day;
	}

	public void setDay(Date day) {
		this.day = day;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public Date getVisitTime() {
		return visitTime;
	}

	public void setVisitTime(Date visitTime) {
		this.visitTime = visitTime;
	}

	public Integer getTkRate() {
		return tkRate;
	}

	public void setTkRate(Integer tkRate) {
		this.tkRate = tkRate;
	}

	public Date getLastVisitTime() {
		return lastVisitTime;
	}

	public void setLastVisitTime(Date lastVisitTime) {
		this.lastVisitTime = lastVisitTime;
	}

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public Date getClientTime() {
		return clientTime;
	}

	public void setClientTime(Date clientTime) {
		this.clientTime = clientTime;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getRateFrom() {
		return rateFrom;
	}

	public void setRateFrom(int rateFrom) {
		this.rateFrom = rateFrom;
	}
	
	/**
	 * Uses this object's current userId, so the result changes if setUserId is called later. It is
	 * null for a null or blank id, or when the last two characters are not both digits.
	 */
	public String getTableSuffixB() {
		
		return getTableSuffixByUserId(userId);
	}
	// Returns the last two characters of the user id if they are digits, otherwise null.
	public static String getTableSuffixByUserId(String userId) {
		if (StringUtils.isBlank(userId)) {
			return null;
		}

		// Takes exactly the last two characters and keeps a leading zero: "1005" gives "05",
		// "1234" gives "34". A one-character id is padded with a zero first, so "5" gives "05".
		String tableSuffix = StringUtils.right(StringUtils.leftPad(userId, 2, '0'), 2);
		// The pattern must match the whole suffix, so one non-digit is enough to reject it: "10a5"
		// gives "a5" and then null, and "12-3" gives "-3" and then null.
		if (!tableSuffix.matches("[0-9]+")) {
			return null;
		}
		
		return tableSuffix;
	}
}
