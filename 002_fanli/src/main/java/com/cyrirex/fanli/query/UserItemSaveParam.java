/*
 * Holds the data for saving a record that links a user to an item. It covers the client and page
 * the save came from, a mobile time, and item details such as price, title, nick and several
 * integer rates. It is filled only through setters.
 */
package com.cyrirex.fanli.query;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.fanli.common.ClientType;

import java.util.Date;

public class UserItemSaveParam extends BaseDO{


	private static final long serialVersionUID = -7822364648107090415L;
	
	/**
	 * userId and itemId are primitives, so an unset id reads as 0 rather than null.
	 */
	private long userId;
	
	private long itemId;
	
	/**
	 * clientType, mobileTime, page, itemTitle and nick stay null unless set.
	 */
	private ClientType clientType;
	
	private Date mobileTime;
	
	private String page;
	
	/**
	 * tkRate, tfbRate and rateFrom are ints, so they read as 0 when unset and cannot hold
	 * fractions.
	 */
	private int tkRate;
	
	private int tfbRate;
	
	/**
	 * price is a boxed Float, so unlike the rates it can be null when no price was given.
	 */
	private Float price;
	
	private String itemTitle;
	
	private String nick;
	
	private int rateFrom;

	public String getItemTitle() {
		return itemTitle;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public int getTkRate() {
		return tkRate;
	}

	public void setTkRate(int tkRate) {
		this.tkRate = tkRate;
	}

	public int getTfbRate() {
		return tfbRate;
	}

	public void setTfbRate(int tfbRate) {
		this.tfbRate = tfbRate;
	}

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getItemId() {
		return itemId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public ClientType getClientType() {
		return clientType;
	}

	public void setClientType(ClientType clientType) {
		this.clientType = clientType;
	}

	public Date getMobileTime() {
		return mobileTime;
	}

	public void setMobileTime(Date mobileTime) {
		this.mobileTime = mobileTime;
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

	public int getRateFrom() {
		return rateFrom;
	}

	public void setRateFrom(int rateFrom) {
		this.rateFrom = rateFrom;
	}
	
}
