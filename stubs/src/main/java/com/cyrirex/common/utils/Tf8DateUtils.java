package com.cyrirex.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the maker's shared date utilities: the day arithmetic its callers ask for.
 */
public class Tf8DateUtils {

    /** The moment the given number of days from now (negative: before now). */
    public static Date getAfterOrBeforeDayDate(int days) {
        return getTimeAfterDays(new Date(), days);
    }

    /** The same moment as getAfterOrBeforeDayDate, as text "yyyy-MM-dd HH:mm:ss". */
    public static String getAfterOrBeforeDay(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(getAfterOrBeforeDayDate(days));
    }

    /** The given time moved by a number of days. */
    public static Date getTimeAfterDays(Date time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
