/*
 * Declares add, update and lookup for VIP trades, keyed by a String trade id.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.VipTrade;

public interface VipTradeDAO {

	void addVipTrade(VipTrade vipTrade);

	void updateVipTrade(VipTrade vipTrade);

	VipTrade getVipTradeByTradeId(String tradeId);
}
