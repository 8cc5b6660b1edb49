/*
 * Pairs a user id with a hongbao group id under a row id. All three are primitive longs, so an
 * unset one reads as 0 rather than null.
 */
package com.cyrirex.fanli.domain.hb;

import com.cyrirex.domain.BaseDO;

/**
 * A whitelist entry of a hongbao group.
 */
public class HongbaoWhiteList extends BaseDO {

	private static final long serialVersionUID = -3424337477830028396L;
	private long id;
	private long groupId;
	private long userId;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getGroupId() {
		return groupId;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
