package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * One order of a Trade.
 */
public class Order extends BaseDO {

	private static final long serialVersionUID = 1876632572181650306L;
}
