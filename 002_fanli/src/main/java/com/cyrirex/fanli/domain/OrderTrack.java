package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * An order-tracking entry, paged by status from a start id and deleted in batches by id.
 */
public class OrderTrack extends BaseDO {

	private static final long serialVersionUID = -6921692654056874783L;
	private long id;
	private int status;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
