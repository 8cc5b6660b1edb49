/*
 * Saves a Vip trade and its items as an upsert, keyed by tradeId for the trade and by goodsId
 * within it. A new trade draws its tfbTradeId from the shared basic sequence before insertion. A
 * stored trade is rewritten under its stored id only when price, quantity, commission or status
 * changed. Items are handled after the trade row, so a trade with no items is still saved.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.dao.BasicSequenceDAO;
import com.cyrirex.fanli.dao.VipTradeDAO;
import com.cyrirex.fanli.dao.VipTradeItemDAO;
import com.cyrirex.fanli.domain.mall.VipTrade;
import com.cyrirex.fanli.domain.mall.VipTradeItem;
import com.cyrirex.fanli.manager.FCVipManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FCVipManagerImpl implements FCVipManager {
	private static final Log log = LogFactory.getLog(FCVipManagerImpl.class);

	@Resource
	private VipTradeDAO vipTradeDAO;
	@Resource
	private VipTradeItemDAO vipTradeItemDAO;
	@Resource
	private BasicSequenceDAO basicSequenceDAO;

	@Override
	public VipTrade addOrUpdateVipTrade(VipTrade trade) {
		VipTrade oldTrade = vipTradeDAO.getVipTradeByTradeId(trade.getTradeId());
		if (oldTrade == null) {
			// The sequence named tfbTradeId supplies this id before the insert, so the returned
			// trade carries it.
			trade.setTfbTradeId(basicSequenceDAO.next("tfbTradeId"));
			vipTradeDAO.addVipTrade(trade);
		} else if (checkNeedUpdateVipTrade(trade, oldTrade)) {
			trade.setId(oldTrade.getId());
			vipTradeDAO.updateVipTrade(trade);
		}

		List<VipTradeItem> itemList = trade.getVipTradeItems();
		if (CollectionUtils.isEmpty(itemList)) {
			log.error("[addOrUpdateVipTrade] itemList is null, trade:" + trade.toString());
			return trade;
		}
		List<VipTradeItem> oldItemList = vipTradeItemDAO.getVipTradeItemListByTradeId(trade.getTradeId());
		if (CollectionUtils.isEmpty(oldItemList)) {
			for(VipTradeItem item : itemList) {
				// firstProductQty captures the quantity at first insert. The update path below
				// never sets it, so later quantity changes leave it as first seen.
				item.setFirstProductQty(item.getProductQty());
				vipTradeItemDAO.addVipTradeItem(item);
			}
			return trade;
		}

		Map<String, VipTradeItem> oldItemMap = new HashMap<String, VipTradeItem>();
		for(VipTradeItem oldItem : oldItemList) {
			// If stored items repeat a goodsId, the last one read owns the map entry.
			oldItemMap.put(oldItem.getGoodsId(),  oldItem);
		}

		// 一个trade_id下可能有多个商品，按商品id逐个新增或更新
		for(VipTradeItem item : itemList) {
			if (oldItemMap.containsKey(item.getGoodsId())) {
				if (checkNeedUpdaateVipTradeItem(item, oldItemMap.get(item.getGoodsId()))) {
					vipTradeItemDAO.updateVipTradeItem(item);
				}
			} else {
				// Incoming goods not yet stored are inserted. Stored items absent from the
				// incoming list are left as they are.
				item.setFirstProductQty(item.getProductQty());
				vipTradeItemDAO.addVipTradeItem(item);
			}
		}
		return trade;
	}

	/**
	 * 检查是否需要更新唯品会订单数据
	 * @param trade
	 * @param oldTrade
	 * @return
	 */
	private boolean checkNeedUpdateVipTrade(VipTrade trade, VipTrade oldTrade) {
		// 金额更新
		if (!trade.getTotalPrice().equals(oldTrade.getTotalPrice())) {
			return true;
		}
		// 数量更新
		if (!trade.getTotalQty().equals(oldTrade.getTotalQty())) {
			return true;
		}
		// 佣金更新
		if (!trade.getCommission().equals(oldTrade.getCommission())) {
			return true;
		}
		// 状态更新
		if (!trade.getStatus().equals(oldTrade.getStatus())) {
			return true;
		}
		// The four compared values of the incoming trade must be non-null, since equals is called
		// on them. A change in other fields alone never triggers an update.
		return false;
	}

	/**
	 * 检查是否需要更新唯品会订单商品数据
	 * @param item
	 * @param oldItem
	 * @return
	 */
	private boolean checkNeedUpdaateVipTradeItem(VipTradeItem item, VipTradeItem oldItem) {
		// 数量更新
		if (!item.getProductQty().equals(oldItem.getProductQty())) {
			return true;
		}
		// 金额更新
		if (!item.getProductPrice().equals(oldItem.getProductPrice())) {
			return true;
		}
		// 佣金更新
		if (!item.getProductCommission().equals(oldItem.getProductCommission())) {
			return true;
		}
		// 状态更新
		if (!item.getStatus().equals(oldItem.getStatus())) {
			return true;
		}
		return false;
	}

}
