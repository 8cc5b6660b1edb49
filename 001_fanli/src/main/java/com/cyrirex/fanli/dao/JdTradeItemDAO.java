/*
 * Declares add and update for JD trade items, and lists every item of one trade.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.JdTradeItem;

import java.util.List;

public interface JdTradeItemDAO {

	void addJdTradeItem(JdTradeItem jdTradeItem);

	void updateJdTradeItem(JdTradeItem jdTradeItem);

	List<JdTradeItem> getJdTradeItemsByTradeId(long tradeId);
}
