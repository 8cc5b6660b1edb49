package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Sales figures of an item, read by item id.
 */
public class ItemOrderSales extends BaseDO {

	private static final long serialVersionUID = 1739443552384596695L;
}
