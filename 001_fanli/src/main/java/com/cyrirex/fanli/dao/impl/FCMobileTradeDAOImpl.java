/*
 * Reads and writes MobileTrade rows through named statements inherited from GenericDAO.
 * Multi-argument calls are packed into HashMaps keyed by the names the statements read. Status
 * filters pass status.getValue() rather than the enum itself, so a null status throws a
 * NullPointerException before any query runs. Single-row and batch history inserts both carry a
 * caller-given tableSuffix, and deletes take a list of ids.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.constant.MobileTradeStatus;
import com.cyrirex.fanli.dao.FCMobileTradeDAO;
import com.cyrirex.fanli.domain.MobileTrade;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class FCMobileTradeDAOImpl extends GenericDAO<MobileTrade> implements FCMobileTradeDAO {

	@Override
	public List<MobileTrade> getMobileTradeListByParentId(long parentTradeId) {
		return super.selectList("getMobileTradeListByParentId", parentTradeId);
	}

	@Override
	public float getMobileTradeSubtradeTotalAmountByUserIdAndStatus(
			long userId, MobileTradeStatus status) {
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("userId", userId);
		param.put("status", status.getValue());
		// The statement id differs from the method name. The statement gives 0, not null, where
		// the user has no such trade, since a null total would fail to unbox to float.
		return  (Float) super.getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("getMmsFanliRefundDetailTotalAmountByUserIdAndStatus"), param);
	}

	@Override
    public int countMobileTradeByUserIdStatusAndSubPrice(long userId, MobileTradeStatus status, float subPriceLimit) {
        Map<String, Object> param = new HashMap<String, Object>(8);
        param.put("userId", userId);
        param.put("status", status.getValue());
        param.put("subPriceLimit", subPriceLimit);
        return super.count("countMobileTradeByUserIdStatusAndSubPrice", param);
    }

	@Override
	public List<MobileTrade> getMobileTradeListByParentIdAndItemId(long parentId, long itemId) {
		Map<String, Object> param = new HashMap<String, Object>(4);
		// The key is parentTradeId even though the argument is named parentId.
		param.put("parentTradeId", parentId);
		param.put("itemId", itemId);
		return super.selectList("getMobileTradeListByParentIdAndItemId", param);
	}

	@Override
	public List<MobileTrade> getMobileTradeByStartId(long startId, int pageSize) {
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("startId", startId);
		param.put("pageSize", pageSize);
		return this.selectList("getMobileTradeByStartId", param);
	}

	@Override
	public void batchDeleteMobileTrade(List<Long> mobileTradeIdList) {
		// CollectionUtils.isNotEmpty is false for both null and an empty list, so either case
		// skips the delete rather than sending an empty list to the statement.
		if (CollectionUtils.isNotEmpty(mobileTradeIdList)) {
			this.delete("batchDeleteMobileTrade", mobileTradeIdList);
		}
	}

	@Override
	public void insertHisMobileTrade(MobileTrade mobileTrade,  String tableSuffix) {
		Map<String, Object> param = new HashMap<String, Object>(4);
		// The trade is nested under key mobileTrade, so the statement reaches its fields through
		// that key, with tableSuffix beside it.
		param.put("mobileTrade", mobileTrade);
		param.put("tableSuffix", tableSuffix);
		super.insert("insertHisMobileTrade", param);
	}
	
	@Override
	public void batchInsertHisMobileTrade(List<MobileTrade> list,  String tableSuffix) {
		Map<String, Object> param = new HashMap<String, Object>(4);
		// The whole list goes in a single insert call under key list, with the same tableSuffix
		// applied to all of it.
		param.put("list", list);
		param.put("tableSuffix", tableSuffix);
		super.insert("batchInsertHisMobileTrade", param);
	}

	

}
