/*
 * Adds, removes, pages and counts HongbaoWhiteList entries per group through the inherited
 * GenericDAO helpers. Removal and count pass the bare group id, while the page query puts start,
 * size and groupId into one map.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.HongbaoWhiteListDAO;
import com.cyrirex.fanli.domain.hb.HongbaoWhiteList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HongbaoWhiteListDAOImpl extends GenericDAO<HongbaoWhiteList> implements HongbaoWhiteListDAO{


    @Override
    public void insertHongbaoWhiteList(HongbaoWhiteList hongbaoWhiteList) {
        insert("insertHongbaoWhiteList",hongbaoWhiteList);
    }

    @Override
    public void deleteHongbaoWhiteListByGroupId(long groupId) {
        delete("deleteHongbaoWhiteList",groupId);
    }

    @Override
    public List<HongbaoWhiteList> getHongbaoWhiteListForPage(int start, int size, long groupId) {
        Map<String,Object> param = new HashMap<>(4);
        // The paging keys here are start and size, not the startNum and pageSize used by the
        // hongbao queries.
        param.put("start",start);
        param.put("size", size);
        param.put("groupId",groupId);
        return selectList("getHongbaoWhiteListForPage",param);
    }

    @Override
    public int countHongbaoWhiteListForPage(long groupId) {
        return count("countHongbaoWhiteListForPage",groupId);
    }
}
