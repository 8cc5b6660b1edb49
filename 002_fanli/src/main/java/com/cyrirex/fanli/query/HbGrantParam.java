/*
 * Bundles a start and end date for a query with the message returned by alipay. There is no no-arg
 * constructor, so callers pick whichever of the three fits what they have.
 */
package com.cyrirex.fanli.query;

import com.cyrirex.domain.BaseDO;

import java.util.Date;

public class HbGrantParam extends BaseDO {

	private static final long serialVersionUID = 1652959182119094555L;

	/** 查询的开始时间 **/
	private Date startDate;

	/** 查询的结束时间 **/
	private Date endDate;

	/** alipay返回 **/
	private String alipayMsg;

	public HbGrantParam(Date startDate, Date endDate, String alipayMsg) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.alipayMsg = alipayMsg;
	}

	/**
	 * alipayMsg stays null with this constructor, so only the date range is carried.
	 */
	public HbGrantParam(Date startDate, Date endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	/**
	 * Both dates stay null here, so only the alipay message is carried.
	 */
	public HbGrantParam(String alipayMsg) {
		this.alipayMsg = alipayMsg;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getAlipayMsg() {
		return alipayMsg;
	}

	public void setAlipayMsg(String alipayMsg) {
		this.alipayMsg = alipayMsg;
	}

}
