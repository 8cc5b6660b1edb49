/*
 * Pages through successful order detail rows up to an end time, returning the light
 * ItemOrderDetailSimple form. It also loads the full rows for one order number under the same time
 * limit. Paging is keyed by a start id, so a caller moves forward by passing the last id it has
 * seen.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCItemOrderDetailSuccessDAO;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.model.ItemOrderDetailSimple;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCItemOrderDetailSuccessDAOImpl extends GenericDAO<MmsItemOrderDetail> implements
		FCItemOrderDetailSuccessDAO {
	
	@SuppressWarnings("unchecked")
	@Override
	public List<ItemOrderDetailSimple> getItemOrderDetailSuccessListForPage(
			long startId, int pageSize, Date endTime) {
		// Capacity 8 with load factor 1 holds the three entries with room to spare.
		Map<String, Object> params = new HashMap<String, Object>(8,1);
		params.put("startId", startId);
		params.put("pageSize", pageSize);
		params.put("endTime", endTime);
		return this.getSqlMapClientTemplate().queryForList(getWholeSqlId("getItemOrderDetailSuccessListForPage"), params);
	}

	@Override
	public List<MmsItemOrderDetail> getItemOrderDetailSuccessListByOrderNo(
			long orderNo,Date endTime) {
		Map<String, Object> params = new HashMap<String, Object>(4,1);
		params.put("orderNo", orderNo);
		params.put("endTime", endTime);
		// Here the order number is a long, unlike the String order numbers used in the other order
		// detail DAOs.
		return super.selectList("getItemOrderDetailSuccessListByOrderNo", params);
	}

}
