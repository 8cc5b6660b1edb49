/*
 * Declares lookups, counts, paging, amount updates, migration and patch-order creation for Fanli
 * records, keyed by user, trade, item, parent or record id. Some lists page by offset and have a
 * count method with the same filters, such as getFanliByUserId with countFanliByUserId on userId
 * and tabId. Others page forward from a start id.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.PatchOrder;
import com.cyrirex.fanli.model.FanliUserSimple;

import java.util.Date;
import java.util.List;

public interface FCFanliManager {

    /**
     * These are values for the int tabId parameter below. Interface fields are implicitly public
     * static final compile-time constants, so their values are inlined into callers and a change
     * needs callers rebuilt.
     */
    int TAOBAO_FANLI_TAB_ALL = 0;
    int TAOBAO_FANLI_TAB_TRACK = 1;
    int TAOBAO_FANLI_TAB_WAIT = 2;
    int TAOBAO_FANLI_TAB_END = 3;

    /**
     * The argument order is pageSize, then start. Swapping two ints still compiles, so check the
     * order at each call.
     */
    List<Fanli> getFanliByUserId(int pageSize, int start, long userId, int tabId);

    int countFanliByUserId(long userId, int tabId);

    /**
     * Same pageSize-then-start order as getFanliByUserId.
     */
    List<Fanli> getHisFanliByUserId(int pageSize, int start, long userId);

    int countHisFanliByUserId(long userId);

    /**
     * The name lists trade first, but the parameters run userId, tradeId, itemId. All three are
     * long, so a swap still compiles.
     */
    boolean existFanliByTradeIdUserIdAndItemId(long userId, long tradeId,
            long itemId);

    /**
     * This uses the same userId, tradeId, itemId order as the exists check above, not the order in
     * its name.
     */
    Fanli getFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId);

    /**
     * Pages forward from startId. Here status and matchType are single ints, unlike the long array
     * status filter of getFanliByIdAndTradeTimeForPage.
     */
    List<Fanli> getFanliByStatusAndMatchType(long startId, int pageSize, int status, int matchType);

    void updateFanliAmountById(Fanli fanli);

    Fanli getFanliByUserIdAndFanliIdAndTime(long userId, long fanliId,
            Date time);

    boolean existFanliByUserId(long userId);

    boolean isFirstFanli(long fanliId, long userId);

    Fanli getFanliByTradeId(long tradeId);

    boolean existFanliByUserIdAndStatus(long userId, int status);

    /**
     * Returns a primitive long, so a null result cannot signal that nothing was found.
     */
    long getMinFanliIdByFanliTime(Date startTime);

    List<FanliUserSimple> getFanliUserSimpleByFanliId(long fromId, int pageSize);

    int countFanliByParentId(long parentId);

    List<Fanli> getAllStatusFanliListByUserId(long userId);

    Fanli getLastFanliByUserId(long userId);

    List<Fanli> getFanliByParentIdAndItemId(long parentId, long itemId);

    List<Long> getTradeIdByParentId(long parentId);

    /**
     * Pages forward from startId. status is an array; null and an empty array both leave status
     * unfiltered.
     */
    List<Fanli> getFanliByIdAndTradeTimeForPage(long startId, Date tradeTime,
            long[] status, int pageSize);

    void migrateFanli(Fanli tempFanli);

    List<Fanli> getFanliByParentId(long parentId);

    /**
     * The two dates and the int clientType are passed beside patchOrder, and the outcome comes
     * back only as a boolean.
     */
    boolean createFanliByPatchOrder(PatchOrder patchOrder, Date tradeCreateTime, Date paymentTime, int clientType);
}
