/*
 * Declares adding adjustment records and reading one by adjId or by tradeId.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.FanliAdj;

public interface FCFanliAdjManager {

    FanliAdj getFanliAdjByAdjId(long adjId);

    void addFanliAdj(FanliAdj fanliAdj);

    FanliAdj getFanliAdjByTradeId(long tradeId);
}
