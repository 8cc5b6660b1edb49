/*
 * Stores and reads HongbaoRule records through the inherited GenericDAO helpers. Rules are found
 * by id, listed for a group and hongbao pair, or picked for that pair at a given time. The
 * group-wide removal runs through the update helper with only the group id.
 */
package com.cyrirex.fanli.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.dao.HongbaoRuleDAO;
import com.cyrirex.fanli.domain.hb.HongbaoRule;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HongbaoRuleDAOImpl extends GenericDAO<HongbaoRule> implements HongbaoRuleDAO {

    @Override
    public void insertHongbaoRule(HongbaoRule hongbaoRule) {
        insert("insertHongbaoRule", hongbaoRule);
    }

    @Override
    public void updateHongbaoRule(HongbaoRule hongbaoRule) {
        update("updateHongbaoRule",hongbaoRule);
    }

    @Override
    public HongbaoRule findHongbaoRuleById(long id) {
        return selectOne("findHongbaoRuleById",id);
    }

    @Override
    public List<HongbaoRule> getHongbaoRuleList(long groupId, long hbId) {
        Map<String,Object> param = new HashMap<>(4);
        param.put("groupId", groupId);
        param.put("hbId", hbId);
        return selectList("getHongbaoRuleList",param);
    }

    @Override
    public HongbaoRule getHongbaoRuleByGroupIdHbIdAndTime(long groupId, long hbId, Date time) {
        // Uses the same groupId and hbId keys as getHongbaoRuleList, plus the time to match, so
        // the statement can pick a single rule for that moment.
        Map<String,Object> param = new HashMap<>(4);
        param.put("groupId",groupId);
        param.put("hbId",hbId);
        param.put("time", time);
        return selectOne("getHongbaoRuleByGroupIdHbIdAndTime",param);
    }

    @Override
    public void deleteHongbaoRuleByGroupId(long groupId) {
        update("deleteHongbaoRuleByGroupId",groupId);
    }


}
