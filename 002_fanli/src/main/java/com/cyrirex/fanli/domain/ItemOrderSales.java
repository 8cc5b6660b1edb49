/*
 * A plain bean of three fields whose getters and setters pass values through unchanged.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Sales figures of an item, read in pages by id.
 */
public class ItemOrderSales extends BaseDO {

	private static final long serialVersionUID = 1739443552384596695L;
	/**
	 * id is a primitive, so an unset id reads as 0, while itemId and saleCount stay null until
	 * they are set.
	 */
	private long id;
	private Long itemId;
	private Long saleCount;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public Long getSaleCount() {
		return saleCount;
	}
	public void setSaleCount(Long saleCount) {
		this.saleCount = saleCount;
	}
}
