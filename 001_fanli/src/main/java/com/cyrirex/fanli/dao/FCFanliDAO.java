/*
 * Reads and writes on Fanli records, looked up by user id, trade id, parent trade id, item id and
 * status. Per-user lists page by offset (a start and a page size), while the bulk scans page by a
 * starting id and a limit. The count methods take the same filters as the list methods beside
 * them.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.model.FanliUserSimple;

import java.util.Date;
import java.util.List;

public interface FCFanliDAO {

    List<Fanli> getFanliListByUserId(int start, int pageSize, long userId, int[] status);

    int countFanliByUserId(long userId, int[] status);

    List<Fanli> getHisFanliListByUserId(int start, int limit, long userId);

    int countHisFanliByUserId(long userId);

    /**
     * Arguments run userId, tradeId, itemId, unlike the method name.
     */
    int countFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId);

    /**
     * Takes userId, tradeId, itemId in the same order as countFanliByTradeIdUserIdAndItemId.
     */
    Fanli getFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId);

    List<Fanli> getFanliByStatusAndMatchType(long startId, int pageSize, int status, int matchType);

    void updateFanliAmountById(Fanli fanli);

    Fanli getFanliByUserIdAndFanliId(long userId, long fanliId);

    boolean existFanliByUserId(long userId);

    boolean isFirstFanliByFanliIdUserId(long fanliId, long userId);

    Fanli getFanliByTradeId(long tradeId);

    boolean existFanliByUserIdAndStatus(long userId, int fanliStatus);

    long getMinFanliIdByFanliTme(Date fanliTime);

    List<FanliUserSimple> getFanliUserSimpleByFanliId(long startFanliId, int limit);

    int countFanliByParentId(long parentId);

    List<Fanli> getAllStatusFanliListByUserId(long userId);

    Fanli getLastFanliByUserId(long userId);

    List<Fanli> getFanliByParentIdAndItemId(long parentTradeId, long itemId);

    List<Long> getTradeIdByParentId(long parentTradeId);

    /**
     * Takes status as a long array, unlike the int arrays of getFanliListByUserId and
     * countFanliByUserId.
     */
    List<Fanli> getFanliByIdAndTradeTimeForPage(long lastFanliId, Date lastHour, long[] status, int limit);

    void deleteFanliById(long id);

    List<Fanli> getFanliByParentId(long parentTradeId);

    void addFanli(Fanli fanli);

}
