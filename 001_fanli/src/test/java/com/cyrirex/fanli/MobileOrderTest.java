/*
 * Seeds the mobile order tables of the mms schema through ContextSupport's jdbc() and bean()
 * helpers, then asserts what the trade, user order, order track, user item and title managers
 * return. Each test keeps to its own id range, from 73xx to 76xx. It either inserts rows by raw
 * SQL or hands built objects to a manager, and compares results as id lists built by ids. Mobile
 * trades are also copied to archive tables named by creation month, and rows checks them by
 * counting. Later assertions in each test depend on the writes made before them, so the steps
 * within a test must stay in order.
 */
package com.cyrirex.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrirex.fanli.constant.MobileTradeStatus;
import com.cyrirex.fanli.dao.FCMobileTradeDAO;
import com.cyrirex.fanli.dao.FCUserTitleDAO;
import com.cyrirex.fanli.domain.MobileTrade;
import com.cyrirex.fanli.domain.MobileUserOrder;
import com.cyrirex.fanli.domain.OrderTrack;
import com.cyrirex.fanli.domain.UserItem;
import com.cyrirex.fanli.domain.UserTitle;
import com.cyrirex.fanli.manager.FCMobileTradeManager;
import com.cyrirex.fanli.manager.FCOrderTrackManager;
import com.cyrirex.fanli.manager.FCUserItemManager;
import com.cyrirex.fanli.manager.FCUserTitleManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** Mobile trades and their archive, mobile user orders, order tracks, click items, titles. */
public class MobileOrderTest extends ContextSupport {

    /**
     * Status text as stored, taken from the enum's getValue so that raw SQL inserts use the same
     * strings the managers filter on.
     */
    private static final String NOTPAY = MobileTradeStatus.NOTPAY.getValue();
    private static final String PAYED = MobileTradeStatus.PAYED.getValue();
    private static final String CLOSED = MobileTradeStatus.CLOSED.getValue();

    /**
     * Maps each row to its id. Anything that is neither a MobileTrade nor a MobileUserOrder is
     * cast to OrderTrack, so any other type throws ClassCastException. An empty input gives an
     * empty list.
     */
    private static List<Long> ids(List<?> rows) {
        List<Long> ids = new ArrayList<Long>();
        for (Object row : rows) {
            ids.add(row instanceof MobileTrade ? ((MobileTrade) row).getId()
                    : row instanceof MobileUserOrder ? ((MobileUserOrder) row).getId()
                    : ((OrderTrack) row).getId());
        }
        return ids;
    }

    /**
     * Counts rows with the given id in mms.<table>. The table name is concatenated into the SQL
     * while the id is bound, so the first argument must be a real table name such as
     * mobile_trade_2014.
     */
    private static int rows(String table, long id) {
        return jdbc().queryForObject("SELECT COUNT(*) FROM mms." + table + " WHERE id = ?", Integer.class, id);
    }

    @Test
    public void mobileTradesAndArchive() {
        FCMobileTradeManager manager = bean(FCMobileTradeManager.class);
        // The current time cut to whole seconds, so 1700000000123 ms becomes 1700000000000 and no
        // milliseconds go into the insert.
        Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
        // Columns per row are id, item_id, status, sub_price and trade_create_time. 7301 and 7302
        // lie one second apart, on either side of the 2014/2015 boundary. 7304 has no time, and
        // 7305 is created now.
        Object[][] trades = { { 7301L, 11L, NOTPAY, 12.5, at("2014-12-31 23:59:59") },
                { 7302L, 11L, NOTPAY, 8.25, at("2015-01-01 00:00:00") },
                { 7303L, 12L, PAYED, 30.0, at("2016-03-15 10:00:00") },
                { 7304L, 12L, NOTPAY, 10.0, null }, { 7305L, 11L, NOTPAY, 20.0, now } };
        for (Object[] t : trades) {
            // Each Object[] is spread as the varargs bind values in column order. Parent trade
            // 73000 and user 7300 are the same for all five rows.
            jdbc().update("INSERT INTO mms.mobile_trade (id, parent_trade_id, item_id, user_id, status,"
                    + " sub_price, trade_create_time) VALUES (?, 73000, ?, 7300, ?, ?, ?)", t);
        }
        List<MobileTrade> all = manager.getMobileTradeListByParentId(73000);
        assertEquals(Arrays.asList(7301L, 7302L, 7303L, 7304L, 7305L), ids(all));
        // all.get(2) is 7303, the only PAYED row and one of the two with item 12.
        assertEquals(12, all.get(2).getItemId());
        assertEquals(PAYED, all.get(2).getStatus());
        assertEquals(30f, all.get(2).getSubPrice(), 0);
        // Item 11 rows are 7301, 7302 and 7305; 7303 and 7304 belong to item 12.
        assertEquals(Arrays.asList(7301L, 7302L, 7305L), ids(manager.getMobileTradeListByParentIdAndItemId(73000, 11)));
        // Start id 7302 is included, and the limit of 2 stops before 7304.
        assertEquals(Arrays.asList(7302L, 7303L), ids(manager.getMobileTradeByStartId(7302, 2)));
        // NOTPAY sub prices of user 7300 add up to 12.5 + 8.25 + 10.0 + 20.0 = 50.75, with PAYED
        // 7303 left out. The 0.001 delta absorbs float rounding.
        assertEquals(50.75f, manager.getMobileTradeSubtradeTotalAmountByUserIdAndStatus(7300, MobileTradeStatus.NOTPAY), 0.001);
        // A user with no rows gives 0 rather than null.
        assertEquals(0f, manager.getMobileTradeSubtradeTotalAmountByUserIdAndStatus(7399, MobileTradeStatus.NOTPAY), 0);
        // sub price at least the limit
        assertEquals(3, manager.countMobileTradeByUserIdStatusAndSubPrice(7300, MobileTradeStatus.NOTPAY, 10f));
        // No CLOSED rows exist, so even a limit of 0 gives 0.
        assertEquals(0, manager.countMobileTradeByUserIdStatusAndSubPrice(7300, MobileTradeStatus.CLOSED, 0f));

        // the archive files by month of creation, before 2015 into _2014, and skips a null time
        manager.batchInsertMobileTradeToHisTable(all);
        assertEquals(1, rows("mobile_trade_2014", 7301));
        // 7302, one second after 7301, is the first to get a monthly table.
        assertEquals(1, rows("mobile_trade_201501", 7302));
        assertEquals(1, rows("mobile_trade_201603", 7303));
        // The table for 7305 is named after the month the test runs in.
        assertEquals(1, rows("mobile_trade_" + new SimpleDateFormat("yyyyMM").format(now), 7305));
        // The archived copy keeps the NOTPAY status.
        assertEquals(NOTPAY, jdbc().queryForObject("SELECT status FROM mms.mobile_trade_2014 WHERE id = 7301", String.class));
        // 7304, with its null time, is in neither candidate table.
        assertEquals(0, rows("mobile_trade_2014", 7304) + rows("mobile_trade_201501", 7304));
        // The DAO takes the month suffix as an argument, so 7304 can be archived into _201502 even
        // though its time is null.
        bean(FCMobileTradeDAO.class).insertHisMobileTrade(all.get(3), "201502");
        assertEquals(1, rows("mobile_trade_201502", 7304));

        // subList(0, 4) holds 7301 to 7304, so only 7305 remains under parent 73000.
        manager.batchDeleteMobileTrade(all.subList(0, 4));
        assertEquals(Arrays.asList(7305L), ids(manager.getMobileTradeListByParentId(73000)));
    }

    @Test
    public void mobileUserOrders() {
        FCMobileTradeManager manager = bean(FCMobileTradeManager.class);
        String[] statuses = { NOTPAY, PAYED, CLOSED };
        long[] orderIds = new long[3];
        // Creates three orders of user 7400 for parent trades 74001, 74002 and 74003, with
        // statuses NOTPAY, PAYED and CLOSED. addMobileUserOrder writes the generated id back onto
        // the object.
        for (int i = 0; i < 3; i++) {
            MobileUserOrder order = new MobileUserOrder();
            order.setUserId(7400);
            order.setParentTradeId(74001 + i);
            order.setStatus(statuses[i]);
            manager.addMobileUserOrder(order);
            assertTrue(order.getId() > 0);
            orderIds[i] = order.getId();
        }
        // The existence check takes only a parent trade id: 74002 exists and 74999 does not.
        assertTrue(manager.existsMobileUserOrderByUserIdParentTradeId(74002));
        assertFalse(manager.existsMobileUserOrderByUserIdParentTradeId(74999));
        MobileUserOrder found = manager.getMobileUserOrderbyParentId(74002);
        assertEquals(orderIds[1], found.getId());
        assertEquals(7400, found.getUserId());
        assertEquals(PAYED, found.getStatus());

        // The NOTPAY and PAYED orders come back with PAYED first, the reverse of insertion order.
        // The CLOSED order is filtered out.
        assertEquals(Arrays.asList(orderIds[1], orderIds[0]),
                ids(manager.getMobileUserOrderByUserIdAndStatus(7400, new String[] { NOTPAY, PAYED })));
        // A user with no orders gives null, not an empty list.
        assertNull(manager.getMobileUserOrderByUserIdAndStatus(0, statuses));
        // With all three statuses and the arguments 1 and 1, exactly one row is expected: the
        // PAYED order.
        assertEquals(Arrays.asList(orderIds[1]), ids(manager.getMobileUserOrderByUserIdStatusForPage(7400, statuses, 1, 1)));
        assertEquals(1, manager.countMobileUserOrderByUserIdStatus(7400, new String[] { PAYED }));

        // The update returns the affected row count. Order 74001 moves from NOTPAY to PAYED, so
        // PAYED then counts two.
        assertEquals(1, manager.updateStatusByParentTradeId(74001, PAYED));
        assertEquals(2, manager.countMobileUserOrderByUserIdStatus(7400, new String[] { PAYED }));
        // Of the two PAYED orders, the smaller id belongs to the first one inserted.
        long minId = manager.getMobileUserOrderMinIdByStatus(PAYED);
        assertEquals(orderIds[0], minId);
        // An unmatched status yields 0 rather than null.
        assertEquals(0, manager.getMobileUserOrderMinIdByStatus("no such status"));
        // The start id is inclusive: starting at minId with a size of 1 returns that order itself.
        assertEquals(Arrays.asList(orderIds[0]), ids(manager.getMobileUserOrderByStatusForPage(minId, 1, PAYED)));
        // Starting one past minId skips orderIds[0]. The CLOSED order is excluded by status, so
        // only orderIds[1] comes back even with room for 10.
        assertEquals(Arrays.asList(orderIds[1]), ids(manager.getMobileUserOrderByStatusForPage(minId + 1, 10, PAYED)));

        // invalid: the user's closed orders
        assertEquals(Integer.valueOf(1), manager.deleteInvalidUserOrderByUserId(7400));
        assertEquals(2, manager.countMobileUserOrderByUserIdStatus(7400, statuses));
    }

    @Test
    public void orderTracks() {
        FCOrderTrackManager manager = bean(FCOrderTrackManager.class);
        // Tracks 7501 to 7504 get statuses 1, 2, 1 and 1.
        int[] statuses = { 1, 2, 1, 1 };
        for (int i = 0; i < statuses.length; i++) {
            jdbc().update("INSERT INTO mms.order_track (id, status) VALUES (?, ?)", 7501 + i, statuses[i]);
        }
        // The arguments are start id, size and status. From 7501 with status 1, 7502 is skipped
        // and the two rows are 7501 and 7503, so the start id is inclusive.
        List<OrderTrack> page = manager.getOrderTrackListByPage(7501, 2, 1);
        assertEquals(Arrays.asList(7501L, 7503L), ids(page));
        assertEquals(1, page.get(1).getStatus());
        // From 7502 with room for 5, only the status-1 rows 7503 and 7504 qualify.
        assertEquals(Arrays.asList(7503L, 7504L), ids(manager.getOrderTrackListByPage(7502, 5, 1)));
        // Deleting the page removes 7501 and 7503. Status 1 then leaves only 7504, and status 2
        // still has 7502.
        manager.batchDeleteOrderTrack(page);
        assertEquals(Arrays.asList(7504L), ids(manager.getOrderTrackListByPage(7501, 5, 1)));
        assertEquals(Arrays.asList(7502L), ids(manager.getOrderTrackListByPage(7501, 5, 2)));
    }

    @Test
    public void userItemsAndTitles() {
        FCUserItemManager items = bean(FCUserItemManager.class);
        Date trade = at("2020-06-10 12:00:00");
        // user 7645 clicks go to the shard _45; visits 2h before, 1h after and 5h before the trade
        Object[][] clicks = { { at("2020-06-10 10:00:00"), 1, 15, "c7645a" },
                { at("2020-06-10 13:00:00"), 2, 25, "c7645b" }, { at("2020-06-10 07:00:00"), 1, 35, "c7645c" } };
        // Inserts item 900 clicks at 10:00, 13:00 and 07:00, with rate_from 1, 2, 1 and tfb_rate
        // 15, 25, 35.
        for (Object[] c : clicks) {
            jdbc().update("INSERT INTO mms.user_item_45 (user_id, item_id, visit_time, rate_from, tfb_rate, code)"
                    + " VALUES (7645, 900, ?, ?, ?, ?)", c);
        }
        // A click on item 901 at the trade time, which must never appear in the item-900 lookups
        // below.
        jdbc().update("INSERT INTO mms.user_item_45 (user_id, item_id, visit_time, code) VALUES (7645, 901, ?, 'c7645d')", trade);

        // With a 3-hour window, the 10:00 and 13:00 clicks qualify and 07:00 does not. The 13:00
        // click, one hour away, is expected over the one two hours away. The user id comes back as
        // a String.
        UserItem nearest = items.getUserItemByUserIdItemIdAndTime(7645, 900, trade, 3);
        assertEquals("c7645b", nearest.getCode());
        assertEquals("7645", nearest.getUserId());
        assertEquals(Integer.valueOf(25), nearest.getTfbRate());
        assertEquals(2, items.getUserItemListByUserIdItemIdAndTime(7645, 900, trade, 3).size());
        // rate_from 1 leaves the 10:00 and 07:00 clicks, and the 3-hour window drops 07:00, giving
        // c7645a.
        assertEquals("c7645a", items.getUserItemByUserIdItemIdAndTimeRateFrom(7645, 900, trade, 3, 1).getCode());
        assertNull(items.getUserItemByUserIdItemIdAndTimeRateFrom(7645, 900, trade, 3, 3));
        // A zero-hour window matches nothing and gives null.
        assertNull(items.getUserItemByUserIdItemIdAndTime(7645, 900, trade, 0));
        // Without a time filter, all three item-900 clicks count and the item-901 click does not.
        assertEquals(3, items.getUserItemListByUserIdAndItemId(7645, 900).size());
        // Looks up by click code; the item id also comes back as a String.
        assertEquals("900", items.getUserItemByUserIdOuterCode(7645, "c7645c").getItemId());
        assertNull(items.getUserItemByUserIdOuterCode(7645, "c7645x"));
        // "-5" does not end in two digits: no shard, no query
        assertNull(items.getUserItemByUserIdItemIdAndTime(-5, 900, trade, 3));
        assertNull(items.getUserItemListByUserIdItemIdAndTime(-5, 900, trade, 3));
        assertNull(items.getUserItemListByUserIdAndItemId(-5, 900));
        assertNull(items.getUserItemByUserIdOuterCode(-5, "c7645c"));

        // titles clicked 20 minutes before and 40 minutes after the trade
        FCUserTitleDAO titleDAO = bean(FCUserTitleDAO.class);
        String[][] titles = { { "2020-06-10 11:40:00", "t7646a" }, { "2020-06-10 12:40:00", "t7646b" } };
        for (String[] t : titles) {
            UserTitle title = new UserTitle();
            title.setUserId(7646L);
            title.setTitle("title " + t[1]);
            title.setOuterCode(t[1]);
            title.setTfbRate(3000);
            title.setPage("search");
            title.setCreateTime(at(t[0]));
            // addUserTitle writes the generated id back onto the object.
            titleDAO.addUserTitle(title);
            assertTrue(title.getId() > 0);
        }
        FCUserTitleManager titleManager = bean(FCUserTitleManager.class);
        // Within 30 minutes of 12:00, only the 11:40 title is in reach.
        UserTitle found = titleManager.getUserTitleByUserIdTime(7646, trade, 30);
        assertEquals("t7646a", found.getOuterCode());
        assertEquals(Integer.valueOf(3000), found.getTfbRate());
        // Around 12:30, the 12:40 title is 10 minutes away and the 11:40 one is 50, so t7646b is
        // chosen.
        assertEquals("t7646b", titleManager.getUserTitleByUserIdTime(7646, at("2020-06-10 12:30:00"), 30).getOuterCode());
        // A 10-minute window around 12:00 reaches neither title.
        assertNull(titleManager.getUserTitleByUserIdTime(7646, trade, 10));
        assertEquals(Long.valueOf(7646), titleDAO.getUserTitleByOutercode("t7646b").get(0).getUserId());
        // Times go in as strings. Both titles fall between 11:00 and 13:00, and with the last two
        // arguments 0 and 1 only the later t7646b comes back.
        List<UserTitle> span = titleDAO.getUserTitleListByUserIdAndTime(7646, "2020-06-10 11:00:00", "2020-06-10 13:00:00", 0, 1);
        assertEquals("t7646b", span.get(0).getOuterCode());
        assertEquals(1, span.size());
    }
}
