/*
 * Inserts and updates TaeMessageTradeRefund rows, looks them up by boxed oid and tid, and lists
 * them from a start id.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.TaeMessageTradeRefund;

import java.util.List;

/**
 * 淘宝退款中间件 交易维护
 */
public interface FCTaeMessageTradeRefundDAO {

    TaeMessageTradeRefund getMessageByOidAndTid(Long oid, Long tid);

    void insert(TaeMessageTradeRefund messageTradeRefund);
    
    void update(TaeMessageTradeRefund messageTradeRefund);

    List<TaeMessageTradeRefund> getTaeMessageTradeRefundListStartByNum(long startId);

}
