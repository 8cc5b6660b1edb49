package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * An entry of the user blacklist, looked up by user id.
 */
public class RcTbflBlackUser extends BaseDO {

	private static final long serialVersionUID = -3692030070762553288L;
}
