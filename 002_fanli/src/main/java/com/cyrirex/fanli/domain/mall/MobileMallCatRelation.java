/*
 * Joins one mobile category id to one mall id under a boxed row id, with an int status. catId,
 * mallId and status are primitives and each reads 0 until set, while the row id alone can be null.
 */
package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * Links a mobile mall category to a mall.
 */
public class MobileMallCatRelation extends BaseDO {

	private static final long serialVersionUID = 3052300788000325047L;
	private Long id;
	private long catId;
	private int status;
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
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
