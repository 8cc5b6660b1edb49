/*
 * Accesses OfflineBalanceMatchedOrder rows by table id, trade id or parent trade id. An
 * OfflineBalanceMatchedOrderQueryParam drives a list, a count, a total sale count and a total
 * expend commission. The insert returns a long, and the update takes a whole record.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.OfflineBalanceMatchedOrder;
import com.cyrirex.fanli.query.OfflineBalanceMatchedOrderQueryParam;

import java.util.List;

public interface FCOfflineBalanceMatchedOrderDAO {
    OfflineBalanceMatchedOrder selectOfflineBalanceMatchedOrderById(long tableId);

    OfflineBalanceMatchedOrder selectOfflineBalanceMatchedOrderByTradeId(long tradeId);

    List<OfflineBalanceMatchedOrder> selectOfflineBalanceMatchedOrderByParentTradeId(long tradeParentId);

    List<OfflineBalanceMatchedOrder> selectOfflineBalanceMatchedOrderByQueryParam(OfflineBalanceMatchedOrderQueryParam queryParam);

    int countOfflineBalanceMatchedOrderByQueryParam(OfflineBalanceMatchedOrderQueryParam queryParam);

    int selectTotalSalecountByQueryParam(OfflineBalanceMatchedOrderQueryParam queryParam);

    long insertOfflineBalanceMatchedOrder(OfflineBalanceMatchedOrder order);

    void updateOfflineBalanceMatchedOrder(OfflineBalanceMatchedOrder order);

    float selectTotalExpendCommissionByQueryParam(OfflineBalanceMatchedOrderQueryParam queryParam);
}
