/*
 * A single read of MallCat records that takes no filter argument.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.MallCat;

import java.util.List;

public interface FCMallCatDAO {

	public List<MallCat> getAllMallCat();
}
