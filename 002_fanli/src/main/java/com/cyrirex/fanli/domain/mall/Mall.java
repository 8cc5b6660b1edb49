package com.cyrirex.fanli.domain.mall;

import com.cyrirex.domain.BaseDO;

/**
 * A mall. Its ads are the MallAdsInfo rows with its mall id.
 */
public class Mall extends BaseDO {

	private static final long serialVersionUID = 3889521338961411446L;
}
