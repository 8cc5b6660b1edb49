/*
 * Stores and queries MobileUserOrder rows through named statements inherited from GenericDAO. Rows
 * are looked up by parent trade id, by user with a set of statuses, or by status alone.
 * Multi-status filters take a String array that is passed to the statement unchanged. Status-only
 * paging starts from an id, and a separate query gives the minimum id for a status.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCMobileUserOrderDAO;
import com.cyrirex.fanli.domain.MobileUserOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCMobileUserOrderDAOImpl extends GenericDAO<MobileUserOrder> implements FCMobileUserOrderDAO {

	@Override
	public void addMobileUserOrder(MobileUserOrder mobileUserOrder) {
		super.insert("addMobileUserOrder", mobileUserOrder);
	}

	@Override
	public MobileUserOrder getMobileUserOrderbyParentId(long parentTradeId) {
		return super.selectOne("getMobileUserOrderbyParentId", parentTradeId);
	}

	@Override
	public List<MobileUserOrder> getMobileUserOrderByUserIdAndStatus(
			long userId, String[] status) {
		// A userId of zero or below returns null, not an empty list, and skips the query, so
		// callers must check for null.
		if(userId <= 0) return null;
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("userId", userId);
		param.put("status", status);
		return super.selectList("getMobileUserOrderByUserIdAndStatus", param);
	}

	@Override
	public int countMobileUserOrderByUserIdStatus(long userId, String[] status) {
		// Unlike the list query, no userId check is made here, so every id reaches the statement.
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("userId", userId);
		param.put("status", status);
		return super.count("countMobileUserOrderByUserIdStatus", param);
	}

	@Override
	public int updateStatusByParentTradeId(long parentTradeId, String status) {
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("parentTradeId", parentTradeId);
		param.put("status", status);
		return super.update("updateStatusByParentTradeId", param);
	}

	@Override
	public List<MobileUserOrder> getMobileUserOrderByStatusForPage(
			long startId, int pageSzie, String status) {
		Map<String, Object> param = new HashMap<String, Object>(8);
		// The start id goes under key id and the page size under pageSzie, spelled as it stands,
		// and the statement must read those exact keys.
		param.put("id", startId);
		param.put("pageSzie", pageSzie);
		param.put("status", status);
		return super.selectList("getMobileUserOrderByStatusForPage", param);
	}

	@Override
	public long getMobileUserOrderMinIdByStatus(String status) {
		// The statement gives 0 where no row has the status, since a null would fail to unbox to
		// long.
		return (Long) super.getSqlMapClientTemplate().queryForObject(
				this.getWholeSqlId("getMobileUserOrderMinIdByStatus"), status);
	}

	@Override
	public List<MobileUserOrder> getMobileUserOrderByUserIdStatusForPage(
			long userId, String[] status, int start, int pageSize) {
		Map<String, Object> param = new HashMap<String, Object>(8);
		param.put("userId", userId);
		param.put("status", status);
		param.put("start", start);
		param.put("pageSize", pageSize);
		return super.selectList("getMobileUserOrderByUserIdStatusForPage", param);
	}

	@Override
	public Integer deleteInvalidUserOrderByUserId(long userId) {
		// Runs through update, not delete, and returns the row count it reports as a boxed
		// Integer.
		return super.update("deleteInvalidUserOrderByUserId", userId);
	}

	

}
