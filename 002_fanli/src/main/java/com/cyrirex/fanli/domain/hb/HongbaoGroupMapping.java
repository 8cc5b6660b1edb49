package com.cyrirex.fanli.domain.hb;

import com.cyrirex.domain.BaseDO;

/**
 * Links a hongbao to a group. For a DYNAMIC group, a grant starts startDays after the grant day
 * and lasts activeDays; an activeDays of 0 or less means the group's useDays.
 */
public class HongbaoGroupMapping extends BaseDO {

	private static final long serialVersionUID = 5259434907509393874L;
	private long id;
	private long groupId;
	private long hbId;
	private Integer startDays;
	private Integer activeDays;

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
	public Integer getStartDays() {
		return startDays;
	}
	public void setStartDays(Integer startDays) {
		this.startDays = startDays;
	}
	public Integer getActiveDays() {
		return activeDays;
	}
	public void setActiveDays(Integer activeDays) {
		this.activeDays = activeDays;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
}
