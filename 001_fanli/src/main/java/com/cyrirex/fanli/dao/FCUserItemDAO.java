/*
 * Looks up UserItem rows by user and item id or by user and outer code. Single and list forms take
 * a trade create time and an hours count.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.UserItem;

import java.util.Date;
import java.util.List;

public interface FCUserItemDAO {

    UserItem getUserItemByUserIdItemIdAndTime(long userId, long itemId, Date tradeCreateTime, int hours);

    List<UserItem> getUserItemListByUserIdAndItemId(long userId, long itemId);

    UserItem getUserItemByUserIdOuterCode(long userId,String outerCode);

    List<UserItem> getUserItemListByUserIdItemIdAndTime(long userId, long itemId, Date tradeCreateTime, int hours);

}
