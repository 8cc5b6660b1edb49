/*
 * Holds one balance adjustment for a user: amount, type, reason, a related record id, status, who
 * requested it, when and to which account it was paid, and an export status. There are only plain
 * getters and setters with no checks, so every field stays null until set. The fixed
 * serialVersionUID keeps serialized copies readable as long as the field set stays compatible.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

public class FanliAdj extends BaseDO {
	private static final long serialVersionUID = 2304365498575057206L;
	/**
	 * Named value for adjType. Because adjType is an Integer, comparing it with == unboxes it and
	 * throws NullPointerException when it is null.
	 */
	public static final int ADJ_TYPE_BUQI = 201;
	private Long adjId;
	private Long userId;
	private Date adjDate;
	/**
	 * Single-precision Float, so an amount such as 0.1 is held only approximately.
	 */
	private Float adjAmount;
	private Integer adjType;
	private String adjReason;
	private Long relativeId;
	private Integer status;
	private String requestBy;
	private Date payDate;
	private Integer payAccount;
	private Integer fanliType;
	private Integer exportStatus;
	public Long getAdjId() {
		return adjId;
	}
	public void setAdjId(Long adjId) {
		this.adjId = adjId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Date getAdjDate() {
		return adjDate;
	}
	public void setAdjDate(Date adjDate) {
		this.adjDate = adjDate;
	}
	public Float getAdjAmount() {
		return adjAmount;
	}
	public void setAdjAmount(Float adjAmount) {
		this.adjAmount = adjAmount;
	}
	public Integer getAdjType() {
		return adjType;
	}
	public void setAdjType(Integer adjType) {
		this.adjType = adjType;
	}
	public String getAdjReason() {
		return adjReason;
	}
	public void setAdjReason(String adjReason) {
		this.adjReason = adjReason;
	}
	public Long getRelativeId() {
		return relativeId;
	}
	public void setRelativeId(Long relativeId) {
		this.relativeId = relativeId;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getRequestBy() {
		return requestBy;
	}
	public void setRequestBy(String requestBy) {
		this.requestBy = requestBy;
	}
	public Date getPayDate() {
		return payDate;
	}
	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}
	public Integer getPayAccount() {
		return payAccount;
	}
	public void setPayAccount(Integer payAccount) {
		this.payAccount = payAccount;
	}
	public Integer getFanliType() {
		return fanliType;
	}
	public void setFanliType(Integer fanliType) {
		this.fanliType = fanliType;
	}
	public Integer getExportStatus() {
		return exportStatus;
	}
	public void setExportStatus(Integer exportStatus) {
		this.exportStatus = exportStatus;
	}
	
}
