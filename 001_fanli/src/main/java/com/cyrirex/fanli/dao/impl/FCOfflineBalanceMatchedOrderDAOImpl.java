/*
 * Reads, inserts and updates OfflineBalanceMatchedOrder rows through named statements inherited
 * from GenericDAO. Lookups by id, trade id or parent trade id pass the value directly. Filtered
 * lists, counts and totals all turn an OfflineBalanceMatchedOrderQueryParam into a map with
 * toParamMap, so one query object can drive both a page of rows and its totals.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCOfflineBalanceMatchedOrderDAO;
import com.cyrirex.fanli.domain.OfflineBalanceMatchedOrder;
import com.cyrirex.fanli.query.OfflineBalanceMatchedOrderQueryParam;

import java.util.List;

public class FCOfflineBalanceMatchedOrderDAOImpl extends GenericDAO<OfflineBalanceMatchedOrder> implements FCOfflineBalanceMatchedOrderDAO{

	@Override
	public OfflineBalanceMatchedOrder selectOfflineBalanceMatchedOrderById(
			long id) {
		return super.selectOne("selectOfflineBalanceMatchedOrderById", id);
	}

	@Override
	public OfflineBalanceMatchedOrder selectOfflineBalanceMatchedOrderByTradeId(
			long tradeId) {
		return super.selectOne("selectOfflineBalanceMatchedOrderByTradeId", tradeId);
	}

	@Override
	public List<OfflineBalanceMatchedOrder> selectOfflineBalanceMatchedOrderByParentTradeId(
			long parentTradeId) {
		return super.selectList("selectOfflineBalanceMatchedOrderByParentTradeId", parentTradeId);
	}

	@Override
	public long insertOfflineBalanceMatchedOrder(OfflineBalanceMatchedOrder order) {
		// The value insert returns is cast to Long and unboxed, so the statement must yield a
		// non-null value.
		return (Long)super.insert("insertOfflineBalanceMatchedOrder", order);
	}

	@Override
	public void updateOfflineBalanceMatchedOrder(OfflineBalanceMatchedOrder order) {
		super.update("updateOfflineBalanceMatchedOrder", order);
	}

	@Override
	public List<OfflineBalanceMatchedOrder> selectOfflineBalanceMatchedOrderByQueryParam(
			OfflineBalanceMatchedOrderQueryParam queryParam) {
		// queryParam must be non-null, because toParamMap is called on it directly; the same holds
		// for the count and total methods below.
		return super.selectList("selectOfflineBalanceMatchedOrderByQueryParam", queryParam.toParamMap());
	}
	
	@Override
	public int countOfflineBalanceMatchedOrderByQueryParam(
			OfflineBalanceMatchedOrderQueryParam queryParam) {
		return super.count("countOfflineBalanceMatchedOrderByQueryParam", queryParam.toParamMap());
	}

	@Override
	public int selectTotalSalecountByQueryParam(OfflineBalanceMatchedOrderQueryParam queryParam) {
		// The statement id countTotalSalesByQueryParam differs from the method name.
		return super.count("countTotalSalesByQueryParam", queryParam.toParamMap());
	}

	@Override
	public float selectTotalExpendCommissionByQueryParam(
			OfflineBalanceMatchedOrderQueryParam queryParam) {
		Object obj = this.getSqlMapClientTemplate().queryForObject(getWholeSqlId("selectTotalExpendCommissionByQueryParam"),queryParam.toParamMap());
		// If the query yields no value, 0 is returned instead of a null that would fail to unbox;
		// for example, a null sum comes back as 0f.
		return obj == null ? 0 : (Float)obj;
	}
	
	

}
