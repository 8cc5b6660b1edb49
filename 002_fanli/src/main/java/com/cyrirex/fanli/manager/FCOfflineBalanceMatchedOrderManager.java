/*
 * Declares lookup, insert and query methods for offline balance matched orders. The list, the
 * count and the commission total all take an OfflineBalanceMatchedOrderQueryParam.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.OfflineBalanceMatchedOrder;
import com.cyrirex.fanli.query.OfflineBalanceMatchedOrderQueryParam;

import java.util.Date;
import java.util.List;

public interface FCOfflineBalanceMatchedOrderManager {

    OfflineBalanceMatchedOrder getOfflineBalanceMatchedOrderById(long id);

    OfflineBalanceMatchedOrder getOfflineBalanceMatchedOrderByTradeId(long tradeId);

    void addOfflineBalanceMatchedOrder(OfflineBalanceMatchedOrder order);

    /**
     * Takes an item and a startTime to endTime range, and returns the sale count as an int.
     */
    int getTotalSaleCountOfflineBalanceMatchedOrder(long itemId, Date startTime, Date endTime);

    List<OfflineBalanceMatchedOrder> selectOfflineBalanceMatchedOrderByQueryParam(
            OfflineBalanceMatchedOrderQueryParam queryParam);

    int getTotalCountOfflineBalanceMatchedOrderByQueryParam(OfflineBalanceMatchedOrderQueryParam queryParam);

    /**
     * The float result holds only about seven significant digits.
     */
    float selectTotalExpendCommissionByQueryParam(OfflineBalanceMatchedOrderQueryParam queryParam);
}
