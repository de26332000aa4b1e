/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the solar <-> Chinese lunar conversion
 * behind TimePickerView's lunar mode. The calendar work is handed to android.icu.util.ChineseCalendar
 * (Android framework ICU); this class only maps civil dates and names months, days and years.
 * A lunar year is numbered by the Gregorian year in which it begins; months are 1..12 with a leap flag.
 */
package com.bigkoo.pickerview.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LunarCalendar {
    /** ICU's EXTENDED_YEAR of the Chinese calendar minus this offset is the Gregorian year it starts in. */
    private static final int YEAR_OFFSET = 2637;
    private static final String[] MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";

    private static final Map<Integer, List<int[]>> MONTHS_CACHE = new HashMap<>();

    private LunarCalendar() {
    }

    private static ChineseCalendar newChinese() {
        // Civil dates are mapped through UTC noon / midnight so that no device zone shifts the day;
        // ICU itself places new moons and solar terms in China's time.
        return new ChineseCalendar(TimeZone.GMT_ZONE);
    }

    private static GregorianCalendar utc() {
        GregorianCalendar g = new GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"));
        g.clear();
        return g;
    }

    /** Solar y/m/d (month 1..12) to {lunarYear, lunarMonth 1..12, lunarDay, isLeap 0/1}. */
    public static int[] solarToLunar(int year, int month, int day) {
        GregorianCalendar g = utc();
        g.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar c = newChinese();
        c.setTimeInMillis(g.getTimeInMillis());
        return new int[]{c.get(ChineseCalendar.EXTENDED_YEAR) - YEAR_OFFSET, c.get(ChineseCalendar.MONTH) + 1,
                c.get(ChineseCalendar.DAY_OF_MONTH), c.get(ChineseCalendar.IS_LEAP_MONTH)};
    }

    /** Lunar date to solar {year, month 1..12, day}. A day past the month's end is cut to the last day. */
    public static int[] lunarToSolar(int lunarYear, int lunarMonth, int lunarDay, boolean leap) {
        ChineseCalendar c = chineseAt(lunarYear, lunarMonth, leap, 1);
        int max = c.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
        c.set(ChineseCalendar.DAY_OF_MONTH, Math.max(1, Math.min(max, lunarDay)));
        GregorianCalendar g = utc();
        g.setTimeInMillis(c.getTimeInMillis());
        return new int[]{g.get(Calendar.YEAR), g.get(Calendar.MONTH) + 1, g.get(Calendar.DAY_OF_MONTH)};
    }

    private static ChineseCalendar chineseAt(int lunarYear, int lunarMonth, boolean leap, int day) {
        ChineseCalendar c = newChinese();
        c.clear();
        c.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + YEAR_OFFSET);
        c.set(ChineseCalendar.MONTH, lunarMonth - 1);
        c.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
        c.set(ChineseCalendar.DAY_OF_MONTH, day);
        c.getTimeInMillis();
        return c;
    }

    /** The months of a lunar year in order, each {month 1..12, isLeap 0/1}: 12 or 13 entries. */
    public static synchronized List<int[]> monthsOfYear(int lunarYear) {
        List<int[]> cached = MONTHS_CACHE.get(lunarYear);
        if (cached != null) return cached;
        List<int[]> months = new ArrayList<>();
        ChineseCalendar c = chineseAt(lunarYear, 1, false, 1);
        int ext = lunarYear + YEAR_OFFSET;
        while (c.get(ChineseCalendar.EXTENDED_YEAR) == ext && months.size() < 13) {
            months.add(new int[]{c.get(ChineseCalendar.MONTH) + 1, c.get(ChineseCalendar.IS_LEAP_MONTH)});
            c.add(ChineseCalendar.MONTH, 1);
        }
        MONTHS_CACHE.put(lunarYear, months);
        return months;
    }

    /** The leap month of a lunar year (1..12), or 0 when it has none. */
    public static int leapMonth(int lunarYear) {
        for (int[] m : monthsOfYear(lunarYear)) {
            if (m[1] == 1) return m[0];
        }
        return 0;
    }

    /** 29 or 30. */
    public static int daysInMonth(int lunarYear, int lunarMonth, boolean leap) {
        return chineseAt(lunarYear, lunarMonth, leap, 1).getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    public static String monthName(int lunarMonth, boolean leap) {
        return (leap ? "闰" : "") + MONTH_NAMES[(lunarMonth - 1 + 12) % 12];
    }

    public static String dayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return DAY_TENS[day / 10] + DIGITS[day % 10];
    }

    /** The sexagenary name of a lunar year, e.g. 2023 -> 癸卯. */
    public static String yearName(int lunarYear) {
        int i = ((lunarYear - 4) % 60 + 60) % 60;
        return "" + STEMS.charAt(i % 10) + BRANCHES.charAt(i % 12);
    }
}
