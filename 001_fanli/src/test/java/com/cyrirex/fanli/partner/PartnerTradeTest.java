/*
 * Exercises the partner trade managers for JD and VIP mall trades, JD settlements, TAE trade and
 * refund messages, and offline balance matched orders. Most checks target the add-or-update paths.
 * A repeat call with the same key either leaves the stored row alone or updates it in place,
 * depending on which fields changed, and keeps the first generated tfbTradeId and row ids. The
 * static builders fill only the fields the assertions compare. Each test keeps to its own key
 * range so tests can share the database without colliding, and the steps within a test build on
 * earlier writes.
 */
package com.cyrirex.fanli.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrirex.dao.BasicSequenceDAO;
import com.cyrirex.fanli.ContextSupport;
import com.cyrirex.fanli.dao.FCOfflineBalanceMatchedOrderDAO;
import com.cyrirex.fanli.dao.JdTradeDAO;
import com.cyrirex.fanli.dao.VipTradeDAO;
import com.cyrirex.fanli.dao.VipTradeItemDAO;
import com.cyrirex.fanli.domain.OfflineBalanceMatchedOrder;
import com.cyrirex.fanli.domain.TaeMessageTrade;
import com.cyrirex.fanli.domain.TaeMessageTradeRefund;
import com.cyrirex.fanli.domain.mall.JdTrade;
import com.cyrirex.fanli.domain.mall.JdTradeItem;
import com.cyrirex.fanli.domain.mall.JdTradeSettlement;
import com.cyrirex.fanli.domain.mall.VipTrade;
import com.cyrirex.fanli.domain.mall.VipTradeItem;
import com.cyrirex.fanli.manager.FCJdManager;
import com.cyrirex.fanli.manager.FCOfflineBalanceMatchedOrderManager;
import com.cyrirex.fanli.manager.FCTaeMessageManager;
import com.cyrirex.fanli.manager.FCVipManager;
import com.cyrirex.fanli.query.OfflineBalanceMatchedOrderQueryParam;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** JD and VIP trades, TAE trade and refund messages, offline balance matched orders. */
public class PartnerTradeTest extends ContextSupport {

    /**
     * Builds a JD trade with a fixed outer code "oc1". The item array is wrapped by Arrays.asList
     * into a fixed-size list.
     */
    private static JdTrade jd(long tradeId, int status, float totalMoney, JdTradeItem... items) {
        JdTrade t = new JdTrade();
        t.setTradeId(tradeId);
        t.setStatus(status);
        t.setTotalMoney(totalMoney);
        t.setOuterCode("oc1");
        t.setJdTradeItems(Arrays.asList(items));
        return t;
    }

    /**
     * The fee is a Float so that a null fee can be passed and stored.
     */
    private static JdTradeItem jdItem(long tradeId, long skuId, String name, Float fee) {
        JdTradeItem i = new JdTradeItem();
        i.setTradeId(tradeId);
        i.setSkuId(skuId);
        i.setSkuName(name);
        i.setYgcosFee(fee);
        return i;
    }

    @Test
    public void jdTradesAndSettlements() {
        FCJdManager jd = bean(FCJdManager.class);
        JdTradeDAO dao = bean(JdTradeDAO.class);
        long t = 610001L;
        // Adds a trade with three items, with fees 1.5, null and 2.25.
        JdTrade added = jd.addOrUpdateJdTrade(jd(t, 1, 100f, jdItem(t, 1, "a", 1.5f), jdItem(t, 2, "b", null),
                jdItem(t, 3, "c", 2.25f)));
        // The trade is expected to take the latest value of the "tfbTradeId" sequence, so the next
        // value minus one equals it. Another caller drawing from that sequence in between would
        // break this check.
        assertEquals(bean(BasicSequenceDAO.class).next("tfbTradeId") - 1, (long) added.getTfbTradeId());
        JdTrade stored = dao.getJdTradeByTradeId(t);
        assertEquals(added.getId(), stored.getId());
        assertEquals(added.getTfbTradeId(), stored.getTfbTradeId());
        // Commission is the sum of the item fees, with the null fee adding nothing: 1.5 + 2.25 =
        // 3.75.
        assertEquals(3.75f, stored.getCommission(), 0f);
        List<JdTradeItem> items = jd.getJdTradeItemsByTradeId(t);
        assertEquals(3, items.size());
        // A null fee stays null rather than becoming 0.
        assertNull(items.get(1).getYgcosFee());

        // unchanged status and amounts: neither the trade nor its items are written
        JdTrade again = jd(t, 1, 100f, jdItem(t, 1, "a2", 1.5f), jdItem(t, 2, "b", null), jdItem(t, 3, "c", 2.25f));
        again.setOuterCode("oc2");
        // The same tfbTradeId is returned, and neither "oc2" nor the item name "a2" is stored.
        assertEquals(added.getTfbTradeId(), jd.addOrUpdateJdTrade(again).getTfbTradeId());
        assertEquals("oc1", dao.getJdTradeByTradeId(t).getOuterCode());
        assertEquals("a", jd.getJdTradeItemsByTradeId(t).get(0).getSkuName());

        // changed: the trade is updated, sku 1 updated in place, sku 4 added
        JdTrade changed = jd.addOrUpdateJdTrade(jd(t, 1, 120f, jdItem(t, 1, "a3", 3f), jdItem(t, 4, "d", 1f)));
        stored = dao.getJdTradeByTradeId(t);
        assertEquals(120f, stored.getTotalMoney(), 0f);
        // Commission is 4 = 3 + 1 from the items sent, not 6.25 from all four stored items.
        assertEquals(4f, stored.getCommission(), 0f);
        assertEquals(added.getTfbTradeId(), stored.getTfbTradeId());
        assertEquals(added.getTfbTradeId(), changed.getTfbTradeId());
        List<JdTradeItem> after = jd.getJdTradeItemsByTradeId(t);
        // Skus 2 and 3 stay although they were not sent, giving four items, and sku 1 keeps its
        // row id.
        assertEquals(4, after.size());
        assertEquals(items.get(0).getId(), after.get(0).getId());
        assertEquals("a3", after.get(0).getSkuName());
        assertEquals(3f, after.get(0).getYgcosFee(), 0f);
        assertEquals(4L, (long) after.get(3).getSkuId());

        // a status change with no item list: the trade is updated and its stored items stay
        JdTrade noItems = jd(t, 2, 120f);
        noItems.setJdTradeItems(null);
        jd.addOrUpdateJdTrade(noItems);
        // Status is stored as 2 while the four items remain.
        assertEquals(Integer.valueOf(2), dao.getJdTradeByTradeId(t).getStatus());
        assertEquals(4, jd.getJdTradeItemsByTradeId(t).size());

        JdTradeSettlement s = new JdTradeSettlement();
        s.setTradeId(t);
        s.setCommission(3f);
        // The settlement draws its own tfbTradeId from the sequence, later than the trade's.
        long tfb = jd.addOrUpdateJdTradeSettlement(s).getTfbTradeId();
        assertTrue(tfb > added.getTfbTradeId());
        JdTradeSettlement s2 = new JdTradeSettlement();
        s2.setTradeId(t);
        s2.setCommission(3.5f);
        // A second settlement for the same trade updates the commission to 3.5. It keeps the first
        // row's id and tfbTradeId; s.getId() was filled by the first call.
        jd.addOrUpdateJdTradeSettlement(s2);
        JdTradeSettlement read = jd.getJDtradeSettlementByTradeId(t);
        assertEquals(3.5f, read.getCommission(), 0f);
        assertEquals(tfb, (long) read.getTfbTradeId());
        assertEquals(s.getId(), read.getId());
    }

    /**
     * Builds a VIP trade with fixed quantity 2, commission 9.99, status 1 and aBid "ab".
     */
    private static VipTrade vip(String tradeId, float totalPrice, String outerCode, VipTradeItem... items) {
        VipTrade t = new VipTrade();
        t.setTradeId(tradeId);
        t.setTotalPrice(totalPrice);
        t.setTotalQty(2);
        t.setCommission(9.99f);
        t.setStatus(1);
        t.setOuterCode(outerCode);
        t.setaBid("ab");
        t.setVipTradeItems(Arrays.asList(items));
        return t;
    }

    /**
     * Builds a VIP item with fixed price 49.95 and commission 5.
     */
    private static VipTradeItem vipItem(String tradeId, String goodsId, int qty, String status) {
        VipTradeItem i = new VipTradeItem();
        i.setTradeId(tradeId);
        i.setGoodsId(goodsId);
        i.setProductQty(qty);
        i.setProductPrice(49.95f);
        i.setProductCommission(5f);
        i.setStatus(status);
        return i;
    }

    @Test
    public void vipTrades() {
        FCVipManager vip = bean(FCVipManager.class);
        VipTradeDAO dao = bean(VipTradeDAO.class);
        VipTradeItemDAO itemDao = bean(VipTradeItemDAO.class);
        String t = "V620001";
        // Adds a trade with items A and B at quantity 1 and keeps its tfbTradeId for later checks.
        long tfb = vip.addOrUpdateVipTrade(vip(t, 99.9f, "oc1", vipItem(t, "A", 1, "P"), vipItem(t, "B", 1, "P")))
                .getTfbTradeId();
        VipTrade stored = dao.getVipTradeByTradeId(t);
        assertEquals(tfb, stored.getTfbTradeId());
        assertEquals(99.9f, stored.getTotalPrice(), 0f);
        assertEquals("ab", stored.getaBid());
        List<VipTradeItem> items = itemDao.getVipTradeItemListByTradeId(t);
        assertEquals(2, items.size());
        // firstProductQty records the quantity at insert, 1 here.
        assertEquals(1, (int) items.get(0).getFirstProductQty());

        // no amount, quantity, commission or status change: not rewritten
        vip.addOrUpdateVipTrade(vip(t, 99.9f, "oc2"));
        // Only the outer code differed, so the stored "oc1" stays.
        assertEquals("oc1", dao.getVipTradeByTradeId(t).getOuterCode());

        // amount changed: updated, tfbTradeId kept; item A updated by goodsId, C added
        vip.addOrUpdateVipTrade(vip(t, 120.5f, "oc3", vipItem(t, "A", 3, "A"), vipItem(t, "C", 2, "P")));
        stored = dao.getVipTradeByTradeId(t);
        assertEquals(120.5f, stored.getTotalPrice(), 0f);
        assertEquals("oc3", stored.getOuterCode());
        assertEquals(tfb, stored.getTfbTradeId());
        items = itemDao.getVipTradeItemListByTradeId(t);
        // The items are A, B and C: B stays although it was not sent again.
        assertEquals(3, items.size());
        // A's quantity and status change to 3 and "A", while its firstProductQty keeps 1.
        assertEquals(3, (int) items.get(0).getProductQty());
        assertEquals("A", items.get(0).getStatus());
        assertEquals(1, (int) items.get(0).getFirstProductQty());
        assertEquals("C", items.get(2).getGoodsId());
        // C's firstProductQty is its quantity when added, 2.
        assertEquals(2, (int) items.get(2).getFirstProductQty());
    }

    /**
     * Builds a trade message whose title is derived from the detail order id.
     */
    private static TaeMessageTrade msg(long orderId, long detailOrderId, long status, long realPay) {
        TaeMessageTrade m = new TaeMessageTrade();
        m.setOrderId(orderId);
        m.setDetailOrderId(detailOrderId);
        m.setOrderStatus(status);
        m.setRealPay(realPay);
        m.setAuctionTitle("t" + detailOrderId);
        return m;
    }

    private static TaeMessageTradeRefund refund(long oid, long tid, long status, long fee) {
        TaeMessageTradeRefund r = new TaeMessageTradeRefund();
        r.setOid(oid);
        r.setTid(tid);
        r.setRefundStatus(status);
        r.setRefundFee(fee);
        return r;
    }

    @Test
    public void taeTradeAndRefundMessages() {
        FCTaeMessageManager tae = bean(FCTaeMessageManager.class);
        // Messages are keyed by detail order id 630011; the first one stores realPay 100.
        tae.taeMessageTradeHandler(msg(630001, 630011, TaeMessageTrade.STATUS_TRADE_CREATE, 100));
        TaeMessageTrade first = tae.getTaeMessageTradeByTradeId(630011);
        assertEquals(100L, (long) first.getRealPay());
        // same status: not rewritten; another status: rewritten
        tae.taeMessageTradeHandler(msg(630001, 630011, TaeMessageTrade.STATUS_TRADE_CREATE, 200));
        assertEquals(100L, (long) tae.getTaeMessageTradeByTradeId(630011).getRealPay());
        tae.taeMessageTradeHandler(msg(630001, 630011, TaeMessageTrade.STATUS_TRADE_PAID_DONE, 200));
        TaeMessageTrade paid = tae.getTaeMessageTradeByTradeId(630011);
        assertEquals(200L, (long) paid.getRealPay());
        assertEquals(TaeMessageTrade.STATUS_TRADE_PAID_DONE, (long) paid.getOrderStatus());
        // The paid message updated the existing row rather than adding one.
        assertEquals(first.getId(), paid.getId());

        // Adds a second detail order under the same order 630001.
        tae.taeMessageTradeHandler(msg(630001, 630012, TaeMessageTrade.STATUS_TRADE_CREATE, 50));
        List<TaeMessageTrade> byParent = tae.getTaeMessageTradeListByParentId(630001);
        assertEquals(2, byParent.size());
        assertEquals(630012L, (long) byParent.get(1).getDetailOrderId());
        // The start id is excluded: starting at the first row's id gives only 630012, and one
        // lower gives both.
        List<TaeMessageTrade> fromId = tae.getTaeMessageTradeListStartByNum(first.getId());
        assertEquals(1, fromId.size());
        assertEquals(630012L, (long) fromId.get(0).getDetailOrderId());
        assertEquals(2, tae.getTaeMessageTradeListStartByNum(first.getId() - 1).size());

        // Refunds are matched on oid 630011. The second refund has the same status 1 and is
        // ignored, so fee 50 remains.
        tae.taeMessageTradeRefundHandler(refund(630011, 630001, 1, 50));
        tae.taeMessageTradeRefundHandler(refund(630011, 630001, 1, 60));
        List<TaeMessageTradeRefund> refunds = tae.getTaeMessageTradeRefundListStartByNum(0);
        assertEquals(1, refunds.size());
        assertEquals(50L, (long) refunds.get(0).getRefundFee());
        tae.taeMessageTradeRefundHandler(refund(630011, 630001, 2, 60));
        // The new status 2 rewrote fee and status on the same row: reading from one below its id
        // returns it with fee 60, and no row follows it.
        TaeMessageTradeRefund r = tae.getTaeMessageTradeRefundListStartByNum(refunds.get(0).getId() - 1).get(0);
        assertEquals(60L, (long) r.getRefundFee());
        assertEquals(2L, (long) r.getRefundStatus());
        assertEquals(0, tae.getTaeMessageTradeRefundListStartByNum(r.getId()).size());
    }

    /**
     * Builds an offline order under parent trade 640000.
     */
    private static OfflineBalanceMatchedOrder order(long tradeId, long itemId, String time, int payCount,
            float payAmount, int status, int incomeRate) {
        OfflineBalanceMatchedOrder o = new OfflineBalanceMatchedOrder();
        o.setTradeId(tradeId);
        o.setParentTradeId(640000L);
        o.setItemId(itemId);
        o.setTradeTime(at(time));
        o.setPayCount(payCount);
        o.setPayAmount(payAmount);
        o.setStatus(status);
        o.setIncomeRate(incomeRate);
        return o;
    }

    @Test
    public void offlineBalanceMatchedOrders() {
        FCOfflineBalanceMatchedOrderManager m = bean(FCOfflineBalanceMatchedOrderManager.class);
        FCOfflineBalanceMatchedOrderDAO dao = bean(FCOfflineBalanceMatchedOrderDAO.class);
        // Adds trade 640001 for item 64000 with pay count 2, amount 33.33, status 1 and income
        // rate 1234.
        m.addOfflineBalanceMatchedOrder(order(640001, 64000, "2024-01-10 10:00:00", 2, 33.33f, 1, 1234));
        OfflineBalanceMatchedOrder stored = m.getOfflineBalanceMatchedOrderByTradeId(640001);
        assertEquals(33.33f, stored.getPayAmount(), 0f);
        assertEquals(640001L, (long) m.getOfflineBalanceMatchedOrderById(stored.getId()).getTradeId());

        // unchanged status and income rate: skipped; a change of either: both copied, nothing else
        m.addOfflineBalanceMatchedOrder(order(640001, 64000, "2024-01-10 10:00:00", 5, 33.33f, 1, 1234));
        // Pay count 5 was not applied, because status and income rate matched.
        assertEquals(2, (int) m.getOfflineBalanceMatchedOrderByTradeId(640001).getPayCount());
        m.addOfflineBalanceMatchedOrder(order(640001, 64000, "2024-01-10 10:00:00", 5, 33.33f, 2, 1234));
        m.addOfflineBalanceMatchedOrder(order(640001, 64000, "2024-01-10 10:00:00", 5, 33.33f, 2, 1500));
        stored = m.getOfflineBalanceMatchedOrderByTradeId(640001);
        assertEquals(2, (int) stored.getStatus());
        assertEquals(1500, (int) stored.getIncomeRate());
        // The two calls set status 2 and income rate 1500, while pay count stays 2.
        assertEquals(2, (int) stored.getPayCount());

        m.addOfflineBalanceMatchedOrder(order(640002, 64000, "2024-01-20 10:00:00", 3, 10.1f, 1, 1000));
        OfflineBalanceMatchedOrder other = order(640003, 64001, "2024-01-12 10:00:00", 7, 5f, 1, 1000);
        // The DAO insert returns the generated id and also sets it on the object.
        long id = dao.insertOfflineBalanceMatchedOrder(other);
        assertEquals(other.getId(), id);
        assertEquals(640003L, (long) m.getOfflineBalanceMatchedOrderById(id).getTradeId());
        // All three orders share parent trade 640000.
        assertEquals(3, dao.selectOfflineBalanceMatchedOrderByParentTradeId(640000).size());

        // Item 64000 pay counts in January are 2 + 3 = 5, up to January 15 only 640001's 2, and in
        // February 0. 640003 belongs to item 64001 and is never counted.
        assertEquals(5, m.getTotalSaleCountOfflineBalanceMatchedOrder(64000, at("2024-01-01 00:00:00"), at("2024-01-31 00:00:00")));
        assertEquals(2, m.getTotalSaleCountOfflineBalanceMatchedOrder(64000, at("2024-01-01 00:00:00"), at("2024-01-15 00:00:00")));
        assertEquals(0, m.getTotalSaleCountOfflineBalanceMatchedOrder(64000, at("2024-02-01 00:00:00"), at("2024-02-28 00:00:00")));

        OfflineBalanceMatchedOrderQueryParam q = new OfflineBalanceMatchedOrderQueryParam();
        q.setItemId(64000L);
        q.setStartTradeDate(at("2024-01-01 00:00:00"));
        q.setEndTradeDate(at("2024-01-31 00:00:00"));
        List<OfflineBalanceMatchedOrder> list = m.selectOfflineBalanceMatchedOrderByQueryParam(q);
        assertEquals(2, list.size());
        // 640002, traded January 20, comes before 640001.
        assertEquals(640002L, (long) list.get(0).getTradeId());
        assertEquals(2, m.getTotalCountOfflineBalanceMatchedOrderByQueryParam(q));
        // (33.33 x 1500 + 10.10 x 1000) / 10000 = 6.0095
        assertEquals(6.01f, m.selectTotalExpendCommissionByQueryParam(q), 0f);
        q.setItemId(64999L);
        assertEquals(0, m.getTotalCountOfflineBalanceMatchedOrderByQueryParam(q));
        // With no matching rows, the count and commission are 0 rather than null.
        assertEquals(0f, m.selectTotalExpendCommissionByQueryParam(q), 0f);
    }
}
