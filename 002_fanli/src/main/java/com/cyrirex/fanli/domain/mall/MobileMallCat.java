package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * A mobile mall category. Only categories with status 1 are listed.
 */
public class MobileMallCat extends BaseDO {

	private static final long serialVersionUID = -1730142987879398416L;
	private int status;

	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
