package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * Links a mobile mall category to a mall.
 */
public class MobileMallCatRelation extends BaseDO {

	private static final long serialVersionUID = 3052300788000325047L;
	private long mallId;

	public long getMallId() {
		return mallId;
	}
	public void setMallId(long mallId) {
		this.mallId = mallId;
	}
}
