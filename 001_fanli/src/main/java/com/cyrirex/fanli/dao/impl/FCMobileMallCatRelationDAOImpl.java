/*
 * Lists MobileMallCatRelation rows for one category id by passing the id straight to a named
 * statement, which decides the active filter.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCMobileMallCatRelationDAO;
import com.cyrirex.fanli.domain.mall.MobileMallCatRelation;

import java.util.List;

public class FCMobileMallCatRelationDAOImpl extends
		GenericDAO<MobileMallCatRelation> implements
		FCMobileMallCatRelationDAO {

	@Override
	public List<MobileMallCatRelation> getActiveMobileMallCatRelationListByCatId(
			long catId) {
		return super.selectList("getActiveMobileMallCatRelationListByCatId", catId);
	}

}
