/*
 * Stores and reads UserMall records through the inherited GenericDAO helpers. Lookups go by outer
 * code or by user id. The visit-time variant sends the user id and the time together in a map so
 * the statement can filter on both.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.FCUserMallDAO;
import com.cyrirex.fanli.domain.UserMall;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCUserMallDAOImpl extends GenericDAO<UserMall> implements FCUserMallDAO {

    @Override
    public void addUserMall(UserMall um) {
        super.insert("addUserMall", um);
    }

    @Override
    public UserMall getUserMallByOutercode(String code) {     
        return super.selectOne("getUserMallByOutercode", code);
    }

    @Override
    public List<UserMall> getUserMallByUserId(long userId) {
        return super.selectList("getUserMallByUserId", userId);
    }
    
    @Override
    public List<UserMall> getUserMallByUserIdAndVisitTime(long userId,
            Date visitTime) {
        // Both values are read by name in getUserMallByUserIdAndVisitTime; a null visitTime is
        // still put into the map.
        Map<String,Object> params=new HashMap<String,Object>(2);
        params.put("userId", userId);
        params.put("visitTime", visitTime);
        return super.selectList("getUserMallByUserIdAndVisitTime", params);
    }

}
