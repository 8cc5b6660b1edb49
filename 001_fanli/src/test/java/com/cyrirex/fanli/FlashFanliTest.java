/*
 * Adds whitelist rows through FCFlashFanliManager and checks which of them count as valid now. It
 * also checks matching by exact end time, invalidation, and paging and counting with a search text
 * that may be part of a nick or a user id. Rows from other tests stay in the table, so the counts
 * use a unique nick prefix or only a lower bound.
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

import com.cyrirex.fanli.domain.FlashFanliWhiteUser;
import com.cyrirex.fanli.manager.FCFlashFanliManager;

/** The flash-rebate whitelist. */
public class FlashFanliTest extends ContextSupport {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private static FlashFanliWhiteUser white(long userId, String nick, Date start, Date end) {
        FlashFanliWhiteUser w = new FlashFanliWhiteUser();
        w.setUserId(userId);
        w.setUserNick(nick);
        w.setStartTime(start);
        w.setEndTime(end);
        // The manager is expected to fill in the id on the passed object, which the callers read
        // back.
        bean(FCFlashFanliManager.class).addFlashFanliWhiteUsers(w);
        return w;
    }

    @Test
    public void validUserSameEndTimeAndInvalidation() {
        FCFlashFanliManager m = bean(FCFlashFanliManager.class);
        long now = System.currentTimeMillis();
        Date end = new Date(now + DAY + 123); // with millis: stored cut to the second
        // Only 120001's window contains now; 120002 ended a day ago and 120003 starts tomorrow, so
        // both of those give null.
        FlashFanliWhiteUser w = white(120001L, "flash-valid", new Date(now - DAY), end);
        white(120002L, "flash-expired", new Date(now - 3 * DAY), new Date(now - DAY));
        white(120003L, "flash-later", new Date(now + DAY), new Date(now + 2 * DAY));

        FlashFanliWhiteUser valid = m.getValidFlashFanliWhiteUsersByUserId(120001L);
        assertNotNull(w.getId());
        assertEquals(w.getId(), valid.getId());
        assertEquals(Integer.valueOf(1), valid.getStatus());
        assertEquals("flash-valid", valid.getUserNick());
        assertNull(m.getValidFlashFanliWhiteUsersByUserId(120002L));
        assertNull(m.getValidFlashFanliWhiteUsersByUserId(120003L));

        // The end date with its extra 123 ms still matches, while a time one second later does
        // not.
        assertTrue(m.getSameFlashFanliWhiteUsersByUserEndTime(120001L, end));
        assertFalse(m.getSameFlashFanliWhiteUsersByUserEndTime(120001L, new Date(end.getTime() + 1000)));
        assertFalse(m.getSameFlashFanliWhiteUsersByUserEndTime(120002L, end));

        // After invalidation with a reason, the user has no valid row.
        m.updateInvalidFlashFanliWhiteUser(120001L, "abuse");
        assertNull(m.getValidFlashFanliWhiteUsersByUserId(120001L));
    }

    @Test
    public void pagingAndCountingWithSearchText() {
        FCFlashFanliManager m = bean(FCFlashFanliManager.class);
        long now = System.currentTimeMillis();
        long a = white(120101L, "pagefind-a", new Date(now), new Date(now + DAY)).getId();
        long b = white(120102L, "pagefind-b", new Date(now), new Date(now + DAY)).getId();
        long c = white(120103L, "pagefind-c", new Date(now), new Date(now + DAY)).getId();

        assertEquals(3, m.countFlashFanliWhiteUsers("pagefind"));
        // Pages count from 1 with the newest id first: page 1 of size 2 holds c and b, page 2
        // holds a, and page 0 acts like page 1.
        List<FlashFanliWhiteUser> p1 = m.getFlashFanliWhiteUsersByPage(1, 2, "pagefind");
        assertEquals(2, p1.size());
        assertEquals(Long.valueOf(c), p1.get(0).getId());
        assertEquals(Long.valueOf(b), p1.get(1).getId());
        assertEquals(Long.valueOf(a), m.getFlashFanliWhiteUsersByPage(2, 2, "pagefind").get(0).getId());
        assertEquals(1, m.getFlashFanliWhiteUsersByPage(2, 2, "pagefind").size());
        assertEquals(Long.valueOf(c), m.getFlashFanliWhiteUsersByPage(0, 2, "pagefind").get(0).getId());

        // by user id; no text counts every row
        assertEquals(1, m.countFlashFanliWhiteUsers("120102"));
        assertEquals(Long.valueOf(b), m.getFlashFanliWhiteUsersByPage(1, 10, "120102").get(0).getId());
        assertEquals(0, m.countFlashFanliWhiteUsers("nobody-here"));
        // Null and the empty text both count every row, which includes at least the three added
        // here.
        int all = m.countFlashFanliWhiteUsers(null);
        assertTrue(all >= 3);
        assertEquals(all, m.countFlashFanliWhiteUsers(""));
        // A page of 50 with no text is capped by the total count.
        assertEquals(Math.min(all, 50), m.getFlashFanliWhiteUsersByPage(1, 50, null).size());
    }
}
