/*
 * Reads version-2 order detail rows for one order number by delegating to GenericDAO.selectList
 * with that number as the only parameter.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCItemOrderDetailSettleV2DAO;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;

import java.util.List;

public class FCItemOrderDetailSettleV2DAOImpl extends GenericDAO<MmsItemOrderDetail> implements FCItemOrderDetailSettleV2DAO {

	@Override
	public List<MmsItemOrderDetail> getItemOrderDetailV2ListByOrderNo(
			String orderNo) {
		return selectList("getItemOrderDetailV2ListByOrderNo", orderNo);
	}

	
}
