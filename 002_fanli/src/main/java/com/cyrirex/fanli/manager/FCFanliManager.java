package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.PatchOrder;
import com.cyrirex.fanli.model.FanliUserSimple;

import java.util.Date;
import java.util.List;

public interface FCFanliManager {

    /**
     * These tab codes are compile-time constants, so callers inline their values. Renumbering one
     * requires recompiling every caller.
     */
    int TAOBAO_FANLI_TAB_ALL = 0;
    int TAOBAO_FANLI_TAB_TRACK = 1;
    int TAOBAO_FANLI_TAB_WAIT = 2;
    int TAOBAO_FANLI_TAB_END = 3;

    /**
     * The argument order is count, then start. Swapping two ints still compiles, so check the
     * order at each call.
     */
    List<Fanli> getFanliByUserId(int count, int start, long userId, int type);

    int countFanliByUserId(long userId, int type);

    /**
     * Same count-then-start order as getFanliByUserId.
     */
    List<Fanli> getHisFanliByUserId(int count, int start, long userId);

    int countHisFanliByUserId(long userId);

    boolean existFanliByTradeIdUserIdAndItemId(long tradeId, long userId,
            long itemId);

    Fanli getFanliByTradeIdUserIdAndItemId(long tradeId, long userId, long itemId);

    List<Fanli> getFanliByStatusAndMatchType(long id, int status, int matchType, int num);

    void updateFanliAmountById(Fanli fanli);

    Fanli getFanliByUserIdAndFanliIdAndTime(long userId, long fanliId,
            Date time);

    boolean existFanliByUserId(long userId);

    boolean isFirstFanli(long reqUserId, long fanliId);

    Fanli getFanliByTradeId(long tradeId);

    boolean existFanliByUserIdAndStatus(long userId, int status);

    /**
     * Returns a primitive long, unlike the boxed Long minimum-id lookups elsewhere, so there is no
     * null to check.
     */
    long getMinFanliIdByFanliTime(Date startTime);

    List<FanliUserSimple> getFanliUserSimpleByFanliId(long fromId, int pageSize);

    int countFanliByParentId(long parentId);

    List<Fanli> getAllStatusFanliListByUserId(long userId);

    Fanli getLastFanliByUserId(long userId);

    List<Fanli> getFanliByParentIdAndItemId(long parentId, long itemId);

    List<Long> getTradeIdByParentId(long parentId);

    /**
     * Pages forward from startId. parentIds is an array, so an empty array is a distinct input
     * from null.
     */
    List<Fanli> getFanliByIdAndTradeTimeForPage(long startId, Date tradeTime,
            long[] parentIds, int pageSize);

    void migrateFanli(Fanli tempFanli);

    List<Fanli> getFanliByParentId(long tradeId);

    boolean createFanliByPatchOrder(PatchOrder patchOrder, Date payTime, Date endTime, int commType);
}
