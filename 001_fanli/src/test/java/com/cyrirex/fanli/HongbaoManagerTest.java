/*
 * Exercises the hongbao admin manager against its store: two static helpers create hongbaos and
 * groups, and the tests check paging, counts, repeat detection, group mappings, time-windowed
 * rules and whitelists. Each test keeps its rows apart from the others by its own trade source,
 * group name or group id, and filters its queries on that key. The helpers and the tests read
 * generated ids back through getId right after each add call, so the tests expect every add call
 * to fill in the id on the object passed in.
 */
package com.cyrirex.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;
import com.cyrirex.fanli.domain.hb.HongbaoGroupMapping;
import com.cyrirex.fanli.domain.hb.HongbaoRule;
import com.cyrirex.fanli.domain.hb.HongbaoWhiteList;
import com.cyrirex.fanli.manager.FCHongbaoManager;
import com.cyrirex.fanli.query.HbQueryParam;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/** Hongbao admin and groups, mappings, rules and whitelists through FCHongbaoManager. */
public class HongbaoManagerTest extends ContextSupport {

    private final FCHongbaoManager manager = bean(FCHongbaoManager.class);

    /**
     * Stores a hongbao with use type 1 and a real pay of ten times the amount, so an amount of 5
     * gives 50. The hongbao comes back with its id set. The method is static and takes the manager
     * as an argument, so it needs no test instance.
     */
    static Hongbao hongbao(FCHongbaoManager manager, float amount, String fanliType, int tradeSource, int status) {
        Hongbao hb = new Hongbao();
        hb.setAmount(amount);
        hb.setFanliType(fanliType);
        hb.setUseType(1);
        hb.setRealPay(amount * 10);
        hb.setTradeSource(tradeSource);
        hb.setStatus(status);
        manager.addHongbao(hb);
        return hb;
    }

    /**
     * Every group made here has type ACT, which is the type the group counts and pages below
     * filter on.
     */
    static HongbaoGroup group(FCHongbaoManager manager, String name, String useTimeType, Integer useDays) {
        HongbaoGroup group = new HongbaoGroup();
        group.setName(name);
        group.setType("ACT");
        group.setUseTimeType(useTimeType);
        group.setUseDays(useDays);
        manager.addHongbaoGroup(group);
        return group;
    }

    @Test
    public void hongbaoPagesCountsAndRepeatCheck() {
        // Keeps the last of the three XJ hongbaos, which the query is expected to list first, so
        // the list runs newest first.
        Hongbao newest = null;
        for (int i = 0; i < 3; i++) {
            newest = hongbao(manager, 5, "XJ", 9101, 1);
        }
        hongbao(manager, 5, "GF", 9101, 1);
        // This row is also XJ at trade source 9101, yet the expected count below stays 3, so
        // status 0 rows are left out; the GF row is left out by its type.
        hongbao(manager, 5, "XJ", 9101, 0);
        assertEquals(5, manager.findHongbaoById(newest.getId()).getAmount(), 0.001);

        HbQueryParam query = new HbQueryParam();
        query.setHongbaoType("XJ");
        query.setTradeSource(9101);
        // The first argument is a row offset: offset 0 with size 2 returns 2 rows, and offset 2
        // returns the 1 row left of 3.
        List<Hongbao> page = manager.queryHongbaoListForPage(0, 2, query);
        assertEquals(2, page.size());
        assertEquals(newest.getId(), page.get(0).getId());
        assertEquals(1, manager.queryHongbaoListForPage(2, 2, query).size());
        assertEquals(3, manager.countHongbaoList(query));

        query.setAmount("5");
        query.setRealPay("50");
        // A repeat needs the amount and real pay strings to match as well as the type and source:
        // 5 and 50 match, 6 does not, and a null query gives false rather than throwing.
        assertTrue(manager.existRepeatHongbao(query));
        query.setAmount("6");
        assertFalse(manager.existRepeatHongbao(query));
        assertFalse(manager.existRepeatHongbao(null));

        // Only the amount changes and real pay stays 50, so the query for 6 and 50 now matching
        // shows that the update was stored.
        newest.setAmount(6);
        manager.updateHongbao(newest);
        assertTrue(manager.existRepeatHongbao(query));
    }

    @Test
    public void groupsAndMappingsTakeActiveDaysFromUseDays() {
        // A mapping takes its active days from the group's useDays: 7 gives 7, and null gives 0.
        // Start days begin at 0.
        HongbaoGroup withDays = group(manager, "mapping-days", HongbaoGroup.DYNAMIC, 7);
        HongbaoGroup noDays = group(manager, "mapping-nodays", HongbaoGroup.DYNAMIC, null);
        assertEquals(1, manager.queryHongbaoGroupListForPage(0, 10, "mapping-days", "ACT").size());
        // The name filter "mapping-" matches both groups, while type KLHB matches neither.
        assertEquals(2, manager.countHongbaoGroupList("mapping-", "ACT"));
        assertEquals(0, manager.countHongbaoGroupList("mapping-", "KLHB"));

        Hongbao hb = hongbao(manager, 3, "GF", 9102, 1);
        // The same hongbao is mapped into two groups, and each mapping is read back separately by
        // its group id.
        manager.addHongbaoForGroup(withDays.getId(), hb.getId());
        manager.addHongbaoForGroup(noDays.getId(), hb.getId());
        HongbaoGroupMapping mapping = manager.getHongbaoGroupMappingByGroupId(withDays.getId()).get(0);
        assertEquals(hb.getId(), mapping.getHbId());
        assertEquals(Integer.valueOf(7), mapping.getActiveDays());
        assertEquals(Integer.valueOf(0), mapping.getStartDays());
        assertEquals(Integer.valueOf(0), manager.getHongbaoGroupMappingByGroupId(noDays.getId()).get(0).getActiveDays());

        mapping.setStartDays(2);
        manager.updateHongbaoGroupMapping(mapping);
        assertEquals(Integer.valueOf(2), manager.getHongbaoGroupMappingByGroupId(withDays.getId()).get(0).getStartDays());
        // Deleting by the group and hongbao pair removes only that mapping, which leaves this
        // group's list empty.
        manager.deleteHongbaoForGroup(withDays.getId(), hb.getId());
        assertTrue(manager.getHongbaoGroupMappingByGroupId(withDays.getId()).isEmpty());
    }

    @Test
    public void ruleIsPickedByTime() {
        HongbaoGroup group = group(manager, "rule-group", "FIXED", null);
        // Times are fixed epoch milliseconds. Hongbao 41 has rules for days 0 to 10 and days 20 to
        // 30, and hongbao 42 has a rule for days 0 to 30.
        long day = 24L * 3600 * 1000, t0 = 1700000000000L;
        HongbaoRule first = rule(group.getId(), 41, new Date(t0), new Date(t0 + 10 * day));
        HongbaoRule second = rule(group.getId(), 41, new Date(t0 + 20 * day), new Date(t0 + 30 * day));
        rule(group.getId(), 42, new Date(t0), new Date(t0 + 30 * day));

        // Day 1 picks the first rule and day 25 picks the second. Day 15 falls in the gap and
        // gives null, even though hongbao 42's rule covers it.
        assertEquals(first.getId(), manager.getHongbaoRuleByGroupIdHbIdAndTime(group.getId(), 41, new Date(t0 + day)).getId());
        assertEquals(second.getId(), manager.getHongbaoRuleByGroupIdHbIdAndTime(group.getId(), 41, new Date(t0 + 25 * day)).getId());
        assertNull(manager.getHongbaoRuleByGroupIdHbIdAndTime(group.getId(), 41, new Date(t0 + 15 * day)));
        assertEquals(2, manager.getListHongbaoRule(group.getId(), 41).size());

        // The end of the first rule moves to day 15 exactly. Day 15 then picks the first rule, so
        // a rule's end time counts as inside its window.
        first.setEndTime(new Date(t0 + 15 * day));
        manager.updateHongbaoRule(first);
        assertEquals(first.getId(), manager.findHongbaoRuleById(first.getId()).getId());
        assertEquals(first.getId(), manager.getHongbaoRuleByGroupIdHbIdAndTime(group.getId(), 41, new Date(t0 + 15 * day)).getId());

        // Deleting by group id removes the rules of every hongbao in the group, hongbao 42's
        // included.
        manager.deleteHongbaoRuleByGroupId(group.getId());
        assertTrue(manager.getListHongbaoRule(group.getId(), 42).isEmpty());
    }

    private HongbaoRule rule(long groupId, long hbId, Date start, Date end) {
        HongbaoRule rule = new HongbaoRule();
        rule.setGroupId(groupId);
        rule.setHbId(hbId);
        rule.setStartTime(start);
        rule.setEndTime(end);
        manager.insertHongbaoRule(rule);
        return rule;
    }

    @Test
    public void whiteListPagesAndCount() {
        HongbaoGroup group = group(manager, "white-group", "FIXED", null);
        // Adds users 920001 to 920003 to the group's whitelist and keeps their generated ids.
        long[] ids = new long[3];
        for (int i = 0; i < 3; i++) {
            HongbaoWhiteList white = new HongbaoWhiteList();
            white.setGroupId(group.getId());
            white.setUserId(920001 + i);
            manager.insertHongbaoWhiteList(white);
            ids[i] = white.getId();
        }
        // Offset 1 with size 5 returns the second and third entries in the order they were added:
        // ids[1] first, then user 920003. The count ignores paging and stays 3.
        List<HongbaoWhiteList> page = manager.getHongbaoWhiteListListForPage(1, 5, group.getId());
        assertEquals(2, page.size());
        assertEquals(ids[1], page.get(0).getId());
        assertEquals(920003, page.get(1).getUserId());
        assertEquals(3, manager.countHongbaoWhiteListListForPage(group.getId()));
        manager.deleteHongbaoWhiteListByGroupId(group.getId());
        assertEquals(0, manager.countHongbaoWhiteListListForPage(group.getId()));
    }
}
