/*
 * Builds hongbao groups and hongbao with the helpers of HongbaoManagerTest, grants them to users
 * through FCHongbaoBusinessManager, and reads the resulting user records back through the same
 * manager. The tests cover how a grant picks its use window: an explicit parameter, the fixed
 * group's window, or start and active days from the group mapping with the group's days as
 * fallback. They also cover argument and not-found errors, look-ups of a user's records,
 * statistics over many records, and groups found by fixed id, channel or promo code. Each test
 * uses its own user ids and new groups because rows persist across tests.
 */
package com.cyrirex.fanli;

import static com.cyrirex.fanli.HongbaoManagerTest.group;
import static com.cyrirex.fanli.HongbaoManagerTest.hongbao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyrirex.fanli.domain.hb.Hongbao;
import com.cyrirex.fanli.domain.hb.HongbaoGroup;
import com.cyrirex.fanli.domain.hb.HongbaoGroupMapping;
import com.cyrirex.fanli.domain.hb.HongbaoUserRecord;
import com.cyrirex.fanli.exception.HongbaoNotFoundException;
import com.cyrirex.fanli.manager.FCHongbaoBusinessManager;
import com.cyrirex.fanli.manager.FCHongbaoManager;
import com.cyrirex.fanli.query.HbGrantParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** Grants, fixed and channel groups, a user's records, record statistics. */
public class HongbaoBusinessManagerTest extends ContextSupport {

    private static final long DAY = 24L * 3600 * 1000;

    /**
     * These are read from the shared context when JUnit creates the test instance; each test
     * method gets a new instance but the same beans.
     */
    private final FCHongbaoManager manager = bean(FCHongbaoManager.class);
    private final FCHongbaoBusinessManager business = bean(FCHongbaoBusinessManager.class);

    /**
     * Cuts a time to whole seconds so times written and read back compare exactly.
     */
    private static Date seconds(long millis) {
        return new Date(millis / 1000 * 1000);
    }

    /**
     * Fetches the record for the user, group and hongbao; after repeated grants the tests expect
     * the newest one.
     */
    private HongbaoUserRecord last(long userId, HongbaoGroup group, Hongbao hb) {
        return business.getHongbaoUserRecordByUserIdGroupIdHbId(userId, group.getId(), hb.getId());
    }

    /**
     * Edits and saves the first mapping of the group, which in every call here is the group's only
     * mapping.
     */
    private void setMapping(HongbaoGroup group, Hongbao hb, int startDays, int activeDays) {
        HongbaoGroupMapping mapping = manager.getHongbaoGroupMappingByGroupId(group.getId()).get(0);
        mapping.setStartDays(startDays);
        mapping.setActiveDays(activeDays);
        manager.updateHongbaoGroupMapping(mapping);
    }

    @Test
    public void grantsWithParameterDynamicAndFixedWindows() throws Exception {
        long user = 930001, now = System.currentTimeMillis();
        HongbaoGroup fixed = group(manager, "grant-fixed", "FIXED", null);
        fixed.setUseStartTime(seconds(now - DAY));
        fixed.setUseEndTime(seconds(now + 9 * DAY));
        manager.updateHongbaoGroup(fixed);
        Hongbao xj = hongbao(manager, 8, "XJ", 9301, 1);
        manager.addHongbaoForGroup(fixed.getId(), xj.getId());

        Date start = seconds(now + DAY), end = seconds(now + 3 * DAY);
        // With an explicit window and memo, the record takes them as given. The test also expects
        // status 1 and the amounts and trade source of hongbao xj.
        business.normalGrantHongbao(user, fixed.getId(), xj.getId(), new HbGrantParam(start, end, "paid"));
        HongbaoUserRecord record = last(user, fixed, xj);
        assertEquals(start.getTime(), record.getStartTime().getTime());
        assertEquals(end.getTime(), record.getEndTime().getTime());
        assertEquals("paid", record.getMemo());
        assertEquals(Integer.valueOf(1), record.getStatus());
        assertEquals(8, record.getHbAmount(), 0.001);
        assertEquals(80, record.getRealPay(), 0.001);
        assertEquals("ACT", record.getSourceType());
        assertEquals(Integer.valueOf(9301), record.getTradeSource());

        // With no parameter, the record takes the FIXED group's use window and gets no memo; this
        // overload takes the group and hongbao objects instead of ids.
        business.normalGrantHongbao(user, fixed, xj, null);
        record = last(user, fixed, xj);
        assertEquals(fixed.getUseStartTime().getTime(), record.getStartTime().getTime());
        assertEquals(fixed.getUseEndTime().getTime(), record.getEndTime().getTime());
        assertNull(record.getMemo());

        HongbaoGroup dynamic = group(manager, "grant-dynamic", HongbaoGroup.DYNAMIC, 10);
        Hongbao gf = hongbao(manager, 2, "GF", 9301, 1);
        manager.addHongbaoForGroup(dynamic.getId(), gf.getId());
        // With startDays 2 and activeDays 0, the record starts about two days from now with status
        // 0 and lasts the group's 10 days, so 0 active days falls back to the group's days. The
        // message-only parameter does not set the window.
        setMapping(dynamic, gf, 2, 0);
        business.normalGrantHongbao(user, dynamic.getId(), gf.getId(), new HbGrantParam("only a message"));
        record = last(user, dynamic, gf);
        assertEquals(Integer.valueOf(0), record.getStatus());
        assertTrue(Math.abs(record.getStartTime().getTime() - (now + 2 * DAY)) < 10000);
        // Durations are checked to within an hour, and start times to within ten seconds.
        assertEquals(10 * DAY, record.getEndTime().getTime() - record.getStartTime().getTime(), 3600000);

        // With startDays 0 and activeDays 3, the record starts now and lasts 3 days, so the
        // mapping's days override the group's 10.
        setMapping(dynamic, gf, 0, 3);
        business.normalGrantHongbao(user, dynamic, gf, null);
        record = last(user, dynamic, gf);
        assertTrue(Math.abs(record.getStartTime().getTime() - now) < 10000);
        assertEquals(3 * DAY, record.getEndTime().getTime() - record.getStartTime().getTime(), 3600000);

        HongbaoGroup both = group(manager, "grant-both", HongbaoGroup.DYNAMIC, 4);
        manager.addHongbaoForGroup(both.getId(), xj.getId());
        manager.addHongbaoForGroup(both.getId(), gf.getId());
        // Granting by group writes one record per hongbao in the group, here two. The user's six
        // records are two per group: fixed, dynamic and both.
        business.normalGrantHongbaoByGroup(user, both.getId(), null);
        List<HongbaoUserRecord> records = business.getHongbaoRecordByUserIdGroupId(user, both.getId());
        assertEquals(2, records.size());
        assertEquals(gf.getId(), records.get(0).getHbId());
        assertEquals(Integer.valueOf(0), records.get(0).getStatus());
        assertEquals(Integer.valueOf(1), records.get(1).getStatus());
        assertEquals(6, business.countHongbaoRecordByUserId(user));
    }

    @Test
    public void grantErrors() {
        final long user = 930002;
        final HongbaoGroup group = group(manager, "grant-errors", HongbaoGroup.DYNAMIC, null);
        final Hongbao hb = hongbao(manager, 1, "GF", 9302, 1);
        // A zero user or group id, a negative hongbao id and an unknown hongbao id are all
        // rejected as bad arguments.
        assertThrows(IllegalArgumentException.class, () -> business.normalGrantHongbao(0, group.getId(), hb.getId(), null));
        assertThrows(IllegalArgumentException.class, () -> business.normalGrantHongbao(user, 0, hb.getId(), null));
        assertThrows(IllegalArgumentException.class, () -> business.normalGrantHongbao(user, group.getId(), -1, null));
        assertThrows(IllegalArgumentException.class, () -> business.normalGrantHongbao(user, group.getId(), 99999999, null));
        assertThrows(IllegalArgumentException.class, () -> business.normalGrantHongbaoByGroup(user, 0, null));
        // A hongbao that exists but is not linked to the group, or a group with no hongbao, gives
        // HongbaoNotFoundException.
        assertThrows(HongbaoNotFoundException.class, () -> business.normalGrantHongbao(user, group.getId(), hb.getId(), null));
        assertThrows(HongbaoNotFoundException.class, () -> business.normalGrantHongbaoByGroup(user, group.getId(), null));

        manager.addHongbaoForGroup(group.getId(), hb.getId());
        // Once linked, the DYNAMIC group, with no use days and no mapping days set here, has no
        // window length. The grant fails with that message and writes no record.
        RuntimeException noDays = assertThrows(RuntimeException.class,
                () -> business.normalGrantHongbao(user, group.getId(), hb.getId(), null));
        assertTrue(noDays.getMessage().contains("有效时间为0"));
        assertEquals(0, business.countHongbaoRecordByUserId(user));
    }

    @Test
    public void userRecordsByStatusGroupTradeAndTime() throws Exception {
        long user = 930003, now = System.currentTimeMillis();
        HongbaoGroup group = group(manager, "records-group", HongbaoGroup.DYNAMIC, 5);
        Hongbao xj = hongbao(manager, 4, "XJ", 9305, 1), gf = hongbao(manager, 3, "GF", 9305, 1);
        manager.addHongbaoForGroup(group.getId(), xj.getId());
        manager.addHongbaoForGroup(group.getId(), gf.getId());
        // Grants xj and gf from the 5-day DYNAMIC group, then gf from the FIXED group with a
        // window that ended a day ago, making three records in all.
        business.normalGrantHongbaoByGroup(user, group, null);
        HongbaoGroup other = group(manager, "records-other", "FIXED", null);
        manager.addHongbaoForGroup(other.getId(), gf.getId());
        business.normalGrantHongbao(user, other, gf, new HbGrantParam(seconds(now - 9 * DAY), seconds(now - DAY)));

        // The online look-ups leave out the expired third record. Status 1 matches only the xj
        // record, and giving no status returns the same two as statuses 0 and 1.
        assertEquals(2, business.getOnlineHongbaoRecordByUserIdAndStatus(user, 0, 1).size());
        assertEquals(xj.getId(), business.getOnlineHongbaoRecordByUserIdAndStatus(user, 1).get(0).getHbId());
        assertEquals(2, business.getOnlineHongbaoRecordByUserIdAndStatus(user).size());
        Date since = new Date(now - 5000);
        // By status and creation time from five seconds back, status 0 gives two records and
        // statuses 0 or 1 give all three; a start an hour ahead gives none.
        assertEquals(2, business.getHongbaoRecordByUserIdStatusTime(user, since, 0).size());
        assertEquals(3, business.getHongbaoRecordByUserIdStatusTime(user, since, 0, 1).size());
        assertEquals(0, business.getHongbaoRecordByUserIdStatusTime(user, new Date(now + 3600000), 0, 1).size());
        assertEquals(3, business.getHongbaoRecordByUserIdCreateTime(user, since).size());
        assertEquals(0, business.getHongbaoRecordByUserIdCreateTime(user, new Date(now + 3600000)).size());
        // Page 1 of size 5 holds two of the user's three records.
        assertEquals(2, business.getHongbaoRecordByPage(1, 5, user).size());
        assertEquals(3, business.countHongbaoRecordByUserId(user));

        assertEquals(2, business.getHongbaoRecordByUserIdGroupId(user, group.getId()).size());
        assertTrue(business.existHongbaoRecordByUserIdGroupId(user, other.getId()));
        assertFalse(business.existHongbaoRecordByUserIdGroupId(user + 1, other.getId()));
        // An end time four days out finds the group's records and one six days out does not; the
        // expired FIXED record does not match now.
        assertTrue(business.existSameHuiYuanHongbao(user, group.getId(), new Date(now + 4 * DAY)));
        assertFalse(business.existSameHuiYuanHongbao(user, group.getId(), new Date(now + 6 * DAY)));
        assertFalse(business.existSameHuiYuanHongbao(user, other.getId(), new Date(now)));

        long id = last(user, group, gf).getId();
        // Locking stores trade 7770003 and item 88 and sets status 100. After that the record is
        // found by user and trade, and by hongbao with status 100.
        business.updateHongbaoRecordLockedStatus(id, 7770003, 88);
        HongbaoUserRecord locked = business.getHongbaoRecordByUserIdTradeId(user, 7770003);
        assertEquals(id, locked.getId());
        assertEquals(Integer.valueOf(100), locked.getStatus());
        assertEquals(Long.valueOf(88), locked.getItemId());
        assertNull(business.getHongbaoRecordByUserIdTradeId(user + 1, 7770003));
        assertEquals(id, business.getHongbaoRecordByUserIdHbId(user, gf.getId(), 100).getId());

        // Reset brings the status back to 0 while keeping the amount and the end time.
        business.resetHongbaoRecord(id);
        HongbaoUserRecord reset = business.getHongbaoRecordById(id);
        assertEquals(Integer.valueOf(0), reset.getStatus());
        assertEquals(3, reset.getHbAmount(), 0.001);
        assertEquals(locked.getEndTime(), reset.getEndTime());
        business.updateHongbaoRecordStatus(id, 5);
        assertEquals(Integer.valueOf(5), business.getHongbaoRecordById(id).getStatus());
    }

    @Test
    public void recordStatisticsAndTheCapOf100() throws Exception {
        long now = System.currentTimeMillis();
        HongbaoGroup group = group(manager, "stats-group", "FIXED", null);
        Hongbao hb = hongbao(manager, 1, "GF", 9306, 1);
        manager.addHongbaoForGroup(group.getId(), hb.getId());
        HbGrantParam window = new HbGrantParam(seconds(now), seconds(now + DAY));
        List<Long> ids = new ArrayList<Long>();
        // 101 users each get one record, and ids keeps them in grant order.
        for (int i = 0; i < 101; i++) {
            business.normalGrantHongbao(930100 + i, group, hb, window);
            ids.add(last(930100 + i, group, hb).getId());
        }
        // Even with size 500 only 100 rows come back, and with size 2 the list starts with the
        // newest, ids[100].
        assertEquals(100, business.getHongbaoRecordByGroupIdAndSize(group.getId(), 500).size());
        List<HongbaoUserRecord> newest = business.getHongbaoRecordByGroupIdAndSize(group.getId(), 2);
        assertEquals(ids.get(100), Long.valueOf(newest.get(0).getId()));

        for (int i = 0; i < 3; i++) {
            business.updateHongbaoRecordStatus(ids.get(i), 77);
        }
        // The first three records get status 77. Starting from the first one's id with size 5, the
        // page holds the other two, so startId itself is excluded.
        List<HongbaoUserRecord> page = business.getHongbaoRecordByStatusAndSize(77, ids.get(0), 5);
        assertEquals(2, page.size());
        assertEquals(ids.get(1), Long.valueOf(page.get(0).getId()));
        // Of ids 0, 2 and 5, only id 5 lacks status 77.
        assertEquals(Collections.singletonList(ids.get(5)),
                business.getHongbaoRecordIdsByIdsAndNotStatus(Arrays.asList(ids.get(0), ids.get(2), ids.get(5)), 77));
        assertTrue(business.getHongbaoRecordIdsByIdsAndNotStatus(new ArrayList<Long>(), 77).isEmpty());

        Date from = new Date(now - 5000), to = new Date(System.currentTimeMillis() + 5000);
        // Other tests' records may fall inside the window, so the list is checked against the
        // count and for containing all 101 ids, not for equality.
        List<HongbaoUserRecord> created = business.getOnileHongbaoRecordByCreateTime(from, to, 0, 10000);
        assertEquals(business.countOnileHongbaoRecordByCreateTime(from, to), created.size());
        List<Long> createdIds = new ArrayList<Long>();
        for (HongbaoUserRecord record : created) {
            createdIds.add(record.getId());
        }
        assertTrue(createdIds.containsAll(ids));
        // A window starting after the last grant finds nothing.
        assertEquals(0, business.countOnileHongbaoRecordByCreateTime(to, new Date(to.getTime() + DAY)));
    }

    @Test
    public void fixedChannelAndPromoCodeGroups() {
        JdbcTemplate jdbc = jdbc();
        // Groups 303, 285 and 287 are inserted with explicit ids because the manager's fixed
        // getters are expected to return exactly these: 303 with JIFEN, and 285 and 287 with GJHY.
        for (Object[] row : new Object[][] { { 303, "JIFEN" }, { 285, "GJHY" }, { 287, "GJHY" } }) {
            jdbc.update("INSERT INTO mms.hongbao_group (id, name, type, use_time_type, use_days) VALUES (?, 'fixed', ?, 'DYNAMIC', 30)",
                    row[0], row[1]);
        }
        Hongbao hb = hongbao(manager, 9, "SP", 9304, 1);
        manager.addHongbaoForGroup(303, hb.getId());
        assertEquals(303, business.getJifenGroup().getId());
        assertEquals("JIFEN", business.getJifenGroup().getType());
        assertEquals(285, business.getLevel4Group().getId());
        assertEquals(287, business.getLevel5Group().getId());
        assertEquals(hb.getId(), business.getJifenHongbao().get(0).getId());
        assertEquals(1, business.getHongbaoByGroupId(303).size());
        assertEquals(Integer.valueOf(30), business.getGroupById(303).getUseDays());

        // The channel look-up finds only the status 1 CHANNEL group. The promo code look-up finds
        // the KLHB group but not a CHANNEL group that carries a promo code.
        HongbaoGroup online = typed("CHANNEL", "ch-test", null, 1);
        typed("CHANNEL", "ch-test-off", null, 0);
        HongbaoGroup kl = typed("KLHB", null, "kl-test", 0);
        typed("CHANNEL", null, "kl-test-ch", 1);
        assertEquals(online.getId(), business.getOnlineGroupByChannel("ch-test").getId());
        assertNull(business.getOnlineGroupByChannel("ch-test-off"));
        assertEquals(kl.getId(), business.getKlHongbaoGroup("kl-test").getId());
        assertNull(business.getKlHongbaoGroup("kl-test-ch"));
    }

    /**
     * Adds a group of the given type, channel, promo code and status; the tests read the id set on
     * it after adding.
     */
    private HongbaoGroup typed(String type, String channel, String promoCode, int status) {
        HongbaoGroup group = new HongbaoGroup();
        group.setType(type);
        group.setChannel(channel);
        group.setPromoCode(promoCode);
        group.setStatus(status);
        manager.addHongbaoGroup(group);
        return group;
    }
}
