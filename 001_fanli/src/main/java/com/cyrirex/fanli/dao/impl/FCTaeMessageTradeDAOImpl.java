/*
 * Reads and writes TaeMessageTrade rows by handing a named statement and its parameter to the
 * inherited GenericDAO helpers. Single-key lookups pass the bare id. The order/detail-order lookup
 * packs both keys into one map so the statement can refer to each by name.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCTaeMessageTradeDAO;
import com.cyrirex.fanli.domain.TaeMessageTrade;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCTaeMessageTradeDAOImpl extends GenericDAO<TaeMessageTrade> implements
		FCTaeMessageTradeDAO {

	@Override
	public TaeMessageTrade getMessageByOrderIdAndDetailOrderId(Long orderId,
			Long detailOrderId) {
		// Capacity 4 with load factor 1 holds both keys without resizing; a null id is still
		// stored, because HashMap accepts null values.
		Map<String, Object> map = new HashMap<String, Object>(4, 1);
		map.put("orderId", orderId);
		map.put("detailOrderId", detailOrderId);
		return super.selectOne("getMessageByOrderIdAndDetailOrderId", map);
	}



	@Override
	public void insert(TaeMessageTrade messageTrade) {
		super.insert("insert", messageTrade);
	}

	@Override
	public void update(TaeMessageTrade messageTrade) {
		super.update("update", messageTrade);
	}

	@Override
	public List<TaeMessageTrade> getTaeMessageTradeListByParentId(long parentId) {
		return selectList("getTaeMessageTradeListByParentId", parentId);
	}

	@Override
	public List<TaeMessageTrade> getTaeMessageTradeListStartByNum(long startNum) {
		return selectList("getTaeMessageTradeListStartByNum", startNum);
	}



	@Override
	public TaeMessageTrade getTaeMessageTradeByTradeId(long tradeId) {
		return selectOne("getTaeMessageTradeByTradeId", tradeId);
	}
}
