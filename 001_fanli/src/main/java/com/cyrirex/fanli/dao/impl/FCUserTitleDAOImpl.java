/*
 * Records and reads UserTitle entries through the inherited GenericDAO helpers. The per-user
 * queries pack their filters into a HashMap: one adds a paging window, the other matches around a
 * trade creation time within a number of minutes. The outer-code lookup and the insert pass their
 * argument straight through.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCUserTitleDAO;
import com.cyrirex.fanli.domain.UserTitle;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FCUserTitleDAOImpl extends GenericDAO<UserTitle> implements FCUserTitleDAO {
   
    @Override
    public List<UserTitle> getUserTitleByOutercode(String outercode) {
        return selectList("getUserTitleByOutercode", outercode);
    }

    @Override
    public void addUserTitle(UserTitle userTitle) {
        insert("addUserTitle", userTitle);
    }

    /**
     * startTime and endTime are sent as plain strings under the keys order and asc, and
     * start/count as the paging window.
     */
    @Override
    public List<UserTitle> getUserTitleListByUserIdAndTime(long userId, String startTime, String endTime, int start, int count) {
        HashMap<String,Object> param=new HashMap<String,Object>(8);
        param.put("userId", userId);
        param.put("order", startTime);
        param.put("asc", endTime);
        param.put("start", start);
        param.put("count", count);
        return super.selectList("getUserTitleListByUserIdAndTime", param);
    }

    @Override
    public UserTitle getUserTitleByUserIdTime(long userId,
            Date tradeCreateTime, int minutes) {
        // minutes is passed unchanged, so the statement receives the window size in minutes; zero
        // or negative values are not checked here.
        HashMap<String,Object> param=new HashMap<String,Object>(8);
        param.put("userId", userId);
        param.put("tradeCreateTime", tradeCreateTime);
        param.put("minutes", minutes);
        return selectOne("getUserTitleByUserIdTime", param);
    }

}
