/*
 * Holds the few columns of an order detail row that paging needs: id, order number, item id and
 * pay time. id is a primitive long and reads 0 unless set, while itemId and payTime are object
 * types and stay null when the row has none.
 */
package com.cyrirex.fanli.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A light row of an order detail, read in pages by id.
 */
public class ItemOrderDetailSimple implements Serializable {

	private static final long serialVersionUID = -6307956687872664034L;
	private long id;
	private String orderNo;
	private Long itemId;
	private Date payTime;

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
	public Date getPayTime() {
		return payTime;
	}
	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}
}
