package com.cyrirex.fanli.domain.hb;

import com.cyrirex.domain.BaseDO;

/**
 * A whitelist entry of a hongbao group.
 */
public class HongbaoWhiteList extends BaseDO {

	private static final long serialVersionUID = -3424337477830028396L;
}
