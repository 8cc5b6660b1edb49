/*
 * Drives FCFanliManager against the database: rows are seeded with FCFanliDAO into mms_fanli and
 * with FCHisFanliDAO into the monthly tables, and each test then checks what the manager reads,
 * counts, updates or moves. The helpers build a rebate whose item id is ten times its trade id and
 * whose payment and trade-create times are equal, so each look-up by trade and item can be written
 * from the trade id alone. Times are given relative to now through hoursAgo, since several reads
 * see only rows paid within the last 90 days.
 */
package com.cyrirex.fanli.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.cyrirex.fanli.ContextSupport;
import com.cyrirex.fanli.dao.FCFanliDAO;
import com.cyrirex.fanli.dao.FCHisFanliDAO;
import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.HisFanli;
import com.cyrirex.fanli.manager.FCFanliManager;
import com.cyrirex.fanli.model.FanliUserSimple;

/**
 * A user's rebates by tab, the history across mms_fanli and the monthly tables, the
 * look-ups, the facts, the batch scans, the amount update and the move to a monthly table. Each
 * test uses its own user ids (the history list is cached by user id).
 */
public class FanliManagerTest extends ContextSupport {

    private static FCFanliManager manager() {
        return bean(FCFanliManager.class);
    }

    /** Now minus the given hours, to the second. */
    private static Date hoursAgo(int hours) {
        // Drops the milliseconds of now before subtracting. For example, hoursAgo(2) called at
        // 10:00:00.750 gives 08:00:00.000.
        return new Date((System.currentTimeMillis() / 1000 - hours * 3600L) * 1000);
    }

    private static Fanli fanli(long userId, long tradeId, long status, Date paid) {
        Fanli f = new Fanli();
        f.setUserId(String.valueOf(userId));
        f.setTradeId(tradeId);
        // Item id is the trade id times ten, so trade 3011 pairs with item 30110 in the look-ups
        // below.
        f.setItemId(tradeId * 10);
        f.setStatus(status);
        f.setMatchType(10L);
        f.setAmount(1.5);
        f.setPaymentTime(paid);
        f.setTradeCreateTime(paid);
        return f;
    }

    /** Stores the rebate in mms_fanli; its id is set. */
    private static Fanli add(Fanli f) {
        bean(FCFanliDAO.class).addFanli(f);
        return f;
    }

    /** Stores the rebate in the monthly table of its payment time, under the given id. */
    private static Fanli addHis(long id, Fanli f) {
        // Unlike add, the caller picks the id, so a test can later ask for that row by a known id,
        // such as 9030101.
        f.setId(id);
        bean(FCHisFanliDAO.class).insertHisFanliByTableSuffix(f);
        return f;
    }

    private static List<Long> tradeIds(List<? extends Fanli> list) {
        List<Long> ids = new ArrayList<Long>();
        for (Fanli f : list) {
            ids.add(f.getTradeId());
        }
        return ids;
    }

    @Test
    public void tabsFilterByStatusWithinNinetyDays() {
        long u = 101;
        add(fanli(u, 1011, 0, hoursAgo(1)));
        add(fanli(u, 1012, 1, hoursAgo(2)));
        add(fanli(u, 1013, 2, hoursAgo(3)));
        add(fanli(u, 1014, 5, hoursAgo(4)));
        add(fanli(u, 1015, 9, hoursAgo(5)));
        add(fanli(u, 1016, 2, hoursAgo(24 * 91)));

        // Tab 0 holds the five rows paid within 90 days. 1016, paid 91 days back, appears in no
        // tab.
        assertEquals(Arrays.asList(1011L, 1012L, 1013L, 1014L, 1015L), tradeIds(manager().getFanliByUserId(10, 0, u, 0)));
        assertEquals(5, manager().countFanliByUserId(u, 0));
        assertEquals(5, manager().countFanliByUserId(u, 1));
        // The second argument is a row offset, not a page number: size 2 from offset 1 skips 1011
        // and yields 1012 and 1013.
        assertEquals(Arrays.asList(1012L, 1013L), tradeIds(manager().getFanliByUserId(2, 1, u, 1)));
        // tab 2: the pending codes, 0 among them; tab 3: the finished ones
        assertEquals(Arrays.asList(1011L, 1012L), tradeIds(manager().getFanliByUserId(10, 0, u, 2)));
        assertEquals(2, manager().countFanliByUserId(u, 2));
        // Status 5 (1014) falls in neither tab 2 nor tab 3, yet tabs 0 and 1 count it.
        assertEquals(Arrays.asList(1013L, 1015L), tradeIds(manager().getFanliByUserId(10, 0, u, 3)));
        assertEquals(2, manager().countFanliByUserId(u, 3));
    }

    @Test
    public void historyPagesRunFromMmsFanliIntoTheMonthlyTables() {
        long u = 201;
        add(fanli(u, 2010, 2, hoursAgo(1)));
        add(fanli(u, 2011, 2, hoursAgo(24 * 100)));
        add(fanli(u, 2012, 2, hoursAgo(24 * 110)));
        add(fanli(u, 2013, 2, hoursAgo(24 * 120)));
        addHis(9020101, fanli(u, 2014, 2, at("2024-01-10 08:00:00")));
        addHis(9020102, fanli(u, 2015, 2, at("2023-05-10 08:00:00")));
        addHis(9020103, fanli(u, 2016, 2, at("2023-05-20 08:00:00")));

        // History starts where the tabs stop. 2010, paid an hour ago, is left out. The three
        // mms_fanli rows older than 90 days come first, then the monthly rows newest first: 2011,
        // 2012, 2013, 2014, 2016, 2015, so the count is 6.
        assertEquals(6, manager().countHisFanliByUserId(u));
        assertEquals(Arrays.asList(2011L, 2012L), tradeIds(manager().getHisFanliByUserId(2, 0, u)));
        List<Fanli> straddling = manager().getHisFanliByUserId(2, 2, u);
        // Offset 2 straddles the two sources, so the page mixes a plain Fanli from mms_fanli with
        // a HisFanli from a monthly table.
        assertEquals(Arrays.asList(2013L, 2014L), tradeIds(straddling));
        assertTrue(straddling.get(1) instanceof HisFanli);
        assertEquals(Arrays.asList(2014L, 2016L), tradeIds(manager().getHisFanliByUserId(2, 3, u)));
        // Offset 5 leaves only the last row. Offset 6 is past the end and gives an empty list, not
        // null.
        assertEquals(Arrays.asList(2015L), tradeIds(manager().getHisFanliByUserId(2, 5, u)));
        assertTrue(manager().getHisFanliByUserId(2, 6, u).isEmpty());

        // a user with history only in the monthly tables
        addHis(9020201, fanli(202, 2021, 2, at("2020-02-02 10:00:00")));
        assertEquals(1, manager().countHisFanliByUserId(202));
        assertEquals(Arrays.asList(2021L), tradeIds(manager().getHisFanliByUserId(10, 0, 202)));
    }

    @Test
    public void lookUpsFallBackToTheMonthlyTables() {
        long u = 301;
        Fanli current = fanli(u, 3011, 2, hoursAgo(1));
        current.setParentTradeId(3010L);
        add(current);
        Fanli sibling = fanli(u, 3013, 2, hoursAgo(1));
        sibling.setParentTradeId(3010L);
        add(sibling);
        addHis(9030101, fanli(u, 3012, 2, at("2024-02-10 08:00:00")));

        // The row's class shows where it was found: the current row is a plain Fanli, and the one
        // held only in a monthly table comes back as HisFanli.
        Fanli found = manager().getFanliByTradeIdUserIdAndItemId(u, 3011, 30110);
        assertEquals(current.getId(), found.getId());
        assertFalse(found instanceof HisFanli);
        Fanli old = manager().getFanliByTradeIdUserIdAndItemId(u, 3012, 30120);
        assertTrue(old instanceof HisFanli);
        assertEquals(Long.valueOf(9030101), old.getId());
        // The item must match too: trade 3012 with item 1 finds nothing.
        assertNull(manager().getFanliByTradeIdUserIdAndItemId(u, 3012, 1));
        assertTrue(manager().existFanliByTradeIdUserIdAndItemId(u, 3011, 30110));
        assertTrue(manager().existFanliByTradeIdUserIdAndItemId(u, 3012, 30120));
        assertFalse(manager().existFanliByTradeIdUserIdAndItemId(u + 1, 3012, 30120));

        // A null time finds the current row. 9030101 was paid in February, so a February time
        // finds it and a March time does not.
        assertEquals(current.getId(), manager().getFanliByUserIdAndFanliIdAndTime(u, current.getId(), null).getId());
        Fanli byTime = manager().getFanliByUserIdAndFanliIdAndTime(u, 9030101, at("2024-02-01 00:00:00"));
        assertEquals(Long.valueOf(3012), byTime.getTradeId());
        assertNull(manager().getFanliByUserIdAndFanliIdAndTime(u, 9030101, at("2024-03-01 00:00:00")));
        assertNull(manager().getFanliByUserIdAndFanliIdAndTime(u + 1, 9030101, at("2024-02-01 00:00:00")));
        assertNull(manager().getFanliByUserIdAndFanliIdAndTime(u, 9030199, hoursAgo(24 * 10)));

        // Trade 3012 exists only in a monthly table, and getFanliByTradeId returns null for it.
        assertEquals(current.getId(), manager().getFanliByTradeId(3011).getId());
        assertNull(manager().getFanliByTradeId(3012));
        // 3011 and 3013 share parent 3010. The item filter 30110 keeps 3011 alone.
        assertEquals(Arrays.asList(3011L, 3013L), tradeIds(manager().getFanliByParentId(3010)));
        assertEquals(Arrays.asList(3011L), tradeIds(manager().getFanliByParentIdAndItemId(3010, 30110)));
        assertEquals(Arrays.asList(3011L, 3013L), manager().getTradeIdByParentId(3010));
        assertEquals(2, manager().countFanliByParentId(3010));
    }

    @Test
    public void userFactsFirstLastAndStatus() {
        long u = 401;
        Fanli a = add(fanli(u, 4011, 2, hoursAgo(24)));
        add(fanli(u, 4012, 0, hoursAgo(24 * 100)));
        Fanli c = add(fanli(u, 4013, 1, hoursAgo(48)));
        addHis(9040301, fanli(403, 4031, 2, at("2022-07-07 07:00:00")));

        // User 403 has a row only in a monthly table and still counts as existing.
        assertTrue(manager().existFanliByUserId(u));
        assertTrue(manager().existFanliByUserId(403));
        assertFalse(manager().existFanliByUserId(402));
        // a, stored first, counts as the first rebate even though 4012 was paid earlier. c, stored
        // third, does not.
        assertTrue(manager().isFirstFanli(a.getId(), u));
        assertFalse(manager().isFirstFanli(c.getId(), u));
        // The last rebate is c, the one stored last, although a was paid more recently.
        assertEquals(c.getId(), manager().getLastFanliByUserId(u).getId());
        assertNull(manager().getLastFanliByUserId(402));
        assertTrue(manager().existFanliByUserIdAndStatus(u, 2));
        // status 0 only outside the 90 days
        assertFalse(manager().existFanliByUserIdAndStatus(u, 0));
        assertFalse(manager().existFanliByUserIdAndStatus(u, 6));
        assertEquals(Arrays.asList(4013L, 4011L), tradeIds(manager().getAllStatusFanliListByUserId(u)));
    }

    @Test
    public void batchScansPageByIdAndCapUserSimplesAt5000() {
        long u = 501;
        Fanli r1 = fanli(u, 5011, 218, hoursAgo(1));
        r1.setMatchType(41L);
        Fanli r2 = fanli(u, 5012, 218, hoursAgo(72));
        r2.setMatchType(41L);
        r2.setFanliTime("2031-02-03");
        Fanli r3 = fanli(u, 5013, 218, hoursAgo(1));
        r3.setMatchType(41L);
        Fanli r4 = fanli(u, 5014, 218, hoursAgo(1));
        r4.setFanliTime("2031-02-03");
        Fanli r5 = fanli(u, 5015, 5, hoursAgo(1));
        r5.setMatchType(41L);
        r5.setFanliTime("2031-02-05");
        for (Fanli f : Arrays.asList(r1, r2, r3, r4, r5)) {
            add(f);
        }
        // before is one below r1's id, so each scan given it starts at r1. The second scan below
        // shows that the first argument is an exclusive lower id bound.
        long before = r1.getId() - 1;

        // Only r1, r2 and r3 have status 218 with match type 41. A limit of 2 stops at r2, and
        // restarting after r2's id yields r3.
        assertEquals(Arrays.asList(5011L, 5012L), tradeIds(manager().getFanliByStatusAndMatchType(before, 2, 218, 41)));
        assertEquals(Arrays.asList(5013L), tradeIds(manager().getFanliByStatusAndMatchType(r2.getId(), 2, 218, 41)));

        Date twoDaysAgo = hoursAgo(48);
        // The two-day time bound drops r2, paid 72 hours back. The status set {218} then drops r5.
        assertEquals(Arrays.asList(5011L, 5013L, 5014L),
                tradeIds(manager().getFanliByIdAndTradeTimeForPage(before, twoDaysAgo, new long[] { 218 }, 10)));
        // A null status set applies no status filter, so r5 comes back and the limit of 4 takes
        // all four rows.
        assertEquals(Arrays.asList(5011L, 5013L, 5014L, 5015L),
                tradeIds(manager().getFanliByIdAndTradeTimeForPage(before, twoDaysAgo, null, 4)));
        // Limit 2 cuts the result after r1 and r3.
        assertEquals(Arrays.asList(5011L, 5013L),
                tradeIds(manager().getFanliByIdAndTradeTimeForPage(before, twoDaysAgo, new long[0], 2)));

        // The three nearest ids after before are r1, r2 and r3, whatever their status or match
        // type. Each simple carries the rebate id and the user id.
        List<FanliUserSimple> simples = manager().getFanliUserSimpleByFanliId(before, 3);
        assertEquals(3, simples.size());
        assertEquals(r1.getId(), simples.get(0).getId());
        assertEquals(r3.getId(), simples.get(2).getId());
        assertEquals(Long.valueOf(u), simples.get(1).getUserId());
        // A limit of exactly 5000 is accepted. Starting after r3, the first two rows are r4 and
        // r5.
        List<FanliUserSimple> capped = manager().getFanliUserSimpleByFanliId(r3.getId(), 5000);
        assertEquals(r4.getId(), capped.get(0).getId());
        assertEquals(r5.getId(), capped.get(1).getId());
        try {
            manager().getFanliUserSimpleByFanliId(before, 5001);
            fail("more than 5000 at once");
        } catch (RuntimeException expected) {
        }

        // The look-up works by day: an evening time on r2's fanli day still returns r2, the lower
        // of the two ids dated that day. The next day returns r5, the lowest id dated later.
        assertEquals((long) r2.getId(), manager().getMinFanliIdByFanliTime(at("2031-02-03 18:00:00")));
        assertEquals((long) r5.getId(), manager().getMinFanliIdByFanliTime(at("2031-02-04 00:00:00")));
    }

    @Test
    public void amountUpdateAndMoveToTheMonthlyTable() {
        long u = 601;
        Fanli f = add(fanli(u, 6011, 2, hoursAgo(1)));
        // change carries only an id and the new amounts.
        Fanli change = new Fanli();
        change.setId(f.getId());
        change.setAmount(8.25);
        change.setAdjAmount(-0.5f);
        manager().updateFanliAmountById(change);
        // Neither a null change nor one without an id throws, and the stored row still reads 8.25
        // afterwards.
        manager().updateFanliAmountById(null);
        Fanli noId = new Fanli();
        noId.setAmount(99.0);
        manager().updateFanliAmountById(noId);
        Fanli read = manager().getFanliByTradeId(6011);
        assertEquals(8.25, read.getAmount(), 1e-9);
        assertEquals(-0.5f, read.getAdjAmount(), 1e-6);

        // 6013 and 6014 lie one second either side of a month start. The earlier one is moved and
        // the later one stays, as does the unpaid 6015.
        add(fanli(u, 6012, 2, at("2016-03-15 10:00:00")));
        add(fanli(u, 6013, 2, at("2016-05-31 23:59:59")));
        add(fanli(u, 6014, 2, at("2016-06-01 00:00:00")));
        Fanli unpaid = add(fanli(u, 6015, 2, null));
        for (long trade = 6012; trade <= 6015; trade++) {
            manager().migrateFanli(manager().getFanliByTradeId(trade));
        }
        // migrateFanli(null) returns without throwing.
        manager().migrateFanli(null);

        // Moved rows leave mms_fanli but are still found by trade, user and item, as HisFanli with
        // the payment time unchanged.
        assertNull(manager().getFanliByTradeId(6012));
        assertNull(manager().getFanliByTradeId(6013));
        Fanli moved = manager().getFanliByTradeIdUserIdAndItemId(u, 6012, 60120);
        assertTrue(moved instanceof HisFanli);
        assertEquals(at("2016-03-15 10:00:00"), moved.getPaymentTime());
        // kept its id, in the table of its payment month
        assertEquals(moved.getId(), manager().getFanliByUserIdAndFanliIdAndTime(u, moved.getId(), at("2016-03-01 00:00:00")).getId());
        assertTrue(manager().getFanliByTradeIdUserIdAndItemId(u, 6013, 60130) instanceof HisFanli);
        Fanli kept = manager().getFanliByTradeId(6014);
        assertFalse(kept instanceof HisFanli);
        assertEquals(unpaid.getId(), manager().getFanliByTradeId(6015).getId());
    }
}
