/*
 * Checks two things in FCItemOrderDetailManager: the V1 and V2 item sales tables read forward from
 * an id, and yesterday's best-selling items within a price range. Paid order details are seeded
 * with OrderDetailTest.row and items through ICItemManager. Expected id lists are built with
 * OrderDetailTest.ids(long...). The ranking test derives today and yesterday from the local clock,
 * so its rows always sit relative to the run date.
 */
package com.cyrirex.fanli.order;

import static com.cyrirex.fanli.order.OrderDetailTest.ids;
import static com.cyrirex.fanli.order.OrderDetailTest.row;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.cyrirex.fanli.ContextSupport;
import com.cyrirex.fanli.constant.ItemOrderDetailConstant;
import com.cyrirex.fanli.domain.ItemOrderSales;
import com.cyrirex.fanli.manager.FCItemOrderDetailManager;
import com.cyrirex.item.domain.Item;
import com.cyrirex.item.domain.ItemTF8;
import com.cyrirex.item.manager.ICItemManager;

/** Item sales V1 and V2, and yesterday's best sellers in a price range. */
public class ItemSalesTest extends ContextSupport {

    @Test
    public void salesPagedById() {
        for (int i = 1; i <= 3; i++) {
            // Ids 1 to 3, for items 81 to 83, selling 10, 20 and 30.
            jdbc().update("INSERT INTO item_order_sales (id, item_id, sale_count) VALUES (?, ?, ?)", i, 80 + i, 10 * i);
        }
        jdbc().update("INSERT INTO item_order_sales_v2 (id, item_id, sale_count) VALUES (5, 85, 7)");
        FCItemOrderDetailManager m = bean(FCItemOrderDetailManager.class);
        // Reading after id 1 with a limit of 1 gives id 2, so the start id is excluded.
        List<ItemOrderSales> sales = m.getItemOrderSalesByCondition(1L, 1);
        assertEquals(1, sales.size());
        assertEquals(2, sales.get(0).getId());
        assertEquals(Long.valueOf(82), sales.get(0).getItemId());
        assertEquals(Long.valueOf(20), sales.get(0).getSaleCount());
        assertEquals(3, m.getItemOrderSalesByCondition(0L, 5).size());
        // The V2 method reads only its own table, where the single row is id 5.
        sales = m.getItemOrderSalesV2ByCondition(0L, 5);
        assertEquals(1, sales.size());
        assertEquals(Long.valueOf(85), sales.get(0).getItemId());
    }

    /**
     * Adds an item with the given real price. A null rate type leaves the TF8 rate type unset.
     */
    private static void item(ICItemManager items, long id, float realPrice, Integer rateType) {
        Item item = new Item();
        item.setId(id);
        item.setRealPrice(realPrice);
        ItemTF8 tf8 = new ItemTF8();
        tf8.setTfbRateType(rateType);
        item.setItemTF8(tf8);
        items.addItem(item);
    }

    @Test
    public void yesterdaysBestSellers() {
        // Builds midnight today, midnight yesterday, and one second before yesterday's midnight.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date today = c.getTime();
        c.add(Calendar.DATE, -1);
        Date yesterday = c.getTime(), dayBefore = new Date(yesterday.getTime() - 1000);
        String paid = ItemOrderDetailConstant.PAID;
        // ten unknown items sell most, so the rest come on the second page of ten
        for (int i = 0; i < 10; i++) {
            // Items 9100 to 9109 get 100 to 109 sales but no item rows. They outrank every known
            // item below, yet never appear in the results.
            row("", 1000 + i, "80" + i, 9100 + i, paid, yesterday, 1000, 100 + i);
        }
        ICItemManager items = bean(ICItemManager.class);
        long[][] sold = { // item, sold yesterday, order price in cents, item price in yuan, rate type
                { 9001, 50, 1000, 10, 0 }, { 9003, 30, 1000, 10, 1 }, { 9004, 20, 1000, 30, 0 },
                { 9005, 15, 2500, 25, 0 }, { 9006, 10, 500, 5, 0 }, { 9007, 5, 1000, 10, 0 },
                { 9008, 99, 2501, 20, 0 }, { 9009, 98, 499, 20, 0 } };
        for (long[] s : sold) { // sold at midnight starting yesterday, and one at noon
            // The midnight order carries s[1] - 1 sales and the noon order carries 1, so the day's
            // total is s[1].
            row("", s[0], "8" + s[0], s[0], paid, yesterday, s[2], s[1] - 1);
            row("", s[0] + 1000, "8" + s[0], s[0], paid, new Date(yesterday.getTime() + 43200000), s[2], 1);
            item(items, s[0], s[3], s[4] == 1 ? 1 : null);
        }
        // paid just outside yesterday
        row("", 9010, "89010", 9010, paid, dayBefore, 1000, 500);
        // Both 500-unit orders of 9010 fall outside yesterday, one a second before it and one at
        // midnight today, so 9010 never shows up.
        row("", 9011, "89010", 9010, paid, today, 1000, 500);
        item(items, 9010, 10, null);

        FCItemOrderDetailManager m = bean(FCItemOrderDetailManager.class);
        // For (3, 25, 5), order price must lie in 500 to 2500 cents and item price in 5 to 25
        // yuan. 9003 is excluded by rate type 1, 9004 by item price 30, 9008 by 2501 cents and
        // 9009 by 499 cents. The rest rank by sales 50, 15, 10 and 5, and the first three are
        // kept.
        assertEquals(ids(9001, 9005, 9006), m.getItemByYesterdaySaleCount(3, 25, 5));
        assertEquals(ids(9001, 9005, 9006, 9007), m.getItemByYesterdaySaleCount(10, 25, 5));
        // For (3, 30, 10), 9008 with 99 sales now qualifies and leads, and 9006 at 500 cents drops
        // out. 9004 with 20 sales beats 9005 with 15.
        assertEquals(ids(9008, 9001, 9004), m.getItemByYesterdaySaleCount(3, 30, 10));
        // A count of 0 gives an empty list rather than null.
        assertEquals(new ArrayList<Long>(), m.getItemByYesterdaySaleCount(0, 25, 5));
    }
}
