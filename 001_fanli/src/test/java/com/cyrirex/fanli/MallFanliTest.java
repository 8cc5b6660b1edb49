/*
 * Exercises mall rebate records through the manager for saving, four-key lookup and the
 * calculate-then-bill flow, and directly through the DAO for the other queries and updates. A save
 * helper gives every record the same point, price and commission values and a distinct tfbTradeId.
 * The tests then vary only the user, trade, ads id, channel, outer id, status, amount and trade
 * time. Several updates change a row only when it is at a given prior status, and null arguments
 * leave the stored columns as they were.
 */
package com.cyrirex.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.cyrirex.fanli.comparator.MallFanliComparator;
import com.cyrirex.fanli.dao.FCMallFanliDAO;
import com.cyrirex.fanli.domain.MallFanli;
import com.cyrirex.fanli.manager.FCMallFanliManager;
import com.cyrirex.user.domain.User;

/** Mall rebates through FCMallFanliManager and, for the other calls, FCMallFanliDAO. */
public class MallFanliTest extends ContextSupport {

    /**
     * One day in milliseconds, used for trade times and date bounds.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * The counter is static so that it keeps counting across test instances, which keeps the
     * tfbTradeIds of a run apart. For example, user 530002 with seq 3 gives 530002003.
     */
    private static long seq;

    private final FCMallFanliManager manager = bean(FCMallFanliManager.class);
    private final FCMallFanliDAO dao = bean(FCMallFanliDAO.class);

    /**
     * The trade time is now minus tradeTimeAgo, so 0 means now and 10 * DAY means ten days back.
     * The fanli point is always 500, the price 100 and the commission 10.
     */
    private MallFanli save(long userId, String tradeId, long adsId, String channel, String outerId,
            long status, float amount, long tradeTimeAgo) {
        MallFanli f = new MallFanli();
        f.setUserId(userId);
        f.setTradeId(tradeId);
        f.setAdsId(adsId);
        f.setChannel(channel);
        f.setOuterId(outerId);
        f.setStatus(status);
        f.setFanliAmount(amount);
        f.setFanliPoint(500);
        f.setTradePrice(100f);
        f.setTradeCommission(10f);
        f.setTradeTime(new Date(System.currentTimeMillis() - tradeTimeAgo));
        f.setTfbTradeId(userId * 1000 + ++seq);
        manager.saveMallFanli(f);
        // saveMallFanli is expected to set the generated fanliId on the object passed in.
        assertNotNull(f.getFanliId());
        return f;
    }

    @Test
    public void savesFindsUpdatesAndBillsAMallRebate() {
        MallFanli f = save(530001, "T1", 5301, "ch-a", "o1", MallFanli.STAUS_TO_PROCESS, 5f, 0);
        // A lookup matches only when all four keys agree. Changing just the outer id or just the
        // channel gives null.
        MallFanli found = manager.getMallFanliByTradeIdAndChannelAdsId("T1", 5301, "ch-a", "o1");
        assertEquals(f.getFanliId(), found.getFanliId());
        assertEquals(Long.valueOf(530001), found.getUserId());
        assertEquals(100f, found.getTradePrice(), 0.001f);
        assertNull(manager.getMallFanliByTradeIdAndChannelAdsId("T1", 5301, "ch-a", "o2"));
        assertNull(manager.getMallFanliByTradeIdAndChannelAdsId("T1", 5301, "other", "o1"));

        // The arguments in order set the status to calculated, the real commission to 8, the real
        // pay to 90 and the fanli amount to 4; the final argument is the point.
        manager.updateStatusPriceAndCommissionByFanliId(f.getFanliId(), (long) MallFanli.STAUS_CACULATED,
                8f, 90f, 4f, null);
        found = dao.getMallFanliByFanliId(f.getFanliId());
        assertEquals(MallFanli.STAUS_CACULATED, found.getStatus().longValue());
        assertEquals(8f, found.getRealCommission(), 0.001f);
        assertEquals(90f, found.getRealPayFee(), 0.001f);
        assertEquals(4f, found.getFanliAmount(), 0.001f);
        assertEquals(Integer.valueOf(500), found.getFanliPoint()); // null keeps the stored value

        List<MallFanli> calculated = manager.getCaculatedMallFanliByChannelAndAdsId("ch-a", 5301);
        assertEquals(1, calculated.size());
        assertEquals(f.getFanliId(), calculated.get(0).getFanliId());
        // Billing moves a calculated row to ready and returns the rows changed. The second call
        // changes 0 because the row is no longer calculated.
        assertEquals(1, manager.updateCaculatedMallFanliToBill(f.getFanliId()));
        assertEquals(0, manager.updateCaculatedMallFanliToBill(f.getFanliId()));
        assertTrue(manager.getCaculatedMallFanliByChannelAndAdsId("ch-a", 5301).isEmpty());
        assertEquals(MallFanli.STAUS_READY, dao.getMallFanliByFanliId(f.getFanliId()).getStatus().longValue());

        // found was read before billing, so inDb still holds the calculated status. The local is
        // final so the anonymous comparator can capture it.
        final MallFanli inDb = found;
        // Compares by status only. It also checks that the manager hands its second argument to
        // the comparator as newFanli, as the same reference.
        MallFanliComparator byStatus = new MallFanliComparator() {
            public boolean needUpdate(MallFanli oldFanli, MallFanli newFanli) {
                assertTrue(newFanli == inDb);
                return !oldFanli.getStatus().equals(newFanli.getStatus());
            }
        };
        MallFanli fromTrade = new MallFanli();
        fromTrade.setStatus(found.getStatus());
        // Matching calculated statuses need no update, while confirm against calculated does.
        assertFalse(manager.needUpdateMallFanli(fromTrade, inDb, byStatus));
        fromTrade.setStatus((long) MallFanli.STAUS_CONFIRM);
        assertTrue(manager.needUpdateMallFanli(fromTrade, inDb, byStatus));
    }

    @Test
    public void findsAndMovesRebatesByTrade() {
        // Both rows share the trade, ads id and channel and differ only in outer id, so filters on
        // outer id can be checked.
        MallFanli a = save(530002, "5302001", 5302, "ch-b", "o1", MallFanli.STAUS_TO_PROCESS, 5f, 0);
        MallFanli b = save(530002, "5302001", 5302, "ch-b", "o2", MallFanli.STAUS_TO_PROCESS, 6f, 0);
        assertEquals(b.getFanliId(), dao.getMallFanliByTfbTradeId(b.getTfbTradeId()).getFanliId());
        assertEquals(2, dao.getMallFanliByTradeId("5302001").size());
        // The trade id is passed here as a number, 5302001L, and still finds the row saved with
        // the string "5302001".
        assertEquals(a.getFanliId(), dao.getJDMallFanliBytradeId(5302001L, 5302, "ch-b", "o1").getFanliId());

        dao.updateMallFanliStatusByTradeIdAndAdsId((long) MallFanli.STAUS_CONFIRM, (long) MallFanli.STAUS_CACULATED,
                "5302001", 5302L, "ch-b", "o1"); // a is not calculated yet
        assertEquals(MallFanli.STAUS_TO_PROCESS, dao.getMallFanliByFanliId(a.getFanliId()).getStatus().longValue());
        // The guard status now matches to-process, so a moves to confirm while b, with outer id
        // o2, stays at to-process.
        dao.updateMallFanliStatusByTradeIdAndAdsId((long) MallFanli.STAUS_CONFIRM, (long) MallFanli.STAUS_TO_PROCESS,
                "5302001", 5302L, "ch-b", "o1");
        assertEquals(MallFanli.STAUS_CONFIRM, dao.getMallFanliByFanliId(a.getFanliId()).getStatus().longValue());
        assertEquals(MallFanli.STAUS_TO_PROCESS, dao.getMallFanliByFanliId(b.getFanliId()).getStatus().longValue());

        // Sets calculated, commission 7, pay 70 and amount 3.5, but only for a row at confirm. The
        // null point keeps 500.
        dao.updateMallFanliStatusAndAmountInfoByTradeIdAndAdsId((long) MallFanli.STAUS_CACULATED, 7f, 70f, 3.5f, null,
                (long) MallFanli.STAUS_CONFIRM, "5302001", 5302L, "ch-b", "o1");
        MallFanli got = dao.getMallFanliByFanliId(a.getFanliId());
        assertEquals(MallFanli.STAUS_CACULATED, got.getStatus().longValue());
        assertEquals(7f, got.getRealCommission(), 0.001f);
        assertEquals(70f, got.getRealPayFee(), 0.001f);
        assertEquals(3.5f, got.getFanliAmount(), 0.001f);
        assertEquals(Integer.valueOf(500), got.getFanliPoint());

        // Settlement moves b to confirm once; the second call finds no row to change and returns
        // 0.
        assertEquals(1, dao.updateDMMallSettlementFanliBytradeId("5302001", 5302, "ch-b", "o2"));
        assertEquals(0, dao.updateDMMallSettlementFanliBytradeId("5302001", 5302, "ch-b", "o2"));
        assertEquals(MallFanli.STAUS_CONFIRM, dao.getMallFanliByFanliId(b.getFanliId()).getStatus().longValue());
        // With a null outer id the bill update covers both rows: a at calculated and b at confirm
        // both become ready, which makes 2.
        assertEquals(2, dao.updateJDMallSettlementFanliToBill("5302001", 5302, "ch-b", null));
        assertEquals(MallFanli.STAUS_READY, dao.getMallFanliByFanliId(b.getFanliId()).getStatus().longValue());

        // Saved straight at calculated, so the channel query finds it without going through the
        // status steps.
        MallFanli jd = save(530002, "5302002", 61, "ch-jd", "o1", MallFanli.STAUS_CACULATED, 1f, 0);
        List<MallFanli> jdCalculated = dao.getJDCaculatedMallFanli("ch-jd");
        assertEquals(1, jdCalculated.size());
        assertEquals(jd.getFanliId(), jdCalculated.get(0).getFanliId());
        // The two nulls leave those columns alone while the status becomes done, the amount 1.25
        // and the point 125.
        dao.updateJDMallFanliByFanliId(jd.getFanliId(), (long) MallFanli.STAUS_DONE, null, null, 1.25f, 125);
        got = dao.getMallFanliByFanliId(jd.getFanliId());
        assertEquals(MallFanli.STAUS_DONE, got.getStatus().longValue());
        assertEquals(1.25f, got.getFanliAmount(), 0.001f);
        assertEquals(Integer.valueOf(125), got.getFanliPoint());
    }

    @Test
    public void userFactsAmountsAndCounts() {
        // Read first so that only this test's amount is measured; a null total counts as 0 in the
        // subtraction below.
        Float jdBefore = dao.getTotalJDMallFanliAmountToday();
        long user = 530003;
        // a (ads 61, done, 5) and b (ads 5303, done, 2.5) count as successes, while the invalid
        // row, traded ten days back, is counted only by the all-status queries.
        MallFanli a = save(user, "T3a", 61, "ch-c", "o1", MallFanli.STAUS_DONE, 5f, 0);
        MallFanli b = save(user, "T3b", 5303, "ch-c", "o1", MallFanli.STAUS_DONE, 2.5f, 0);
        save(user, "T3c", 61, "ch-c", "o1", MallFanli.STATUS_INVALID, 9f, 10 * DAY);

        assertEquals(3, dao.countAllStatusMallFanliListByUserId(user));
        // Offset 0 with size 2 returns 2 rows with T3c first, and offset 2 returns the 1 remaining
        // of the user's 3.
        List<MallFanli> page = dao.getAllStatusMallFanliListByUserId(user, 0, 2);
        assertEquals(2, page.size());
        assertEquals("T3c", page.get(0).getTradeId());
        assertEquals(1, dao.getAllStatusMallFanliListByUserId(user, 2, 2).size());
        assertTrue(dao.existMallFanliByUserId(user));
        assertFalse(dao.existMallFanliByUserId(539999));
        // 5 + 2.5 = 7.5, with the invalid 9 left out. An unknown user gives null, not 0.
        assertEquals(7.5f, dao.getMallFanliAmountByUserId(user), 0.001f);
        assertNull(dao.getMallFanliAmountByUserId(539999));
        assertEquals(2, dao.getSuccessMallFanliCountByUserId(user));
        // Since one day ago only a and b count; the invalid row was traded ten days back.
        assertEquals(2, dao.getMallFanliListByUserIdAndTime(user, new Date(System.currentTimeMillis() - DAY)).size());
        // Counts the user's rows traded before the date: 2 before tomorrow, none before yesterday.
        assertEquals(2, dao.countMallFanliForCalcLevel(user, new Date(System.currentTimeMillis() + DAY)));
        assertEquals(0, dao.countMallFanliForCalcLevel(user, new Date(System.currentTimeMillis() - DAY)));
        // Only a counts, 5. The other ads-61 row is invalid, and b has a different ads id.
        assertEquals(5f, dao.getJDMallFanliAmountByUserIdInOneMonth(user), 0.001f);
        assertEquals(5f, dao.getTotalJDMallFanliAmountToday() - (jdBefore == null ? 0f : jdBefore), 0.001f);

        // Moves the rebate to another user, copying that user's id, nick and alipay into the
        // record.
        User u = new User();
        u.setId(530004);
        u.setTaobaoNick("nick4");
        u.setAlipay("pay4@example.com");
        assertEquals(1, dao.updateFanliUserInfoByFanliId(a.getFanliId(), u));
        MallFanli got = dao.getMallFanliByFanliId(a.getFanliId());
        assertEquals(Long.valueOf(530004), got.getUserId());
        assertEquals("nick4", got.getUserNick());
        assertEquals("pay4@example.com", got.getUserAlipay());

        // The first advance changes 1 row and the second 0; the advance status ends at 1.
        assertEquals(Integer.valueOf(1), dao.advanceMallFanli(a.getFanliId()));
        assertEquals(Integer.valueOf(0), dao.advanceMallFanli(a.getFanliId()));
        assertEquals(Integer.valueOf(1), dao.getMallFanliByFanliId(a.getFanliId()).getAdvanceStatus());

        // Three partial updates with nulls. Each one leaves the columns it is not given as they
        // were, so the status stays done and all three new values survive.
        dao.updateFanliAmountByFanliId(b.getFanliId(), 3f, 300);
        dao.updateStatusPriceAndCommissionByFanliId(b.getFanliId(), null, 9f, null, null, null);
        dao.updateMallFanliForReturnAmount(b.getFanliId(), 1.5f, null);
        got = dao.getMallFanliByFanliId(b.getFanliId());
        assertEquals(3f, got.getFanliAmount(), 0.001f);
        assertEquals(Integer.valueOf(300), got.getFanliPoint());
        assertEquals(1.5f, got.getReturnAmount(), 0.001f);
        assertEquals(9f, got.getRealCommission(), 0.001f);
        assertEquals(MallFanli.STAUS_DONE, got.getStatus().longValue());
    }

    @Test
    public void exportsNumbersAndWritesBackTheBill() {
        int doing = MallFanli.STAUS_DOING;
        MallFanli d = save(530005, "T5d", 5305, "ch-e", "o1", doing, 1f, 0);
        MallFanli e = save(530005, "T5e", 5305, "ch-e", "o1", doing, 2f, 0);
        // The first int is a row offset: offset 1 returns 1 of the 2 rows that are doing and have
        // no batch number.
        assertEquals(2, dao.getMallFanliToExportBillList(doing, MallFanli.CONDITION_BATCH_NO_ISNULL, 0, 10).size());
        assertEquals(1, dao.getMallFanliToExportBillList(doing, MallFanli.CONDITION_BATCH_NO_ISNULL, 1, 10).size());

        // Stores batch 77 on d, which reads back as the string "77".
        dao.updateMallBatchNo(d.getFanliId(), doing, 77);
        dao.updateMallBatchNo(e.getFanliId(), MallFanli.STAUS_DONE, 78); // not at that status
        assertEquals("77", dao.getMallFanliByFanliId(d.getFanliId()).getBatchNo());
        List<MallFanli> unnumbered = dao.getMallFanliToExportBillList(doing, MallFanli.CONDITION_BATCH_NO_ISNULL, 0, 10);
        assertEquals(1, unnumbered.size());
        assertEquals(e.getFanliId(), unnumbered.get(0).getFanliId());
        // The "N" condition ignores the batch number, so both doing rows are listed.
        assertEquals(2, dao.getMallFanliToExportBillList(doing, "N", 0, 10).size());

        // Cut to whole seconds so that the equality check after the round trip holds even if the
        // column keeps no milliseconds.
        Date paid = new Date(System.currentTimeMillis() / 1000 * 1000);
        // Sets the alipay, the done status and the operation date. e leaves doing, so the "N" list
        // falls to 1.
        dao.updateMallFanliForBillWriteBack(e.getFanliId(), "pay5@example.com", (long) MallFanli.STAUS_DONE, paid);
        MallFanli got = dao.getMallFanliByFanliId(e.getFanliId());
        assertEquals("pay5@example.com", got.getUserAlipay());
        assertEquals(MallFanli.STAUS_DONE, got.getStatus().longValue());
        assertEquals(paid, got.getOperationDate());
        assertEquals(1, dao.getMallFanliToExportBillList(doing, "N", 0, 10).size());
    }
}
