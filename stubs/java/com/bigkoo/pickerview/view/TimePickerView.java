/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): TimePickerView, a date/time picker
 * whose wheels are found by the ids year, month, day, hour, min, second in the picker layout
 * (setType decides which show). The year/month/day wheels follow the range of setRangDate and the
 * month lengths; in lunar mode (setLunarCalendar(true)) they list Chinese lunar years, months
 * (with the leap month, e.g. 闰二月) and days (初一..三十), converted by LunarCalendar (ICU).
 * setDate moves the wheels; returnData() hands the shown moment, as a solar Date in the local time
 * zone, to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.utils.LunarCalendar;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.raldetix.xingpanapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private final WheelView wvYear, wvMonth, wvDay, wvHour, wvMin, wvSec;
    private final String labelYear, labelMonth, labelDay;
    private boolean lunar;

    /** Range ends and the shown date as {year, month index within that year, day} of the current calendar. */
    private int[] start, end;
    private int curYear, curMonthIdx;
    /** The value of item 0 of the month and day wheels. */
    private int monthFrom, dayFrom;

    public TimePickerView(PickerOptions options) {
        super(options);
        View layout = initViews(R.layout.pickerview_time);
        wvYear = wheel(layout, R.id.year, 0);
        wvMonth = wheel(layout, R.id.month, 1);
        wvDay = wheel(layout, R.id.day, 2);
        wvHour = wheel(layout, R.id.hour, 3);
        wvMin = wheel(layout, R.id.min, 4);
        wvSec = wheel(layout, R.id.second, 5);
        View box = layout.findViewById(R.id.timepicker);
        if (box != null) box.setBackgroundColor(options.bgColorWheel);

        labelYear = orDefault(options.labelYear, R.string.pickerview_year);
        labelMonth = orDefault(options.labelMonth, R.string.pickerview_month);
        labelDay = orDefault(options.labelDay, R.string.pickerview_day);
        wvHour.setLabel(orDefault(options.labelHours, R.string.pickerview_hours));
        wvMin.setLabel(orDefault(options.labelMinutes, R.string.pickerview_minutes));
        wvSec.setLabel(orDefault(options.labelSeconds, R.string.pickerview_seconds));
        wvHour.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wvMin.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wvSec.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));

        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                sync();
            }
        });
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                sync();
            }
        });

        lunar = options.isLunarCalendar;
        applyDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private WheelView wheel(View layout, int id, int typeIndex) {
        WheelView w = layout.findViewById(id);
        if (w == null) w = new WheelView(context);
        styleWheel(w);
        w.setCyclic(mPickerOptions.cyclic);
        w.setVisibility(mPickerOptions.type[typeIndex] ? View.VISIBLE : View.GONE);
        return w;
    }

    private String orDefault(String label, int res) {
        return label != null ? label : context.getString(res);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.format(Locale.US, "%02d", i));
        return list;
    }

    // ------------------------------------------------------------------ public API

    /** Shows this date (solar); a date outside the range shows the nearest end of the range. */
    public void setDate(Calendar date) {
        mPickerOptions.date = date == null ? null : (Calendar) date.clone();
        applyDate(date != null ? date : Calendar.getInstance());
    }

    /** Switches the wheels between the solar and the lunar calendar, keeping the shown day. */
    public void setLunarCalendar(boolean lunar) {
        Calendar shown = getCalendar();
        this.lunar = lunar;
        mPickerOptions.isLunarCalendar = lunar;
        applyDate(shown);
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getCalendar().getTime(), clickView);
        }
    }

    /** The moment the wheels show, as a solar Date in the local time zone. */
    public Date getTime() {
        return getCalendar().getTime();
    }

    // ------------------------------------------------------------------ wheels

    /** Refills the month and day wheels when the year or month wheel shows another value than they list. */
    private void sync() {
        int y = start[0] + wvYear.getCurrentItem();
        if (y != curYear) yearChanged(y);
        int m = monthFrom + wvMonth.getCurrentItem();
        if (m != curMonthIdx) monthChanged(m);
    }

    private Calendar getCalendar() {
        // a wheel still settling has not told its listener yet: bring the lists in line first
        sync();
        int[] solar = toSolar(curYear, curMonthIdx, dayFrom + wvDay.getCurrentItem());
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(solar[0], solar[1], solar[2], wvHour.getCurrentItem(), wvMin.getCurrentItem(), wvSec.getCurrentItem());
        return c;
    }

    private void applyDate(Calendar date) {
        Calendar rangeStart = mPickerOptions.startDate, rangeEnd = mPickerOptions.endDate;
        if (rangeStart == null) {
            rangeStart = Calendar.getInstance();
            rangeStart.clear();
            rangeStart.set(1900, Calendar.JANUARY, 1);
        }
        if (rangeEnd == null) {
            rangeEnd = Calendar.getInstance();
            rangeEnd.clear();
            rangeEnd.set(2100, Calendar.DECEMBER, 31);
        }
        if (compare(solarOf(rangeStart), solarOf(rangeEnd)) > 0) {
            Calendar t = rangeStart;
            rangeStart = rangeEnd;
            rangeEnd = t;
        }
        start = fromSolar(rangeStart);
        end = fromSolar(rangeEnd);
        int[] shown = fromSolar(date);
        if (compare(shown, start) < 0) shown = start.clone();
        if (compare(shown, end) > 0) shown = end.clone();

        List<String> years = new ArrayList<>();
        for (int y = start[0]; y <= end[0]; y++) {
            years.add(lunar ? y + LunarCalendar.yearName(y) : String.valueOf(y));
        }
        wvYear.setLabel(labelYear);
        wvMonth.setLabel(lunar ? "" : labelMonth);
        wvDay.setLabel(lunar ? "" : labelDay);
        wvYear.setAdapter(new ArrayWheelAdapter<>(years));
        wvYear.setCurrentItem(shown[0] - start[0]);
        curYear = shown[0];
        fillMonths(shown[1]);
        fillDays(shown[2]);
        wvHour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wvMin.setCurrentItem(date.get(Calendar.MINUTE));
        wvSec.setCurrentItem(date.get(Calendar.SECOND));
    }

    private void yearChanged(int year) {
        int key = monthKey(curYear, curMonthIdx);
        int day = dayFrom + wvDay.getCurrentItem();
        curYear = year;
        fillMonths(indexOfKey(year, key));
        fillDays(day);
    }

    private void monthChanged(int monthIdx) {
        int day = dayFrom + wvDay.getCurrentItem();
        fillMonths(monthIdx);
        fillDays(day);
    }

    /** Lists the months of curYear inside the range and shows the one nearest to monthIdx. */
    private void fillMonths(int monthIdx) {
        int from = curYear == start[0] ? start[1] : 0;
        int to = curYear == end[0] ? end[1] : monthCount(curYear) - 1;
        List<String> names = new ArrayList<>();
        for (int i = from; i <= to; i++) names.add(monthText(curYear, i));
        monthFrom = from;
        wvMonth.setAdapter(new ArrayWheelAdapter<>(names));
        wvMonth.setCurrentItem(Math.max(from, Math.min(to, monthIdx)) - from);
        curMonthIdx = monthFrom + wvMonth.getCurrentItem();
    }

    /** Lists the days of curYear/curMonthIdx inside the range and shows the one nearest to day. */
    private void fillDays(int day) {
        int from = curYear == start[0] && curMonthIdx == start[1] ? start[2] : 1;
        int to = curYear == end[0] && curMonthIdx == end[1] ? end[2] : dayCount(curYear, curMonthIdx);
        List<String> names = new ArrayList<>();
        for (int d = from; d <= to; d++) names.add(lunar ? LunarCalendar.dayName(d) : String.valueOf(d));
        dayFrom = from;
        wvDay.setAdapter(new ArrayWheelAdapter<>(names));
        wvDay.setCurrentItem(Math.max(from, Math.min(to, day)) - from);
    }

    // ------------------------------------------------------------------ calendar of the wheels

    private static int[] solarOf(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) return a[i] < b[i] ? -1 : 1;
        }
        return 0;
    }

    /** {year, month index, day} of the current calendar for a solar date. */
    private int[] fromSolar(Calendar c) {
        int[] s = solarOf(c);
        if (!lunar) return s;
        int[] l = LunarCalendar.solarToLunar(s[0], s[1] + 1, s[2]);
        List<int[]> months = LunarCalendar.monthsOfYear(l[0]);
        int idx = 0;
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i)[0] == l[1] && months.get(i)[1] == l[3]) idx = i;
        }
        return new int[]{l[0], idx, l[2]};
    }

    /** Solar {year, month 0..11, day} for a date of the current calendar. */
    private int[] toSolar(int year, int monthIdx, int day) {
        if (!lunar) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, monthIdx, 1);
            return new int[]{year, monthIdx, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH))};
        }
        int[] m = LunarCalendar.monthsOfYear(year).get(monthIdx);
        int[] s = LunarCalendar.lunarToSolar(year, m[0], day, m[1] == 1);
        return new int[]{s[0], s[1] - 1, s[2]};
    }

    private int monthCount(int year) {
        return lunar ? LunarCalendar.monthsOfYear(year).size() : 12;
    }

    private String monthText(int year, int monthIdx) {
        if (!lunar) return String.valueOf(monthIdx + 1);
        int[] m = LunarCalendar.monthsOfYear(year).get(monthIdx);
        return LunarCalendar.monthName(m[0], m[1] == 1);
    }

    /** Identifies a month across years: the solar index, or lunar month * 2 + leap. */
    private int monthKey(int year, int monthIdx) {
        if (!lunar) return monthIdx;
        List<int[]> months = LunarCalendar.monthsOfYear(year);
        int[] m = months.get(Math.max(0, Math.min(months.size() - 1, monthIdx)));
        return m[0] * 2 + m[1];
    }

    /** The index of that month in another year (a leap month falls back to its plain month). */
    private int indexOfKey(int year, int key) {
        if (!lunar) return key;
        List<int[]> months = LunarCalendar.monthsOfYear(year);
        for (int pass = 0; pass < 2; pass++) {
            int want = pass == 0 ? key : key & ~1;
            for (int i = 0; i < months.size(); i++) {
                if (months.get(i)[0] * 2 + months.get(i)[1] == want) return i;
            }
        }
        return 0;
    }

    private int dayCount(int year, int monthIdx) {
        if (!lunar) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, monthIdx, 1);
            return c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        int[] m = LunarCalendar.monthsOfYear(year).get(monthIdx);
        return LunarCalendar.daysInMonth(year, m[0], m[1] == 1);
    }
}
