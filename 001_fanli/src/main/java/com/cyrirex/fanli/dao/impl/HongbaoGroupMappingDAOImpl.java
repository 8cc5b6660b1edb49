/*
 * Maintains the links between hongbaos and hongbao groups through the inherited GenericDAO
 * helpers. The existence check, the delete and the single lookup each build the same two-key map
 * of groupId and hbId. Adds and updates pass the mapping entity, and the list lookup passes only
 * the group id.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.HongbaoGroupMappingDAO;
import com.cyrirex.fanli.domain.hb.HongbaoGroupMapping;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HongbaoGroupMappingDAOImpl extends GenericDAO<HongbaoGroupMapping> implements HongbaoGroupMappingDAO {

    @Override
    public void addHongbaoForGroup(HongbaoGroupMapping hongbaoGroupMapping) {
        insert("addHongbaoForGroup",hongbaoGroupMapping);
    }

    @Override
    public boolean existHongbaoForGroup(long groupId, long hbId) {
        // The keys are groupId and hbId, and the delete and single-row lookup below build the same
        // map shape. A key rename must therefore be matched in all three statements.
        Map<String,Object> paramMap = new HashMap<String,Object>(4);
        paramMap.put("groupId",groupId);
        paramMap.put("hbId",hbId);
        return exists("existHongbaoForGroup",paramMap);
    }

    @Override
    public void deleteHongbaoForGroup(long groupId, long hbId) {
        Map<String,Object> paramMap = new HashMap<String,Object>(4);
        paramMap.put("groupId",groupId);
        paramMap.put("hbId",hbId);
        delete("deleteHongbaoForGroup", paramMap);
    }

    @Override
    public List<HongbaoGroupMapping> getHongbaoGroupMappingByGroupId(long groupId) {
        return selectList("getHongbaoGroupMappingByGroupId",groupId);
    }

    @Override
    public void updateHongbaoGroupMapping(HongbaoGroupMapping hongbaoGroupMapping) {
        update("updateHongbaoGroupMapping",hongbaoGroupMapping);
    }

    @Override
    public HongbaoGroupMapping getHongbaoGroupMappingByHbIdGroupId(long groupId, long hbId) {
        Map<String,Object> paramMap = new HashMap<String,Object>(4);
        paramMap.put("groupId",groupId);
        paramMap.put("hbId",hbId);
        return selectOne("getHongbaoGroupMappingByHbIdGroupId",paramMap);
    }

}
