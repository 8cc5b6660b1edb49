/*
 * Checks the helpers that turn user ids and dates into codes and table names: OuterCodeHelper's
 * outer code, AllFanliTableUtil's month suffixes, the dated Fanli and Trade table names and the
 * UserItem suffix. monthsAgo builds its dates relative to now, so the expected names move with the
 * current month.
 */
package com.cyrirex.fanli.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.cyrirex.fanli.domain.Fanli;
import com.cyrirex.fanli.domain.Trade;
import com.cyrirex.fanli.domain.UserItem;

/**
 * OuterCodeHelper, AllFanliTableUtil, the Fanli and Trade table names, the UserItem suffix.
 */
public class TableNameHelpersTest {

    /**
     * Keeps the current time of day and only moves the month back and sets the day, so a caller
     * that needs midnight must clear the time fields itself.
     */
    private static Date monthsAgo(int months, int day) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -months);
        c.set(Calendar.DATE, day);
        return c.getTime();
    }

    @Test
    public void outerCodeHasFourFourTwoBase62CharsThenUserIdDigits() {
        // For 123456789 the code is 12 characters: ten base-62 characters, then the user id's last
        // two digits, 89.
        String code = OuterCodeHelper.generateOuterCode(123456789L);
        assertEquals(12, code.length());
        assertTrue(code, code.matches("[0-9a-zA-Z]{10}89"));
        // For 1205 the first four characters are "00jr", which matches 1205 = 19*62 + 27 written
        // in base 62 with digits 0-9, a-z, A-Z and padded to four places.
        String small = OuterCodeHelper.generateOuterCode(1205L);
        assertTrue(small, small.matches("00jr[0-9a-zA-Z]{6}05"));
    }

    @Test
    public void allFanliTableSuffixesNewestFirst() {
        // The list runs newest first, from the month four months ago back to 201103, so a later
        // month has a smaller index.
        List<String> suffixes = AllFanliTableUtil.allFanliTableSuffixList;
        String fourMonthsAgo = new SimpleDateFormat("yyyyMM").format(monthsAgo(4, 1));
        assertEquals(fourMonthsAgo, suffixes.get(0));
        assertEquals("201103", suffixes.get(suffixes.size() - 1));
        assertEquals("201104", suffixes.get(suffixes.size() - 2));
        assertTrue(suffixes.indexOf("201201") < suffixes.indexOf("201112"));
        Calendar c = Calendar.getInstance();
        c.set(2015, Calendar.MARCH, 31);
        // getTableName formats only the year and month, so the last day and the first day of a
        // month give the same kind of suffix; null gives null.
        assertEquals("201503", AllFanliTableUtil.getTableName(c.getTime()));
        c.set(2015, Calendar.NOVEMBER, 1);
        assertEquals("201511", AllFanliTableUtil.getTableName(c.getTime()));
        assertNull(AllFanliTableUtil.getTableName(null));
    }

    @Test
    public void fanliTableNameOnBothSidesOfTheCutoff() {
        // Dates before the start of the month three months ago map to a monthly core.fanli_ table,
        // and dates from that instant on map to the single mms.mms_fanli table.
        Date before = monthsAgo(4, 15);
        assertEquals("core.fanli_" + new SimpleDateFormat("yyyyMM").format(before), Fanli.getTableName(before));
        assertEquals("mms.mms_fanli", Fanli.getTableName(monthsAgo(3, 1)));
        // Midnight on the first of that month is the cutoff itself, and it already maps to
        // mms.mms_fanli.
        Calendar cutoff = Calendar.getInstance();
        cutoff.setTime(monthsAgo(3, 1));
        cutoff.set(Calendar.HOUR_OF_DAY, 0);
        cutoff.set(Calendar.MINUTE, 0);
        cutoff.set(Calendar.SECOND, 0);
        cutoff.set(Calendar.MILLISECOND, 0);
        assertEquals("mms.mms_fanli", Fanli.getTableName(cutoff.getTime()));
        assertEquals("mms.mms_fanli", Fanli.getTableName(new Date()));
        assertNull(Fanli.getTableName(null));
        Fanli fanli = new Fanli();
        fanli.setPaymentTime(before);
        assertEquals(Fanli.getTableName(before), fanli.getTableName());
        // A Trade has no table name until paymentTime is set; after that it uses a monthly
        // core.taoke_report_ table.
        Trade trade = new Trade();
        assertNull(trade.getTableName());
        trade.setPaymentTime(before);
        assertEquals("core.taoke_report_" + new SimpleDateFormat("yyyyMM").format(before), trade.getTableName());
    }

    @Test
    public void userItemSuffixIsTheLastTwoDigits() {
        // The suffix is the last two characters only when the whole id is digits; letters, a
        // trailing space or a blank id give null.
        assertEquals("05", UserItem.getTableSuffixByUserId("1005"));
        assertNull(UserItem.getTableSuffixByUserId("ab7x"));
        assertNull(UserItem.getTableSuffixByUserId("12 "));
        assertNull(UserItem.getTableSuffixByUserId(" "));
        UserItem userItem = new UserItem();
        userItem.setUserId("3399");
        assertEquals("99", userItem.getTableSuffixB());
    }
}
