/*
 * Declares persistence operations for hongbao rules: insert, update, lookup by id or by group, hb
 * id and time, listing per group and hb, and group-wide deletion.
 */
package com.cyrirex.fanli.dao;

import com.cyrirex.fanli.domain.hb.HongbaoRule;

import java.util.Date;
import java.util.List;

public interface HongbaoRuleDAO {
    void insertHongbaoRule(HongbaoRule rule);

    void updateHongbaoRule(HongbaoRule rule);

    HongbaoRule findHongbaoRuleById(long id);

    HongbaoRule getHongbaoRuleByGroupIdHbIdAndTime(long groupId, long hbId, Date time);

    List<HongbaoRule> getHongbaoRuleList(long groupId, long hbId);
    void deleteHongbaoRuleByGroupId(long groupId);
}
