/*
 * Declares add and update for VIP trade items, and lists one trade's items by its String trade id.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.VipTradeItem;

import java.util.List;

public interface VipTradeItemDAO {

	void addVipTradeItem(VipTradeItem vipTradeItem);

	void updateVipTradeItem(VipTradeItem vipTradeItem);

	List<VipTradeItem> getVipTradeItemListByTradeId(String tradeId);
}
