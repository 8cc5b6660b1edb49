package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * A user's mobile order, kept by parent trade id and status.
 */
public class MobileUserOrder extends BaseDO {

	private static final long serialVersionUID = 4590918294016240934L;
}
