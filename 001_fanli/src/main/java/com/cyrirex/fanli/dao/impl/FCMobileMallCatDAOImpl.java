/*
 * Loads every MobileMallCat row through one parameterless named statement inherited from
 * GenericDAO.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCMobileMallCatDAO;
import com.cyrirex.fanli.domain.mall.MobileMallCat;

import java.util.List;

public class FCMobileMallCatDAOImpl extends GenericDAO<MobileMallCat> implements FCMobileMallCatDAO {

	@Override
	public List<MobileMallCat> getAllMobileMallCatList() {
		return super.selectList("getAllMobileMallCatList");
	}
	
}
