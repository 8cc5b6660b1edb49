/*
 * Implements flash-fanli white-user persistence over GenericDAO. It provides a lookup by user,
 * date and status, status invalidation with a comment, insertion, an end-time existence check, and
 * a searchable paged list with a count. Arguments are packed into parameter maps, and page numbers
 * become row offsets before the list query.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCFlashFanliWhiteUsersDAO;
import com.cyrirex.fanli.domain.FlashFanliWhiteUser;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCFlashFanliWhiteUsersDAOImpl extends GenericDAO<FlashFanliWhiteUser> implements FCFlashFanliWhiteUsersDAO {

    @Override
    public FlashFanliWhiteUser getFlashFanliWhiteUser(long userId, Date date, int status) {
        Map<String, Object> params = new HashMap<String, Object>(8);
        params.put("userId", userId);
        params.put("date", date);
        params.put("status", status);
        return super.selectOne("getFlashFanliWhiteUser", params);
    }

    @Override
    public void updateInvalidFlashFanliWhiteUser(long userId, int status, String comment) {
        Map<String, Object> params = new HashMap<String, Object>(8);
        // The userId argument is stored under the id key, not userId, so it reaches the statement
        // as id.
        params.put("id", userId);
        params.put("status", status);
        params.put("comment", comment);
        super.update("updateInvalidFlashFanliWhiteUser", params);
    }

    @Override
    public void addFlashFanliWhiteUser(FlashFanliWhiteUser flashFanliWhiteUser) {
        super.insert("addFlashFanliWhiteUser", flashFanliWhiteUser);
    }

    @Override
    public boolean getSameFlashFanliWhiteUsersByUserEndTime(long userId, Date endTime) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("userId", userId);
        // endTime is passed under the date key, the same key getFlashFanliWhiteUser uses; the
        // statement only reports whether a match exists.
        params.put("date", endTime);
        return this.exists("getSameFlashFanliWhiteUsersByUserEndTime", params);
    }

    @Override
    public List<FlashFanliWhiteUser> getFlashFanliWhiteUsersByPage(int curPage, int pageSize, String searchText) {
        // Offset example: curPage=3 with pageSize=20 gives start (3-1)*20=40, which skips the
        // first 40 rows, while curPage=0 or -5 gives start 0. A very large curPage times pageSize
        // can overflow int.
        Map<String, Object> params = new HashMap<String, Object>(8);

        // pages are 1-based; anything below 1 starts at the first row
        params.put("start", (curPage <= 0 ? 0 : curPage - 1) * pageSize);
        params.put("pageSize", pageSize);
        // The search text travels under the type key; countFlashFanliWhiteUsers passes the same
        // text as its only parameter, so the total follows the same filter.
        params.put("type", searchText);
        return super.selectList("getFlashFanliWhiteUsersByPage", params);
    }

    @Override
    public int countFlashFanliWhiteUsers(String searchText) {
        return super.count("countFlashFanliWhiteUsers", searchText);
    }
}
