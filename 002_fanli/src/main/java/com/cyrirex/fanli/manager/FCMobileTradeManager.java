/*
 * Declares reads, counts, batch archiving and status updates for mobile trades and mobile user
 * orders. Trade status is a MobileTradeStatus enum, while user-order status is a String or a
 * String array.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.constant.MobileTradeStatus;
import com.cyrirex.fanli.domain.MobileTrade;
import com.cyrirex.fanli.domain.MobileUserOrder;

import java.util.List;

public interface FCMobileTradeManager {

    List<MobileTrade> getMobileTradeListByParentId(long parentId);

    float getMobileTradeSubtradeTotalAmountByUserIdAndStatus(long userId,
            MobileTradeStatus status);

    /**
     * Matches on a float subPriceLimit, so equal-looking prices can differ by rounding.
     */
    int countMobileTradeByUserIdStatusAndSubPrice(long userId,
            MobileTradeStatus status, float subPriceLimit);

    List<MobileTrade> getMobileTradeListByParentIdAndItemId(long parentId,
            long itemId);

    List<MobileTrade> getMobileTradeByStartId(long startId, int num);

    /**
     * The batch delete and the history insert both take a List of MobileTrade.
     */
    void batchDeleteMobileTrade(List<MobileTrade> list);

    void batchInsertMobileTradeToHisTable(List<MobileTrade> list);

    void addMobileUserOrder(MobileUserOrder entity);

    /**
     * Despite UserId in the name, it takes only parentId.
     */
    boolean existsMobileUserOrderByUserIdParentTradeId(long parentId);

    MobileUserOrder getMobileUserOrderbyParentId(long parentId);

    List<MobileUserOrder> getMobileUserOrderByUserIdAndStatus(long userId,
            String[] statusList);

    List<MobileUserOrder> getMobileUserOrderByUserIdStatusForPage(long userId,
            String[] statusList, int start, int pageSize);

    /**
     * Takes a single status String, unlike the array filters above, and returns an int.
     */
    int updateStatusByParentTradeId(long parentTradeId, String status);

    int countMobileUserOrderByUserIdStatus(long userId, String[] status);

    /**
     * Pages forward from startId with a single status String.
     */
    List<MobileUserOrder> getMobileUserOrderByStatusForPage(long startId,
            int pageSize, String status);

    /**
     * Returns a primitive long, so null cannot mark an empty result.
     */
    long getMobileUserOrderMinIdByStatus(String status);

    /**
     * The boxed Integer return type allows null.
     */
    Integer deleteInvalidUserOrderByUserId(long userId);

}
