/*
 * Covers two managers. FCFanliManager turns a PatchOrder plus trade times and a client type into a
 * stored rebate, read back with getFanliByTradeId. FCPatchOrderManager stores patch orders and
 * reads them by id, by parent trade and item, by page and by trade and status. Every order built
 * here belongs to user 701 with amount 12.345 and real pay 30.5, so the field checks can use fixed
 * values.
 */
package com.cyrirex.fanli.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.cyrirex.fanli.ContextSupport;
import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.PatchOrder;
import com.cyrirex.fanli.manager.FCFanliManager;
import com.cyrirex.fanli.manager.FCPatchOrderManager;

/**
 * A rebate made from a patch order, and the patch orders themselves.
 */
public class PatchOrderTest extends ContextSupport {

    /**
     * Status stays null for orders handed to createFanliByPatchOrder and is 0 for the stored ones.
     */
    private static PatchOrder patchOrder(long tradeId, long parentId, long itemId, Integer status) {
        PatchOrder po = new PatchOrder();
        po.setTradeid(tradeId);
        po.setParentId(parentId);
        po.setUserid(701L);
        po.setNick("nick701");
        po.setItemid(itemId);
        po.setTitle("item " + itemId);
        po.setFanliamount(12.345f);
        po.setRealpay(30.5f);
        po.setStatus(status);
        return po;
    }

    @Test
    public void createFanliByPatchOrderStoresAPatchRebate() {
        FCFanliManager manager = bean(FCFanliManager.class);
        Date created = at("2026-01-02 03:04:05");
        Date paid = at("2026-01-03 04:05:06");
        // A complete order returns true and stores a rebate under its trade id.
        assertTrue(manager.createFanliByPatchOrder(patchOrder(7001, 7000, 70010, null), created, paid, 2));

        Fanli f = manager.getFanliByTradeId(7001);
        assertEquals("701", f.getUserId());
        assertEquals("nick701", f.getUserNick());
        // The float 12.345f lies just above 12.345, and the amount keeps two decimals: 12.35.
        assertEquals(12.35, f.getAmount(), 1e-9);
        // 12.345 x 100 truncated, not rounded
        assertEquals(Long.valueOf(1234), f.getPoint());
        assertEquals(Long.valueOf(Fanli.MATCH_TYPE_PATCH), f.getMatchType());
        assertEquals(Long.valueOf(0), f.getStatus());
        assertEquals(Integer.valueOf(Fanli.TYPE_POINT), f.getType());
        // The fanli time is the current date as yyyy-MM-dd, not a day taken from the created or
        // paid times.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), f.getFanliTime());
        assertEquals(Long.valueOf(70010), f.getItemId());
        assertEquals("item 70010", f.getItemTitle());
        assertEquals(Long.valueOf(7000), f.getParentTradeId());
        assertEquals(30.5f, f.getRealPayFee(), 1e-6);
        assertEquals(Integer.valueOf(2), f.getClientType());
        assertEquals(paid, f.getPaymentTime());
        assertEquals(created, f.getTradeCreateTime());
        assertEquals(Integer.valueOf(0), f.getVisible());
        assertEquals(Long.valueOf(0), f.getRate());
        assertEquals(0f, f.getCommission(), 0);
        // 0.53f lies just below 0.53, so multiplying the float by 100 and truncating would give
        // 52. The test requires 53.
        PatchOrder inexact = patchOrder(7007, 7000, 70070, null);
        inexact.setFanliamount(0.53f);
        assertTrue(manager.createFanliByPatchOrder(inexact, created, paid, 2));
        assertEquals(Long.valueOf(53), manager.getFanliByTradeId(7007).getPoint());

        // A null order, or a null trade id, create time, payment time, user id or amount, returns
        // false. The loop below confirms that nothing was stored for trades 7003 to 7006.
        assertFalse(manager.createFanliByPatchOrder(null, created, paid, 2));
        PatchOrder noTrade = patchOrder(7002, 7000, 70020, null);
        noTrade.setTradeid(null);
        assertFalse(manager.createFanliByPatchOrder(noTrade, created, paid, 2));
        assertFalse(manager.createFanliByPatchOrder(patchOrder(7003, 7000, 70030, null), null, paid, 2));
        assertFalse(manager.createFanliByPatchOrder(patchOrder(7004, 7000, 70040, null), created, null, 2));
        PatchOrder noUser = patchOrder(7005, 7000, 70050, null);
        noUser.setUserid(null);
        assertFalse(manager.createFanliByPatchOrder(noUser, created, paid, 2));
        PatchOrder noAmount = patchOrder(7006, 7000, 70060, null);
        noAmount.setFanliamount(null);
        assertFalse(manager.createFanliByPatchOrder(noAmount, created, paid, 2));
        for (long trade = 7003; trade <= 7006; trade++) {
            assertNull(manager.getFanliByTradeId(trade));
        }
    }

    @Test
    public void patchOrdersByIdParentPageAndTradeStatus() {
        FCPatchOrderManager manager = bean(FCPatchOrderManager.class);
        // a and b are identical orders, and both are stored under separate ids.
        PatchOrder a = patchOrder(7101, 7100, 71001, 0);
        PatchOrder b = patchOrder(7101, 7100, 71001, 0);
        PatchOrder c = patchOrder(7102, 7100, 71002, 0);
        manager.addPatchOrder(a);
        manager.addPatchOrder(b);
        manager.addPatchOrder(c);

        PatchOrder read = manager.getPatchOrderById(a.getId());
        assertEquals(Long.valueOf(7101), read.getTradeid());
        assertEquals(Long.valueOf(7100), read.getParentId());
        assertEquals(Long.valueOf(701), read.getUserid());
        assertEquals("nick701", read.getNick());
        assertEquals("item 71001", read.getTitle());
        // The amount reads back as 12.35 from the 12.345 that was set.
        assertEquals(12.35f, read.getFanliamount(), 1e-6);
        assertEquals(30.5f, read.getRealpay(), 1e-6);
        List<PatchOrder> byParent = manager.getPatchOrderByParentId(7100, 71001);
        assertEquals(2, byParent.size());
        // Both duplicates match parent 7100 and item 71001, with b second.
        assertEquals(b.getId(), byParent.get(1).getId());

        // The update reports one row changed.
        assertEquals(1, manager.updatePatchOrderStatusById(a.getId(), 1));
        assertEquals(Integer.valueOf(1), manager.getPatchOrderById(a.getId()).getStatus());
        long before = a.getId() - 1;
        // Paging takes ids above the first argument that have the given status. After the update,
        // a is the only row with status 1, so status 0 with limit 1 starts at b, and paging after
        // b reaches c.
        assertEquals(a.getId(), manager.getPatchOrderForPage(before, 1, 10).get(0).getId());
        List<PatchOrder> waiting = manager.getPatchOrderForPage(before, 0, 1);
        assertEquals(1, waiting.size());
        assertEquals(b.getId(), waiting.get(0).getId());
        assertEquals(c.getId(), manager.getPatchOrderForPage(b.getId(), 0, 10).get(0).getId());

        // a (status 1) and b (status 0) share trade 7101. A null or empty status set applies no
        // status filter, as the last two counts show.
        assertEquals(2, manager.countPatchOrderByTradeIdAndStatus(7101, new int[] { 0, 1 }));
        assertEquals(1, manager.countPatchOrderByTradeIdAndStatus(7101, new int[] { 1 }));
        assertEquals(0, manager.countPatchOrderByTradeIdAndStatus(7101, new int[] { 2 }));
        assertEquals(2, manager.countPatchOrderByTradeIdAndStatus(7101, null));
        assertEquals(1, manager.countPatchOrderByTradeIdAndStatus(7102, new int[0]));
    }
}
