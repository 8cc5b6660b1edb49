/*
 * Lists the active relation rows for one category id through GenericDAO.selectList.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCMallCatRelationDAO;
import com.cyrirex.fanli.domain.mall.MallCatRelation;

import java.util.List;

public class FCMallCatRelationDAOImpl extends GenericDAO<MallCatRelation> implements FCMallCatRelationDAO{

	@Override
	public List<MallCatRelation> getActiveMallCatRelationListByCatId(long catId) {
		return super.selectList("getActiveMallCatRelationListByCatId", catId);
	}
	
}
