/*
 * Stores JD trades, their line items and settlements, inserting new rows or updating existing ones
 * keyed by trade id. addOrUpdateJdTrade first fills in a missing commission from the items'
 * ygcosFee. A new trade then gets a tfbTradeId from the "tfbTradeId" sequence, and the trade and
 * its items are inserted. A known trade takes the stored id and tfbTradeId and is written only
 * when checkNeedUpdateJdTrade sees a change. Settlements follow the same insert-or-update pattern
 * with the same sequence.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.dao.BasicSequenceDAO;
import com.cyrirex.fanli.dao.JdTradeDAO;
import com.cyrirex.fanli.dao.JdTradeItemDAO;
import com.cyrirex.fanli.dao.JdTradeSettlementDAO;
import com.cyrirex.fanli.domain.mall.JdTrade;
import com.cyrirex.fanli.domain.mall.JdTradeItem;
import com.cyrirex.fanli.domain.mall.JdTradeSettlement;
import com.cyrirex.fanli.manager.FCJdManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

public class FCJdManagerImpl implements FCJdManager{

	@Resource
	private JdTradeDAO jdTradeDAO;
	@Resource
	private JdTradeSettlementDAO jdTradeSettlementDAO;
	@Resource
	private JdTradeItemDAO jdTradeItemDAO;
	@Resource
	private BasicSequenceDAO basicSequenceDAO;
	
	@Override
	public JdTrade addOrUpdateJdTrade(JdTrade jdTrade) {
		JdTrade oldJdTrade = jdTradeDAO.getJdTradeByTradeId(jdTrade.getTradeId());
		// Runs before the comparison, so a commission derived from the items is what gets compared
		// with the stored one.
		dealCommissionForJdTrade(jdTrade);
    	if(oldJdTrade == null) { // 新增
    		jdTrade.setTfbTradeId(basicSequenceDAO.next("tfbTradeId"));
    		jdTradeDAO.addJdTrade(jdTrade);
    		// The trade is read back after the insert to learn its database id, which is then set
    		// on the returned object.
    		oldJdTrade = jdTradeDAO.getJdTradeByTradeId(jdTrade.getTradeId());
    		jdTrade.setId(oldJdTrade.getId());
    		List<JdTradeItem> jdItems = jdTrade.getJdTradeItems();
    		if(CollectionUtils.isEmpty(jdItems)) {
    			return jdTrade;
    		}
    		for(JdTradeItem jdItem:jdTrade.getJdTradeItems()) {
    			jdTradeItemDAO.addJdTradeItem(jdItem);
    		}
    	} else { // 修改
    		List<JdTradeItem> oldJdItems = jdTradeItemDAO.getJdTradeItemsByTradeId(jdTrade.getTradeId());
    		jdTrade.setId(oldJdTrade.getId());
    		jdTrade.setTfbTradeId(oldJdTrade.getTfbTradeId());
    		oldJdTrade.setJdTradeItems(oldJdItems);
    		
    		// When nothing relevant changed, neither the trade nor any of its items is written.
    		if(!checkNeedUpdateJdTrade(jdTrade, oldJdTrade)) {
    			return jdTrade;
    		}
    		jdTradeDAO.updateJdTrade(jdTrade);
    		
    		// Stored items are indexed by skuId. An incoming item with a known skuId takes the
    		// stored id and is updated; any other is inserted. Stored items missing from the
    		// incoming list are left alone, and if two stored items share a skuId the later one
    		// wins.
    		Map<Long, JdTradeItem> jdItemMap = new HashMap<Long, JdTradeItem>();
    		if(!CollectionUtils.isEmpty(oldJdItems)) {
    			for(JdTradeItem jdItem:oldJdItems) {
    				jdItemMap.put(jdItem.getSkuId(), jdItem);
    			}
    		}
    		List<JdTradeItem> jdItems = jdTrade.getJdTradeItems();
    		if(CollectionUtils.isEmpty(jdItems)) {
    			return jdTrade;
    		}
    		for(JdTradeItem jdItem:jdItems) {
    			JdTradeItem oldItem = jdItemMap.get(jdItem.getSkuId());
    			if(oldItem != null) {
    				jdItem.setId(oldItem.getId());
    				jdTradeItemDAO.updateJdTradeItem(jdItem);
    			} else {
    				jdTradeItemDAO.addJdTradeItem(jdItem);
    			}
    		}
    	}
		return jdTrade;
	}
	
	/**
	 * Fills commission only when it is null, summing each item's ygcosFee with null fees counted
	 * as 0: fees 1.5, null and 2.0 give 3.5, and no items give 0.
	 */
	private void dealCommissionForJdTrade (JdTrade jdTrade) {
		if(null == jdTrade.getCommission()) {
			if(!CollectionUtils.isEmpty(jdTrade.getJdTradeItems())) {
				float commission = 0f;
				for(JdTradeItem item:jdTrade.getJdTradeItems()) {
					commission += item.getYgcosFee() == null ? 0f : item.getYgcosFee().floatValue();
				}
				jdTrade.setCommission(commission);
			} else {
				jdTrade.setCommission(0F);
			}
		}
	}
	
	/**
	 * A status change always counts as a change. For any status other than STATUS_VALID, differing
	 * amounts are ignored. For a valid trade, a difference in totalMoney, cosPrice or commission
	 * triggers an update.
	 */
	private boolean checkNeedUpdateJdTrade(JdTrade jdTrade, JdTrade oldJdTrade) {
		if(!jdTrade.getStatus().equals(oldJdTrade.getStatus())) {
			return true;
		}
		if(jdTrade.getStatus().equals(JdTrade.STATUS_VALID)) {
			if(!compare(jdTrade.getTotalMoney(), oldJdTrade.getTotalMoney())) {
				return true;
			}
			if(!compare(jdTrade.getCosPrice(), oldJdTrade.getCosPrice())) {
				return true;
			}
			if(!compare(jdTrade.getCommission(), oldJdTrade.getCommission())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public JdTradeSettlement addOrUpdateJdTradeSettlement(JdTradeSettlement jdTradeSettlement) {
		JdTradeSettlement oldSettlement = jdTradeSettlementDAO.getJdtradeSettlementByTradeId(jdTradeSettlement.getTradeId());
		if(oldSettlement == null) {
			jdTradeSettlement.setTfbTradeId(basicSequenceDAO.next("tfbTradeId"));
			jdTradeSettlementDAO.addJdTradeSettlement(jdTradeSettlement);
		} else {
			jdTradeSettlement.setId(oldSettlement.getId());
			jdTradeSettlement.setTfbTradeId(oldSettlement.getTfbTradeId());
			jdTradeSettlementDAO.updateJdTradeSettlement(jdTradeSettlement);
		}
		return jdTradeSettlement;
	}
	
	// true when both values are equal, null counted as 0
	private static boolean compare(Float a, Float b) {
		if(a == null) {
			a = 0F;
		}
		if(b == null) {
			b = 0F;
		}
		if(a.floatValue() != b.floatValue()) {
			return false;
		}
		return true;
	}
	
	@Override
	public List<JdTradeItem> getJdTradeItemsByTradeId(long tradeId) {
		return jdTradeItemDAO.getJdTradeItemsByTradeId(tradeId);
	}
	
	@Override
	public JdTradeSettlement getJDtradeSettlementByTradeId(long tradeId) {
		return jdTradeSettlementDAO.getJdtradeSettlementByTradeId(tradeId);
	}
}
