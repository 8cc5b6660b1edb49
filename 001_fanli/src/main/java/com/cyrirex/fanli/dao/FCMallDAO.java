/*
 * Mall writes, lookup by id, and a keyword search paged by skip and take; countMall counts matches
 * for the same keyword.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.Mall;
import com.cyrirex.fanli.model.MallSimple;

import java.util.List;

public interface FCMallDAO {

	public void addMall(Mall mall);

	public void updateMall(Mall mall);

	public int countMall(String keyword);

	public Mall getMallByMallId(long mallId);

	public List<Mall> getMallList(String keyword, int skip, int take);

	public List<MallSimple> getAllMallSimple();
}
