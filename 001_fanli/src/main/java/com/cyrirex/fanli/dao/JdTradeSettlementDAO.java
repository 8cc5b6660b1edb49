/*
 * Declares add, update and lookup by long trade id for JD trade settlements.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.mall.JdTradeSettlement;

public interface JdTradeSettlementDAO {

	void addJdTradeSettlement(JdTradeSettlement jdTradeSettlement);

	void updateJdTradeSettlement(JdTradeSettlement jdTradeSettlement);

	JdTradeSettlement getJdtradeSettlementByTradeId(long tradeId);
}
