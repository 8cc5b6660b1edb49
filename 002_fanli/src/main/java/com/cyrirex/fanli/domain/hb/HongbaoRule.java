/*
 * Holds one rule row tying a hongbao to a group, with its own id and a start and end time. The
 * class has plain getters and setters and does no checks, so nothing here keeps the start time
 * before the end time.
 */
package com.cyrirex.fanli.domain.hb;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A rule of a hongbao in a group, read by id or by group and hongbao.
 */
public class HongbaoRule extends BaseDO {

	private static final long serialVersionUID = 2188789885928574666L;
	private long id;
	private long groupId;
	private long hbId;
	/**
	 * Both times are mutable Date objects, stored and returned without a copy, so changing one
	 * afterwards changes the rule.
	 */
	private Date startTime;
	private Date endTime;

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
	public long getHbId() {
		return hbId;
	}
	public void setHbId(long hbId) {
		this.hbId = hbId;
	}
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
