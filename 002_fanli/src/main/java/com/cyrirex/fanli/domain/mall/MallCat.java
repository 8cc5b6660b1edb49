package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * A PC mall category. Only categories with status "Y" are listed.
 */
public class MallCat extends BaseDO {

	private static final long serialVersionUID = 631200871636111610L;
	private String status;

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
