package com.cyrirex.fanli.model;

import java.io.Serializable;

/**
 * A light row of a rebate's user, read in pages by rebate id.
 */
public class FanliUserSimple implements Serializable {

	private static final long serialVersionUID = -7784265853106150709L;

	private Long id;

	private Long userId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
