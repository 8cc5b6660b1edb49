/*
 * Inserts and updates TaeMessageTrade rows. Lookups go by order and detail order id, by parent
 * trade id or by trade id, plus a list that starts at a number.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.TaeMessageTrade;

import java.util.List;

/**
 * 淘宝消息中间件 交易维护
 */
public interface FCTaeMessageTradeDAO {

    TaeMessageTrade getMessageByOrderIdAndDetailOrderId(Long orderId, Long detailOrderId);

    void insert(TaeMessageTrade messageTrade);

    void update(TaeMessageTrade messageTrade);

    List<TaeMessageTrade> getTaeMessageTradeListByParentId(long parentTradeId);

    List<TaeMessageTrade> getTaeMessageTradeListStartByNum(long startNumber);

    TaeMessageTrade getTaeMessageTradeByTradeId(long tradeId);

}
