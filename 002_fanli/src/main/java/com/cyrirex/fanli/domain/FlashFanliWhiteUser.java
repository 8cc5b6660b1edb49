package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * A user on the flash-rebate whitelist.
 */
public class FlashFanliWhiteUser extends BaseDO {

	private static final long serialVersionUID = -8907186339906318643L;
}
