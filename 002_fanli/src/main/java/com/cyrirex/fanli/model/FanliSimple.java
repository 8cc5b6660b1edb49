/*
 * Holds a record id, its table suffix and a payment time, and sorts records so the latest payment
 * comes first and records without a payment time go last.
 */
package com.cyrirex.fanli.model;

import java.io.Serializable;
import java.util.Date;

public class FanliSimple implements Serializable, Comparable<FanliSimple>{

	private static final long serialVersionUID = 1L;
	
	private Long id;
	
	/**
	 * 分表后缀名
	 */
	private String tableSuffix;
	
	private Date paymentTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTableSuffix() {
		return tableSuffix;
	}

	public void setTableSuffix(String tableSuffix) {
		this.tableSuffix = tableSuffix;
	}

	public Date getPaymentTime() {
		return paymentTime;
	}

	public void setPaymentTime(Date paymentTime) {
		this.paymentTime = paymentTime;
	}

	@Override
	public int compareTo(FanliSimple o) {
		// With both times set, comparing o against this gives descending order, so a 10:00 payment
		// sorts before a 09:00 one. With both times null it falls back to descending id, which
		// needs both ids to be non-null.
		if(this.getPaymentTime() != null && o.getPaymentTime() != null){
			return o.getPaymentTime().compareTo(this.getPaymentTime());
		} else if(this.getPaymentTime() == null && o.getPaymentTime() == null){
			return o.getId().compareTo(this.getId());
		} else {
			//空值排最后
			return this.getPaymentTime() == null ? 1 : -1;
		}
	}
	
}
