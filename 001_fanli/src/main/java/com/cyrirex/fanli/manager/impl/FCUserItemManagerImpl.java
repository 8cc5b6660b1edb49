/*
 * Serves per-user item records by delegating each lookup to FCUserItemDAO, which takes a user, an
 * item, a trade-creation time and an hours window. Only the rateFrom variant adds logic of its
 * own, filtering the DAO's list in memory.
 */
package com.cyrirex.fanli.manager.impl;

import com.cyrirex.fanli.dao.FCUserItemDAO;
import com.cyrirex.fanli.dao.FCUserTitleDAO;
import com.cyrirex.fanli.domain.UserItem;
import com.cyrirex.fanli.manager.FCUserItemManager;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 用户商品Manager实现
 *
 */
public class FCUserItemManagerImpl implements FCUserItemManager {

    @Autowired
    private FCUserItemDAO fCUserItemDAO;
    
    
    @Autowired
    private FCUserTitleDAO fCUserTitleDAO;

    @Override
    public UserItem getUserItemByUserIdItemIdAndTime(long userId, long itemId, Date tradeCreateTime, int hours) {
        return fCUserItemDAO.getUserItemByUserIdItemIdAndTime(userId, itemId, tradeCreateTime, hours);
    }

    @Override
    public List<UserItem> getUserItemListByUserIdAndItemId(long userId, long itemId) {
        return fCUserItemDAO.getUserItemListByUserIdAndItemId(userId, itemId);
    }

    @Override
    public UserItem getUserItemByUserIdOuterCode(long userId, String outerCode) {
        return fCUserItemDAO.getUserItemByUserIdOuterCode(userId, outerCode);
    }

    @Override
    public UserItem getUserItemByUserIdItemIdAndTimeRateFrom(long userId, long itemId, Date tradeCreateTime,
            int hours, int rateFrom) {
        // Fetches the whole time window and filters here rather than querying by rateFrom. The
        // first matching entry in the DAO's order wins.
        List<UserItem> list = fCUserItemDAO.getUserItemListByUserIdItemIdAndTime(userId, itemId, tradeCreateTime, hours);
        if (CollectionUtils.isNotEmpty(list)) {
            for (UserItem ui : list) {
                 if (ui.getRateFrom() == rateFrom) {
                    return ui;
                }
            }
        }
        // Returns null both when the DAO list is null or empty and when no entry has the wanted
        // rateFrom, e.g. entries with rateFrom 1 and 2 when 3 is asked for.
        return null;
    }
    
    @Override
    public List<UserItem> getUserItemListByUserIdItemIdAndTime(long userId, long itemId, Date tradeCreateTime, int hours) {
    	return fCUserItemDAO.getUserItemListByUserIdItemIdAndTime(userId, itemId, tradeCreateTime, hours);
    }
}
