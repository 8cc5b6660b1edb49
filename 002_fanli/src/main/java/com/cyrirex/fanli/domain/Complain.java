/*
 * Holds one complaint row as a plain bean with no logic: each getter and setter stores and returns
 * the value as given, with no checks or conversions.
 */
package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * A user's complaint about a rebate, read by id or in pages by id, status and type.
 */
public class Complain extends BaseDO {

	/**
	 * Fixed serialization id; Java serialization reads earlier serialized objects only while this
	 * value stays the same.
	 */
	private static final long serialVersionUID = 6733131366023003391L;
	/**
	 * All fields are object types, so any of them is null until it is set.
	 */
	private Long id;
	private Long userId;
	private Long tradeId;
	private String complainType;
	private String status;
	private String systemSuggestion;
	private String rejectReason;
	private Long outerId;
	private Date gmtCreate;
	private Date gmtModified;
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
	public Long getTradeId() {
		return tradeId;
	}
	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}
	public String getComplainType() {
		return complainType;
	}
	public void setComplainType(String complainType) {
		this.complainType = complainType;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSystemSuggestion() {
		return systemSuggestion;
	}
	public void setSystemSuggestion(String systemSuggestion) {
		this.systemSuggestion = systemSuggestion;
	}
	public String getRejectReason() {
		return rejectReason;
	}
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
	public Long getOuterId() {
		return outerId;
	}
	public void setOuterId(Long outerId) {
		this.outerId = outerId;
	}
	/**
	 * The getter returns the stored Date itself, so a caller that changes it also changes this
	 * object's time; gmtModified works the same way.
	 */
	public Date getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public Date getGmtModified() {
		return gmtModified;
	}
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
}
