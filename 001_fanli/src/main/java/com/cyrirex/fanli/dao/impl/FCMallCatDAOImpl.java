/*
 * Loads every mall category row through the one-argument GenericDAO.selectList call, with no
 * filter or paging.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCMallCatDAO;
import com.cyrirex.fanli.domain.mall.MallCat;

import java.util.List;

public class FCMallCatDAOImpl extends GenericDAO<MallCat> implements FCMallCatDAO {

	@Override
	public List<MallCat> getAllMallCat() {
		return super.selectList("getAllMallCat");
	}

}
