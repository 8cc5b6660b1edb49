/*
 * Adds, reads, pages, counts and updates PatchOrder rows through named statements inherited from
 * GenericDAO. Single ids are passed straight through, and other arguments are packed into HashMaps
 * keyed by the names the statements read.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCPatchOrderDAO;
import com.cyrirex.fanli.domain.PatchOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCPatchOrderDAOImpl extends GenericDAO<PatchOrder>  implements FCPatchOrderDAO {

	@Override
	public void addPatchOrder(PatchOrder patchOrder) {
		this.insert("addPatchOrder", patchOrder);
	}

	@Override
	public List<PatchOrder> getPatchOrderByParentId(long parentId, long itemId) {
		// Both parentId and itemId are primitives, so both always reach the statement and neither
		// can be left out.
		Map<String, Object> parameter = new HashMap<String, Object>(4);
		parameter.put("parentId", parentId);
		parameter.put("itemId", itemId);
		return this.selectList("getPatchOrderByParentId", parameter);
	}

	@Override
	public int updatePatchOrderStatusById(long id, int status) {
		Map<String, Object> parameter = new HashMap<String, Object>(4);
		parameter.put("id", id);
		parameter.put("status", status);
		// Returns the number of rows update reports.
		return this.update("updatePatchOrderStatusById", parameter);
	}

	@Override
	public List<PatchOrder> getPatchOrderForPage(long startId, int status,
			int size) {
		Map<String, Object> parameter = new HashMap<String, Object>(8);
		// The start id is sent under key id and the page size under key size, so the statement
		// must use those keys.
		parameter.put("id", startId);
		parameter.put("status", status);
		parameter.put("size", size);
		return this.selectList("getPatchOrderForPage", parameter);
	}

	@Override
	public PatchOrder getPatchOrderById(long id) {
		return this.selectOne("getPatchOrderById", id);
	}

	@Override
	public int countPatchOrderByTradeIdAndStatus(long tradeId, int[] status) {
		Map<String, Object> parameter = new HashMap<String, Object>(4);
		parameter.put("tradeId", tradeId);
		// The status array is passed whole, so the statement can match any of several statuses.
		parameter.put("status", status);
		return this.count("countPatchOrderByTradeIdAndStatus", parameter);
	}

}
