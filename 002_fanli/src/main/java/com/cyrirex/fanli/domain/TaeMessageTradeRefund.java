package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * A refund message, keyed by oid and tid. Every field is boxed and may be null, as in
 * TaeMessageTrade.
 */
public class TaeMessageTradeRefund extends BaseDO {

	private static final long serialVersionUID = -1566622676683807415L;
	private Long oid;
	private Long tid;
	/**
	 * A Long, like TaeMessageTrade.orderStatus. The handler compares two of them with !=, which
	 * compares references, so compare with equals or longValue() instead.
	 */
	private Long refundStatus;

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
}
