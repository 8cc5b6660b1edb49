package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * An order-tracking entry. Only its id is read, to delete a batch of tracks.
 */
public class OrderTrack extends BaseDO {

	private static final long serialVersionUID = -6921692654056874783L;
	private long id;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
}
