package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * A refund message, keyed by oid and tid. Every field is boxed and may be null, as in
 * TaeMessageTrade.
 */
public class TaeMessageTradeRefund extends BaseDO {

	private static final long serialVersionUID = -1566622676683807415L;
	private Long id;
	private Long oid;
	private Long tid;
	/**
	 * A Long, like TaeMessageTrade.orderStatus; the handler compares the two by value.
	 */
	private Long refundStatus;
	private Long refundFee;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getOid() {
		return oid;
	}
	public void setOid(Long oid) {
		this.oid = oid;
	}
	public Long getTid() {
		return tid;
	}
	public void setTid(Long tid) {
		this.tid = tid;
	}
	public Long getRefundStatus() {
		return refundStatus;
	}
	public void setRefundStatus(Long refundStatus) {
		this.refundStatus = refundStatus;
	}
	public Long getRefundFee() {
		return refundFee;
	}
	public void setRefundFee(Long refundFee) {
		this.refundFee = refundFee;
	}
}
