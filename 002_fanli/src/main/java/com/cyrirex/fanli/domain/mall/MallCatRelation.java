/*
 * Joins one PC category id to one mall id under a boxed row id, with a String status flag. catId
 * and mallId are primitive longs and read 0 when unset, and MobileMallCatRelation has the same
 * shape with an int status.
 */
package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * Links a PC mall category to a mall.
 */
public class MallCatRelation extends BaseDO {

	private static final long serialVersionUID = 6488255561890694923L;
	private Long id;
	private long catId;
	private String status;
	private long mallId;

	public long getMallId() {
		return mallId;
	}
	public void setMallId(long mallId) {
		this.mallId = mallId;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public long getCatId() {
		return catId;
	}
	public void setCatId(long catId) {
		this.catId = catId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
