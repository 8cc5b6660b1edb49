/*
 * Builds, once at class load, the list of yyyyMM table suffixes from year 2011 month 03 up to a
 * month derived from three months before now, sorted newest first. It also maps a date to its
 * suffix.
 */
package com.cyrirex.fanli.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 得到所有返利后缀表名列表
 *
 */
public class AllFanliTableUtil {
	
	public static List<String> allFanliTableSuffixList = new ArrayList<String>();
	
	static {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, -3);
		int year = c.get(Calendar.YEAR);
		// MONTH is zero-based and is compared with the one-based j. A shifted date in June (MONTH
		// 5) therefore makes yyyy05 the last suffix for that year.
		int month = c.get(Calendar.MONTH);
		for (int i=2011; i<=year; i++) {
			for (int j=1; j<=12; j++) {
				if (i==2011 && (j==1 || j==2)) {
					continue;
				}
				if (i == year && j > month) {
					continue;
				}
				if (j < 10) {
					allFanliTableSuffixList.add(new StringBuilder().append(i).append("0").append(j).toString());
				} else {
					allFanliTableSuffixList.add(new StringBuilder().append(i).append(j).toString());
				}
			}
		}
		
		sortAllFanliTableSuffixList();
	}
	
	/**
	 * 排序
	 *
	 */
	public static void sortAllFanliTableSuffixList() {
		Collections.sort(allFanliTableSuffixList, new Comparator<String>() {
			 
            public int compare(String arg0, String arg1) {
                   Integer i1 = Integer.parseInt(arg0);
                   Integer i2 = Integer.parseInt(arg1);
                   // Larger numbers come first, so a year's January suffix precedes the previous
                   // year's December.
                   return i2 - i1;
            }
        });
	}
	
	/**
	 * 获取某一个时间对应的表名
	 * @param time
	 * @return
	 */
	public static String getTableName(Date time) {
		if (time == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(time);
		String year = new StringBuilder().append(c.get(Calendar.YEAR)).toString();
		// A date in March gives MONTH 2, so month 3 and the padded suffix yyyy03; October onward
		// needs no padding.
		int month = c.get(Calendar.MONTH) + 1;
		return new StringBuilder().append(year).append((month > 9 ? month : ("0" + month))).toString();
	}
}
