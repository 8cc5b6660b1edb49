/*
 * Seeds complaint rows through JDBC and drives FCComplainManager against them. One test covers the
 * open review queue of less-type complaints, read by minimum id and by pages from a start id, plus
 * suggestion and status updates and rejection. The other covers counts of successful complaints
 * inside a day window. Each test uses its own user ids.
 */
package com.cyrirex.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

import com.cyrirex.fanli.constant.ComplainStatus;
import com.cyrirex.fanli.constant.ComplainType;
import com.cyrirex.fanli.domain.Complain;
import com.cyrirex.fanli.manager.FCComplainManager;

/** The review queue, status updates, rejection and the successful counts. */
public class ComplainTest extends ContextSupport {

    /** Inserts a complaint made daysAgo days back; returns its id. */
    private static long complain(final long userId, final ComplainType type, final ComplainStatus status,
                    final Long outerId, final int daysAgo) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbc().update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection c) throws SQLException {
                PreparedStatement ps = c.prepareStatement("INSERT INTO mms.complain (user_id, trade_id,"
                                + " complain_type, status, outer_id, gmt_create) VALUES (?, 1, ?, ?, ?,"
                                + " NOW() - INTERVAL ? DAY)", Statement.RETURN_GENERATED_KEYS);
                ps.setLong(1, userId);
                ps.setString(2, type.getValue());
                ps.setString(3, status.getValue());
                // setObject takes the boxed outerId, so a null outer id is bound as given.
                ps.setObject(4, outerId);
                // daysAgo moves gmt_create back through NOW() - INTERVAL ? DAY, and 0 leaves it at
                // the current time.
                ps.setInt(5, daysAgo);
                return ps;
            }
        }, key);
        return key.getKey().longValue();
    }

    /**
     * Keeps the list's order, so the assertions also check the order within a page.
     */
    private static List<Long> ids(List<Complain> list) {
        List<Long> ids = new ArrayList<Long>();
        for (Complain c : list) {
            ids.add(c.getId());
        }
        return ids;
    }

    @Test
    public void reviewQueueUpdatesAndReject() {
        FCComplainManager m = bean(FCComplainManager.class);
        String[] open = { ComplainStatus.PROGESS.getValue(), ComplainStatus.FIRST.getValue() };
        // Of these five rows, only a, b and e are open complaints of type less; the none row and
        // the SUCCESS row must stay out of the queue.
        long a = complain(100101L, ComplainType.less, ComplainStatus.PROGESS, null, 0);
        long b = complain(100101L, ComplainType.less, ComplainStatus.FIRST, null, 0);
        complain(100102L, ComplainType.none, ComplainStatus.PROGESS, null, 0);
        complain(100102L, ComplainType.less, ComplainStatus.SUCCESS, 9L, 0);
        long e = complain(100103L, ComplainType.less, ComplainStatus.PROGESS, null, 0);

        // The test relies on ids growing in insertion order, which makes a the smallest open id.
        long min = m.getMinComplainIdByStatus(open, ComplainType.less);
        assertEquals(a, min);
        assertEquals(Arrays.asList(a, b), ids(m.getComplainByStratIdForPage(min, 2, open, ComplainType.less)));
        // Starting at b + 1 skips a and b and the rows of user 100102, leaving only e. Together
        // with the page that starts at a and includes a, this shows the start id is the lowest id
        // a page may contain.
        assertEquals(Arrays.asList(e), ids(m.getComplainByStratIdForPage(b + 1, 2, open, ComplainType.less)));
        // An unmatched status gives null rather than 0.
        assertNull(m.getMinComplainIdByStatus(new String[] { "nothing" }, ComplainType.less));

        m.updateComplainSystemSuggestionById(a, "pass");
        // The third argument is stored as the outer id and read back as 77.
        m.updateComplainStatusById(a, ComplainStatus.SUCCESS, 77L);
        Complain ca = m.getComplainById(a);
        assertEquals("pass", ca.getSystemSuggestion());
        assertEquals("success", ca.getStatus());
        assertEquals(Long.valueOf(77L), ca.getOuterId());
        assertEquals(Long.valueOf(100101L), ca.getUserId());
        assertEquals("less", ca.getComplainType());

        m.rejectComplainStatusById(b, "no trade");
        Complain cb = m.getComplainById(b);
        // Rejection sets the FAIL status and keeps the reason. With a marked SUCCESS and b failed,
        // e becomes the queue's smallest id.
        assertEquals(ComplainStatus.FAIL.getValue(), cb.getStatus());
        assertEquals("no trade", cb.getRejectReason());
        // both left the queue
        assertEquals(Long.valueOf(e), m.getMinComplainIdByStatus(open, ComplainType.less));
    }

    @Test
    public void successfulCountsWithinDays() {
        FCComplainManager m = bean(FCComplainManager.class);
        long u = 100201L;
        // User u has successes 2, 1 and 10 days back and one failure; the outer id 0 row is the
        // system pass. Within 7 days the 2- and 1-day successes give 2, and within 30 days all
        // three give 3. The human counts drop the outer id 0 row, giving 1 and 2.
        complain(u, ComplainType.less, ComplainStatus.SUCCESS, 5L, 2);
        complain(u, ComplainType.none, ComplainStatus.SUCCESS, 0L, 1); // passed by the system
        complain(u, ComplainType.other, ComplainStatus.SUCCESS, 6L, 10);
        complain(u, ComplainType.less, ComplainStatus.FAIL, 7L, 1);
        complain(100202L, ComplainType.less, ComplainStatus.SUCCESS, 8L, 1);

        assertEquals(2, m.countSuccessfulComplainByUserIdAndDays(u, 7));
        assertEquals(3, m.countSuccessfulComplainByUserIdAndDays(u, 30));
        assertEquals(1, m.countSuccessfulComplainForHumanByUserIdAndDays(u, 7));
        assertEquals(2, m.countSuccessfulComplainForHumanByUserIdAndDays(u, 30));
        assertEquals(0, m.countSuccessfulComplainByUserIdAndDays(100299L, 30));
    }
}
