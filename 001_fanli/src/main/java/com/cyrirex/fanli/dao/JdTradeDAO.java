/*
 * Declares add, update and lookup by long trade id for JD trades.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.JdTrade;

public interface JdTradeDAO {

	void addJdTrade(JdTrade jdTrade);

	void updateJdTrade(JdTrade jdTrade);

	JdTrade getJdTradeByTradeId(long tradeId);
}
