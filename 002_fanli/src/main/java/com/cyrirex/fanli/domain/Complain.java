package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * A user's complaint about a rebate, read by id or in pages by id, status and type.
 */
public class Complain extends BaseDO {

	private static final long serialVersionUID = 6733131366023003391L;
}
