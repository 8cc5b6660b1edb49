/*
 * Covers the order detail tables that share one column layout under different suffixes: the main
 * detail table and its _success, _settle and _settle_v2 siblings. It also covers moving old detail
 * and settle rows into their history tables. Rows are written by raw SQL through row, and results
 * are compared with the ids helpers, which ItemSalesTest also imports. The history test follows a
 * fixed order: rows are read in a batch, copied to history, and only then deleted from the source
 * table.
 */
package com.cyrirex.fanli.order;

import static com.cyrirex.fanli.constant.ItemOrderDetailConstant.PAID;
import static com.cyrirex.fanli.constant.ItemOrderDetailConstant.SETTLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.cyrirex.fanli.ContextSupport;
import com.cyrirex.fanli.dao.FCItemOrderDetailDAO;
import com.cyrirex.fanli.dao.FCItemOrderDetailSettleDAO;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;
import com.cyrirex.fanli.manager.FCItemOrderDetailManager;
import com.cyrirex.fanli.model.ItemOrderDetailSimple;

/** Order details in the detail, success, settle and settle V2 tables, and their history moves. */
public class OrderDetailTest extends ContextSupport {

    /** A row of mms_item_order_detail<suffix>, created when paid; money in cents. */
    static void row(String suffix, long id, String orderNo, long itemId, String status, Date payTime, long price,
            long saleCount) {
        // order_create_time and pay_time both take payTime. pay_amount is price × saleCount, e.g.
        // 1990 × 2 = 3980 cents. income_rate 1500 and effect 300 are fixed. The suffix is
        // concatenated into the table name, so it must name an existing table.
        jdbc().update("INSERT INTO mms_item_order_detail" + suffix + " (id, order_no, item_id, title, shop_name, status,"
                + " order_create_time, pay_time, price, income_rate, effect, pay_amount, sale_count, third_party_service)"
                + " VALUES (?, ?, ?, 'title', 'shop', ?, ?, ?, ?, 1500, 300, ?, ?, '红包推广')",
                id, orderNo, itemId, status, payTime, payTime, price, price * saleCount, saleCount);
    }

    /**
     * Maps detail rows to ids. Anything that is not an MmsItemOrderDetail is cast to
     * ItemOrderDetailSimple, so any other type throws ClassCastException.
     */
    static List<Long> ids(List<?> rows) {
        List<Long> ids = new ArrayList<Long>();
        for (Object row : rows) {
            ids.add(row instanceof MmsItemOrderDetail ? ((MmsItemOrderDetail) row).getId() : ((ItemOrderDetailSimple) row).getId());
        }
        return ids;
    }

    /**
     * Builds an expected id list from literals, keeping their order.
     */
    static List<Long> ids(long... values) {
        List<Long> ids = new ArrayList<Long>();
        for (long v : values) {
            ids.add(v);
        }
        return ids;
    }

    @Test
    public void detailsByOrderNoInEachTable() {
        FCItemOrderDetailManager m = bean(FCItemOrderDetailManager.class);
        Date t = at("2020-03-01 10:00:00");
        // Order 7001 has rows 101 and 102 in the detail table and 105 in the success table. Orders
        // 7003 and 7004 exist only in the settle and settle V2 tables.
        row("", 101, "7001", 11, PAID, t, 1990, 2);
        row("", 102, "7001", 12, SETTLE, t, 500, 1);
        row("_settle", 104, "7003", 13, SETTLE, t, 800, 1);
        row("_success", 105, "7001", 11, PAID, t, 1990, 2);
        row("_settle_v2", 106, "7004", 14, SETTLE, t, 900, 1);

        // Only the main detail table is read, so 105 is not included.
        List<MmsItemOrderDetail> details = m.getItemOrderDetailListByOrderNo("7001");
        assertEquals(ids(101, 102), ids(details));
        MmsItemOrderDetail d = details.get(0);
        assertEquals("7001", d.getOrderNo());
        assertEquals(Long.valueOf(11), d.getItemId());
        assertEquals(PAID, d.getStatus());
        assertEquals(t, d.getPayTime());
        assertEquals(t, d.getOrderCreateTime());
        assertEquals(Long.valueOf(1990), d.getPrice());
        // 3980 = 1990 × 2, as computed by row.
        assertEquals(Long.valueOf(3980), d.getPayAmount());
        assertEquals(Long.valueOf(2), d.getSaleCount());
        assertEquals(Long.valueOf(1500), d.getIncomeRate());
        assertEquals(Long.valueOf(300), d.getEffect());
        assertEquals("title", d.getTitle());
        assertEquals("shop", d.getShopName());
        assertEquals("红包推广", d.getThirdPartyService());

        assertEquals(ids(105), ids(m.getItemOrderDetailSuccessListByOrderNo(7001L, t)));
        // A time one second before the pay time finds nothing, so the row's pay time must not be
        // later than the given time.
        assertTrue(m.getItemOrderDetailSuccessListByOrderNo(7001L, new Date(t.getTime() - 1000)).isEmpty());

        // the settle table first; without rows there, the detail rows of status 订单结算
        assertEquals(ids(104), ids(m.getItemOrderDetailSettleListByOrderNo("7003")));
        // Order 7001 has no settle-table row, so the detail rows are used, and only 102, with
        // SETTLE status, qualifies.
        assertEquals(ids(102), ids(m.getItemOrderDetailSettleListByOrderNo("7001")));
        assertEquals(ids(104), ids(m.getItemOrderDetailSettleListByOrderNoAndItemId("7003", 13)));
        // Item 11 is not part of order 7003, so the result is empty.
        assertTrue(m.getItemOrderDetailSettleListByOrderNoAndItemId("7003", 11).isEmpty());

        assertEquals(ids(106), ids(m.getItemOrderDetailSettleV2ByOrderNO("7004")));
        // A blank order number gives null instead of a list.
        assertNull(m.getItemOrderDetailSettleV2ByOrderNO(" "));
    }

    @Test
    public void settleAndSuccessPages() {
        FCItemOrderDetailManager m = bean(FCItemOrderDetailManager.class);
        Date t1 = at("2020-04-01 00:00:00"), t2 = at("2020-04-02 00:00:00"), t3 = at("2020-04-03 00:00:00");
        // Settle rows 201 to 204, paid April 1 to 4, with order numbers 721 to 724 and items 21 to
        // 24.
        for (int i = 1; i <= 4; i++) {
            row("_settle", 200 + i, "72" + i, 20 + i, SETTLE, at("2020-04-0" + i + " 00:00:00"), 100, 1);
        }
        // Success row 205 is paid April 1 and 206 April 3.
        row("_success", 205, "7205", 25, PAID, t1, 100, 1);
        row("_success", 206, "7206", 26, PAID, t3, 100, 1);

        // Start id 201 is excluded, and 204, paid April 4, lies after t3, leaving 202 and 203.
        List<ItemOrderDetailSimple> page = m.getItemOrderDetailSettleListByPage(201, t1, t3, 10);
        assertEquals(ids(202, 203), ids(page));
        assertEquals("722", page.get(0).getOrderNo());
        assertEquals(Long.valueOf(22), page.get(0).getItemId());
        assertEquals(t2, page.get(0).getPayTime());
        // Between 201 and 204 with a limit of 2, the result is 202 and 203.
        assertEquals(ids(202, 203), ids(m.getItemOrderDetailSettleListBetweenId(201, 204, 2)));
        // After 202 with pay times up to April 4, the result is 203 and 204, so the end time is
        // inclusive.
        assertEquals(ids(203, 204), ids(m.getMmsItemOrderDetailSettleListByIdAndPayTimeForPage(202, t1, at("2020-04-04 00:00:00"), 5)));
        // From 0 with t2 to t3, the result is 202 and 203: both ends are inclusive.
        assertEquals(ids(202, 203), ids(m.getMmsItemOrderDetailSettleListByIdAndPayTimeForPage(0, t2, t3, 5)));
        // The first settle id paid at or after t2 is 202. A time after every row gives null.
        assertEquals(Long.valueOf(202), m.getMmsItemOrderDetailSettleStartIdByPayTime(t2));
        assertNull(m.getMmsItemOrderDetailSettleStartIdByPayTime(at("2030-01-01 00:00:00")));

        // After 204, success rows paid up to t2 are only 205. Moving the bound to t3 adds 206.
        assertEquals(ids(205), ids(m.getItemOrderDetailSuccessListByPage(204, 10, t2)));
        assertEquals(ids(205, 206), ids(m.getItemOrderDetailSuccessListByPage(204, 10, t3)));
    }

    @Test
    public void transferToHistoryInOneBatch() {
        FCItemOrderDetailDAO detailDAO = bean(FCItemOrderDetailDAO.class);
        FCItemOrderDetailSettleDAO settleDAO = bean(FCItemOrderDetailSettleDAO.class);
        // Rows paid at old are before the critical time; 303, paid in 2005, is after it.
        Date old = at("2001-01-01 00:00:00"), critical = at("2002-01-01 00:00:00");
        row("", 301, "7301", 31, SETTLE, old, 700, 1);
        row("", 302, "7301", 32, SETTLE, old, 800, 1);
        row("", 303, "7303", 33, SETTLE, at("2005-01-01 00:00:00"), 900, 1);
        row("_settle", 311, "7311", 31, SETTLE, old, 700, 1);

        // After 301, only 302 qualifies, and 303 is too recent.
        assertEquals(ids(302), ids(detailDAO.queryItemOrderDetailList(301L, 10, critical)));
        List<MmsItemOrderDetail> batch = detailDAO.queryItemOrderDetailList(300L, 10, critical);
        assertEquals(ids(301, 302), ids(batch));
        // Copies the batch to history first. The source rows stay until the following delete,
        // which removes ids up to and including 302.
        detailDAO.transferItemOrderDetail2History(batch);
        detailDAO.deleteItemOrderDetailBeforeIndex(302L);
        JdbcTemplate jdbc = jdbc();
        assertEquals(ids(301, 302), jdbc.queryForList(
                "SELECT id FROM mms_item_order_detail_history WHERE order_no = '7301' AND price IN (700, 800) ORDER BY id", Long.class));
        // Order 7301 is gone from the detail table, while 7303 remains.
        assertTrue(detailDAO.getItemOrderDetailListByOrderNo("7301").isEmpty());
        assertEquals(ids(303), ids(detailDAO.getItemOrderDetailListByOrderNo("7303")));

        // a batch that fails on a row already in history leaves nothing behind
        row("", 304, "7304", 34, SETTLE, old, 700, 1);
        // The batch holds 304 plus 301, and 301 is already in history, so the copy fails on it.
        List<MmsItemOrderDetail> failing = detailDAO.queryItemOrderDetailList(302L, 10, critical);
        failing.add(batch.get(0));
        try {
            detailDAO.transferItemOrderDetail2History(failing);
            fail();
        } catch (RuntimeException expected) {
        }
        // 304 is absent from history too, so the whole batch was undone, not only the failing row.
        assertEquals(Integer.valueOf(0), jdbc.queryForObject(
                "SELECT COUNT(*) FROM mms_item_order_detail_history WHERE id = 304", Integer.class));

        // The settle table follows the same read, copy and delete steps for 311.
        batch = settleDAO.queryItemOrderDetailSettleList(310L, 10, critical);
        assertEquals(ids(311), ids(batch));
        settleDAO.transferItemOrderDetailSettle2History(batch);
        settleDAO.deleteItemOrderDetailSettleBeforeIndex(311L);
        assertEquals(Long.valueOf(700), jdbc.queryForObject(
                "SELECT price FROM mms_item_order_detail_settle_history WHERE id = 311", Long.class));
        assertTrue(settleDAO.getItemOrderDetailSettleListByOrderNo("7311").isEmpty());
    }
}
