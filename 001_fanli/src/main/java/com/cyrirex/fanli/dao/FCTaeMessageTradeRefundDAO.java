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

    /**
     * The parameter is named end_id, though the method name says it reads from a start number.
     */
    List<TaeMessageTradeRefund> getTaeMessageTradeRefundListStartByNum(long end_id);

}
