/*
 * Declares lookups of user item records by user and item. Some are limited by tradeCreateTime and
 * an hours count, and one finds a record by outerCode.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.UserItem;

import java.util.Date;
import java.util.List;

public interface FCUserItemManager {

    UserItem getUserItemByUserIdItemIdAndTime(long userId, long itemId,
            Date tradeCreateTime, int hours);

    /**
     * Adds an int rateFrom filter to the single-result lookup above.
     */
    UserItem getUserItemByUserIdItemIdAndTimeRateFrom(long userId, long itemId,
            Date tradeCreateTime, int hours, int rateFrom);

    List<UserItem> getUserItemListByUserIdItemIdAndTime(long userId,
            long itemId, Date tradeCreateTime, int hours);

    List<UserItem> getUserItemListByUserIdAndItemId(long userId, long itemId);

    UserItem getUserItemByUserIdOuterCode(long userId, String outerCode);
}
