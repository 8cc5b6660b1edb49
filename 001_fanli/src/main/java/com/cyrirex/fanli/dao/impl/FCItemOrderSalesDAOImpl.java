/*
 * Pages through item sales rows and their version-2 counterparts by a starting id and a page size.
 * Both methods build the same two-entry map and differ only in the SQL id they run.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCItemOrderSalesDAO;
import com.cyrirex.fanli.domain.ItemOrderSales;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCItemOrderSalesDAOImpl extends GenericDAO<ItemOrderSales> implements FCItemOrderSalesDAO{

	@SuppressWarnings("unchecked")
	@Override
	public List<ItemOrderSales> getItemOrderSalesByCondition(Long id,
			Integer pageSize) {
		Map<String, Object> argMap = new HashMap<String, Object>(4,1);
        argMap.put("id", id);
        argMap.put("pageSize", pageSize);
		// Paging is keyed by id, so the caller passes the last id seen to fetch the next page.
		return this.selectList("getItemOrderSalesByCondition", argMap);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ItemOrderSales> getItemOrderSalesV2ByCondition(Long id,
			Integer pageSize) {
		Map<String, Object> argMap = new HashMap<String, Object>(4,1);
        argMap.put("id", id);
        argMap.put("pageSize", pageSize);
		return this.selectList("getItemOrderSalesV2ByCondition", argMap);
	}

}
