package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * Links a PC mall category to a mall.
 */
public class MallCatRelation extends BaseDO {

	private static final long serialVersionUID = 6488255561890694923L;
	private long mallId;

	public long getMallId() {
		return mallId;
	}
	public void setMallId(long mallId) {
		this.mallId = mallId;
	}
}
