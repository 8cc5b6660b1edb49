package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.FanliAdj;

/**
 * 返利调整维护
 */
public interface FCFanliAdjDAO {

    /**
     * Looks up by the adjustment's own id; getFanliAdjByTradeId looks up by trade number.
     */
    FanliAdj getFanliAdjByAdjId(long fanliAdjId);

    void addFanliAdj(FanliAdj adj);

    /**
     * 根据淘宝交易号获取返利调整
     * @param tradeId 淘宝交易号
     * @return {@link FanliAdj}
     */
    FanliAdj getFanliAdjByTradeId(long tradeId);
}
