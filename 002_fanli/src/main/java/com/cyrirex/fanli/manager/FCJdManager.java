/*
 * Declares saving and reading Jd trades, trade items and settlements by tradeId. Each save method
 * returns the same type it takes.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.mall.JdTrade;
import com.cyrirex.fanli.domain.mall.JdTradeItem;
import com.cyrirex.fanli.domain.mall.JdTradeSettlement;

import java.util.List;

public interface FCJdManager {

    JdTrade addOrUpdateJdTrade(JdTrade trade);

    JdTradeSettlement addOrUpdateJdTradeSettlement(JdTradeSettlement tradeSettlement);

    List<JdTradeItem> getJdTradeItemsByTradeId(long tradeId);

    JdTradeSettlement getJDtradeSettlementByTradeId(long tradeId);
}
