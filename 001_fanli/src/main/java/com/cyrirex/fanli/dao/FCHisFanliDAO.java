/*
 * Reads HisFanli history rows by user id, by fanli id with a table suffix, or by the user, trade
 * and item id triple. It also reads and counts FanliSimple summaries per user and declares an
 * insert that takes a plain Fanli.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.HisFanli;
import com.cyrirex.fanli.model.FanliSimple;

import java.util.Date;
import java.util.List;

/**
 * 历史返利数据维护
 */
public interface FCHisFanliDAO {

    List<FanliSimple> getFanliSimpleListByUserId(long userId);

    int countFanliSimpleListByUserId(long userId);

    List<HisFanli> getHisFanliByUserId(int start, int limit, long userId);

    HisFanli getHisFanliById(long fanliId, String tableSuffix);

    boolean existFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId);

    HisFanli getFanliByTradeIdUserIdAndItemId(long userId, long tradeId, long itemId);

    HisFanli getHisFanliByUserIdAndFanliId(long userId, long fanliId, Date cookieFixTime);

    boolean existHisFanliByUserId(long userId);

    void insertHisFanliByTableSuffix(Fanli fanli);
}
