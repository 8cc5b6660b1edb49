package com.cyrirex.fanli.domain.hb;

import com.cyrirex.domain.BaseDO;

/**
 * A rule of a hongbao in a group, read by id or by group and hongbao.
 */
public class HongbaoRule extends BaseDO {

	private static final long serialVersionUID = 2188789885928574666L;
}
