/*
 * Declares handlers that take TaeMessageTrade and TaeMessageTradeRefund objects, plus reads of
 * trade and refund messages.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.TaeMessageTrade;
import com.cyrirex.fanli.domain.TaeMessageTradeRefund;

import java.util.List;

public interface FCTaeMessageManager {

    void taeMessageTradeHandler(TaeMessageTrade taeMessageTrade);

    void taeMessageTradeRefundHandler(TaeMessageTradeRefund taeMessageTradeRefund);

    List<TaeMessageTrade> getTaeMessageTradeListByParentId(long parentId);

    /**
     * Takes only startId and no page size, so the batch length is left to the implementation.
     */
    List<TaeMessageTrade> getTaeMessageTradeListStartByNum(long startId);

    List<TaeMessageTradeRefund> getTaeMessageTradeRefundListStartByNum(
            long startId);

    TaeMessageTrade getTaeMessageTradeByTradeId(long tradeId);
}
