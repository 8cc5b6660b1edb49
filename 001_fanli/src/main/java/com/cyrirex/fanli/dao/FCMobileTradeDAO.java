/*
 * Reads MobileTrade rows by parent trade id and item id. It gives per-user totals and counts
 * filtered by MobileTradeStatus, scans from a start id, and declares a batch delete plus history
 * inserts that take a table suffix.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.constant.MobileTradeStatus;
import com.cyrirex.fanli.domain.MobileTrade;

import java.util.List;

public interface FCMobileTradeDAO {

    List<MobileTrade> getMobileTradeListByParentId(long parentTradeId);

    float getMobileTradeSubtradeTotalAmountByUserIdAndStatus(long userId, MobileTradeStatus status);

    int countMobileTradeByUserIdStatusAndSubPrice(long userId, MobileTradeStatus status,
            float subPriceLimit);

    List<MobileTrade> getMobileTradeListByParentIdAndItemId(long parentTradeId, long itemId);

    List<MobileTrade> getMobileTradeByStartId(long startId, int limit);

    void batchDeleteMobileTrade(List<Long> tids);

    void insertHisMobileTrade(MobileTrade trade, String tableSuffix);

    /**
     * The batch form of insertHisMobileTrade, with one table suffix for the whole list.
     */
    void batchInsertHisMobileTrade(List<MobileTrade> trades, String tableSuffix);

}
