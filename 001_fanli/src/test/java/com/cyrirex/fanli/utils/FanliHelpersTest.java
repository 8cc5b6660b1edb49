/*
 * Unit-tests three helpers without a database. FanliUtils answers rules on a rebate's user id,
 * status and match type. ShoppingCartFanliHelper answers questions about rebates that share one
 * parent trade. OrderDetailTradeHelper derives a trade id for each order detail of one order
 * number. The two factories build plain objects that set only the fields each check reads.
 */
package com.cyrirex.fanli.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.MmsItemOrderDetail;

/**
 * FanliUtils, ShoppingCartFanliHelper and OrderDetailTradeHelper.
 */
public class FanliHelpersTest {

    private static Fanli fanli(String userId, Long status, Long matchType, Long parentTradeId, Long tradeId) {
        Fanli fanli = new Fanli();
        fanli.setUserId(userId);
        fanli.setStatus(status);
        fanli.setMatchType(matchType);
        fanli.setParentTradeId(parentTradeId);
        fanli.setTradeId(tradeId);
        return fanli;
    }

    private static MmsItemOrderDetail detail(long id, String orderNo, Date payTime) {
        MmsItemOrderDetail detail = new MmsItemOrderDetail();
        detail.setId(id);
        detail.setOrderNo(orderNo);
        detail.setPayTime(payTime);
        return detail;
    }

    @Test
    public void fanliUtilsStatusRules() {
        // User 12 with status 1 passes. "0" and "abc" fail as user ids, and statuses 51, 61 and 99
        // fail even for user 12.
        assertTrue(FanliUtils.isUserEnsure(fanli("12", 1L, 10L, 1L, 1L)));
        assertFalse(FanliUtils.isUserEnsure(fanli("0", 1L, 10L, 1L, 1L)));
        assertFalse(FanliUtils.isUserEnsure(fanli("abc", 1L, 10L, 1L, 1L)));
        for (long status : new long[] { 51L, 61L, 99L }) {
            assertFalse(FanliUtils.isUserEnsure(fanli("12", status, 10L, 1L, 1L)));
        }
        // A null status answers false rather than throwing.
        assertTrue(FanliUtils.inBilling(fanli("12", 6L, null, null, null)));
        assertFalse(FanliUtils.inBilling(fanli("12", 2L, null, null, null)));
        assertFalse(FanliUtils.inBilling(fanli("12", null, null, null, null)));
        assertTrue(FanliUtils.afterBill(fanli("12", 14L, null, null, null)));
        assertFalse(FanliUtils.afterBill(fanli("12", 1L, null, null, null)));
        assertTrue(FanliUtils.isUserInvisible(fanli("12", -1L, null, null, null)));
        assertFalse(FanliUtils.isUserInvisible(fanli("12", 1L, null, null, null)));
    }

    @Test
    public void fanliUtilsMatchTypeRules() {
        // Match types 9, 10, 20 and 30 mark patch, order, flash and JHS rebates. A null rebate or
        // a null match type gives false.
        assertTrue(FanliUtils.isPatchFanli(fanli("1", 1L, 9L, null, null)));
        assertTrue(FanliUtils.isOrderFanli(fanli("1", 1L, 10L, null, null)));
        assertTrue(FanliUtils.isFlashFanli(fanli("1", 1L, 20L, null, null)));
        assertTrue(FanliUtils.isJHSFanli(fanli("1", 1L, 30L, null, null)));
        assertFalse(FanliUtils.isPatchFanli(fanli("1", 1L, 10L, null, null)));
        assertFalse(FanliUtils.isOrderFanli(null));
        assertFalse(FanliUtils.isOrderMatch(null));
        assertFalse(FanliUtils.isJHSMatch(null));
        assertFalse(FanliUtils.isFlashMatch(9L));
    }

    @Test
    public void shoppingCartHelperAnswersForOneParentTrade() {
        // Both rebates share parent trade 500, with match types 10 and 9.
        Fanli first = fanli("1", 1L, 10L, 500L, 501L);
        first.setItemId(7L);
        Fanli second = fanli("1", 1L, 9L, 500L, 502L);
        second.setItemId(8L);
        second.setOuterCode("code");
        ShoppingCartFanliHelper helper = new ShoppingCartFanliHelper(Arrays.asList(first, second));
        assertFalse(helper.isEmpty());
        assertTrue(helper.containsMatchType(9L));
        assertFalse(helper.containsMatchType(20L));
        // containsExcludMatchType(10) is true because the second rebate has another match type.
        // With both rebates at 10, as in the last check, it is false.
        assertTrue(helper.containsExcludMatchType(10L));
        assertTrue(helper.containsTrade(502L));
        assertFalse(helper.containsTrade(503L));
        // The first rebate (item 7, type 10) has neither an outer code nor a category name. The
        // second has an outer code.
        assertTrue(helper.hasEmptyOutercodeAndCatgoryName(7L, 10L));
        assertFalse(helper.hasEmptyOutercodeAndCatgoryName(8L, 9L));
        assertFalse(new ShoppingCartFanliHelper(Arrays.asList(first, fanli("1", 1L, 10L, 500L, 503L)))
                .containsExcludMatchType(10L));
    }

    @Test
    public void shoppingCartHelperEmptyListAndTwoParentTrades() {
        // Both an empty list and a null list count as empty, and the empty one answers false to
        // each question.
        ShoppingCartFanliHelper empty = new ShoppingCartFanliHelper(new ArrayList<Fanli>());
        assertTrue(empty.isEmpty());
        assertFalse(empty.containsMatchType(10L));
        assertFalse(empty.containsExcludMatchType(10L));
        assertFalse(empty.containsTrade(1L));
        assertTrue(new ShoppingCartFanliHelper(null).isEmpty());
        try {
            // Parent trades 500 and 600 in one list make the constructor throw.
            new ShoppingCartFanliHelper(Arrays.asList(fanli("1", 1L, 10L, 500L, 1L), fanli("1", 1L, 10L, 600L, 2L)));
            fail("two parent trades");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void orderDetailTradeIdFollowsIdOrder() {
        Date payTime = new Date();
        MmsItemOrderDetail a = detail(30L, "500", payTime);
        MmsItemOrderDetail b = detail(10L, "500", payTime);
        MmsItemOrderDetail c = detail(20L, "500", payTime);
        // Positions follow ascending id, not list order: b (id 10) gets 500, c (20) gets 10500 and
        // a (30) gets 20500, each step adding 10000 here.
        OrderDetailTradeHelper helper = new OrderDetailTradeHelper(new ArrayList<MmsItemOrderDetail>(Arrays.asList(a, b, c)));
        assertEquals(500L, helper.getTradeId(b));
        assertEquals(10500L, helper.getTradeId(c));
        assertEquals(20500L, helper.getTradeId(a));
        try {
            // A detail whose id is not in the list is rejected.
            helper.getTradeId(detail(40L, "500", payTime));
            fail("detail not in the list");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void orderDetailHelperRejectsEmptyAndMixedLists() {
        try {
            // An empty list throws IllegalArgumentException, while details with two order numbers
            // throw IllegalStateException instead.
            new OrderDetailTradeHelper(Collections.<MmsItemOrderDetail>emptyList());
            fail("empty list");
        } catch (IllegalArgumentException expected) {
        }
        try {
            new OrderDetailTradeHelper(new ArrayList<MmsItemOrderDetail>(Arrays.asList(detail(1L, "500", null), detail(2L, "600", null))));
            fail("two order numbers");
        } catch (IllegalStateException expected) {
        }
    }
}
