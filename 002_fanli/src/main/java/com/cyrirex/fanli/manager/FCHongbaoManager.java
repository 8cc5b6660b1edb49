/*
 * Declares add, update, lookup and paging operations for Hongbao and Hongbao groups, plus group
 * membership, rules and white lists. Membership, rules and white lists are addressed by groupId.
 * Each paged list takes start and pageSize before its filters and has a count method taking the
 * same filters.
 */
package com.cyrirex.fanli.manager;

import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;
import com.cyrirex.fanli.domain.hb.HongbaoGroupMapping;
import com.cyrirex.fanli.domain.hb.HongbaoRule;
import com.cyrirex.fanli.domain.hb.HongbaoWhiteList;
import com.cyrirex.fanli.query.HbQueryParam;

import java.util.Date;
import java.util.List;

public interface FCHongbaoManager {

    List<Hongbao> getHongbaoByGroupId(long groupId);

    void addHongbao(Hongbao hongbao);

    void updateHongbao(Hongbao hongbao);

    Hongbao findHongbaoById(long id);

    List<Hongbao> queryHongbaoListForPage(int start, int pageSize, HbQueryParam param);

    int countHongbaoList(HbQueryParam param);

    boolean existRepeatHongbao(HbQueryParam param);

    void addHongbaoGroup(HongbaoGroup group);

    void updateHongbaoGroup(HongbaoGroup group);

    HongbaoGroup findHongbaoGroupById(long id);

    /**
     * name and type are both Strings, so swapping them compiles without error.
     */
    List<HongbaoGroup> queryHongbaoGroupListForPage(int start, int pageSize, String name, String type);

    int countHongbaoGroupList(String name, String type);

    /**
     * Membership is added and deleted by a groupId and hongbaoId pair, while the update in between
     * takes a whole HongbaoGroupMapping.
     */
    void addHongbaoForGroup(long groupId, long hongbaoId);

    void updateHongbaoGroupMapping(HongbaoGroupMapping mapping);

    void deleteHongbaoForGroup(long groupId, long hongbaoId);

    List<HongbaoGroupMapping> getHongbaoGroupMappingByGroupId(long groupId);

    void insertHongbaoRule(HongbaoRule rule);

    void updateHongbaoRule(HongbaoRule rule);

    void deleteHongbaoRuleByGroupId(long groupId);

    HongbaoRule findHongbaoRuleById(long ruleId);

    /**
     * Returns one rule for the group, Hongbao and Date, while getListHongbaoRule returns a list
     * for the same pair with no date.
     */
    HongbaoRule getHongbaoRuleByGroupIdHbIdAndTime(long groupId, long hongbaoId, Date date);

    List<HongbaoRule> getListHongbaoRule(long groupId, long hongbaoId);

    /**
     * The parameter is named rule but its type is HongbaoWhiteList.
     */
    void insertHongbaoWhiteList(HongbaoWhiteList rule);

    void deleteHongbaoWhiteListByGroupId(long groupId);

    List<HongbaoWhiteList> getHongbaoWhiteListListForPage(int start, int pageSize, long groupId);

    int countHongbaoWhiteListListForPage(long groupId);
}
