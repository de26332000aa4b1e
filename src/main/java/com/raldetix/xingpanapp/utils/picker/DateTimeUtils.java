/*
 * Static helpers that convert between the current clock, Date objects, epoch millis and fixed
 * string patterns, plus two relative-time labellers and an mm:ss setter for a TextView. Each call
 * builds its own SimpleDateFormat or Calendar, so no formatter state is shared between calls, and
 * all methods use the device's default time zone. The methods fail in different ways: some declare
 * ParseException, getTime and addOrSubtractDateTime return null, the getFormatedDateTime pair
 * returns an empty string, and getNewTime returns its input unchanged.
 */
package com.raldetix.xingpanapp.utils.picker;

import android.util.Log;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /**
     * Today as dot-separated year.month.day; getTodayStr uses hyphens instead.
     */
    public static String getToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String today = format.format(new Date(System.currentTimeMillis()));
        return today;
    }

    public static String getTodayStr() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(new Date(System.currentTimeMillis()));
        return today;
    }

    public static String getTodayYYYYMM() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String today = format.format(new Date(System.currentTimeMillis()));
        return today;
    }

    /**
     * Returns epoch millis as a decimal string. An input that does not match the pattern is
     * printed and gives null rather than an exception.
     */
    public static String getTime(String user_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * Unlike getTime, a parse failure propagates as ParseException. The pattern has no seconds, so
     * the result carries none.
     */
    public static long getLongTime(String user_time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d;
        d = sdf.parse(user_time);
        long l = d.getTime();
        return l;
    }

    /**
     * Formats now to the minute and parses it back, which drops seconds and millis: 10:42:37.500
     * becomes the millis for 10:42:00.000.
     */
    public static long getNowLongTime() throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return getStringLongTime(formatter.format(new Date()));
    }

    public static long getStringLongTime(String strShortDate) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date temp = formatter.parse(strShortDate);
        return temp.getTime();
    }

    /**
     * The pattern has only a month, so the result is midnight on the first day of that month.
     */
    public static long getLongTime2(String user_time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date d;
        d = sdf.parse(user_time);
        long l = d.getTime();
        return l;
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        int year = (calendar.get(Calendar.YEAR)); //获取年
        return year;
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based; adding 1 gives the range 1 to 12.
        int month = (calendar.get(Calendar.MONTH) + 1); //获取月
        return month;
    }

    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        int day = (calendar.get(Calendar.DAY_OF_MONTH)); //获取日
        return day;
    }

    public static int getHour() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR_OF_DAY is the 24-hour clock value, 0 to 23. At 15:00 this returns 15.
        int hour = (calendar.get(Calendar.HOUR_OF_DAY)); //小时
        return hour;
    }

    public static int getMinute() {
        Calendar calendar = Calendar.getInstance();
        int minute = (calendar.get(Calendar.MINUTE)); //分
        return minute;
    }

    /**
     * @return 当前时间的毫秒数
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * @discription 得到当前时间格式化字符
     */
    public static String getCurrentTime() {
        return getFormatedDateTime(getCurrentTimeMillis());
    }


    /**
     * @discription 得到格式化时间
     */
    public static String getFormatedDateTime(long longtime) {
        // Stays empty if formatting throws, so callers get "" instead of an exception.
        String retStrFormatNowDate = "";
        try {
            SimpleDateFormat sdfDateReturnNumber = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String strTemp = sdfDateReturnNumber.format(new Date(longtime + 0L));
            retStrFormatNowDate = strTemp;
        } catch (Exception ex) {
        }
        return retStrFormatNowDate;
    }

    /**
     * @discription 得到格式化时间例如： 2017-04-09
     */
    public static String getFormatedDateTime2(long longtime) {
        String retStrFormatNowDate = "";
        try {
            SimpleDateFormat sdfDateReturnNumber = new SimpleDateFormat("yyyy-MM-dd");
            String strTemp = sdfDateReturnNumber.format(new Date(longtime + 0L));
            retStrFormatNowDate = strTemp;
        } catch (Exception ex) {
        }
        return retStrFormatNowDate;
    }

    public static String getTodayMM() {
        SimpleDateFormat format = new SimpleDateFormat("MM");
        String today = format.format(new Date(System.currentTimeMillis()));
        return today;
    }

    public static String getYYMMDD(Date date) {
        // Logs at error level before formatting; a null date throws NullPointerException here.
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getYYMMDDHHmm(Date date) {
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    public static String getMMDD(Date date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        // Slash-separated month/day only, so the year is lost.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        return format.format(date);
    }

    public static String getMM(Date date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(date);
    }

    public static long getLongTime(Date date) {
        Log.e("getLongTime()", "choice date millis: " + date.getTime());
        return date.getTime();
    }

    /**
     * 将 yyyy-MM-dd 格式的日期转为时间戳
     *
     * @param s
     * @return long 类型时间
     * @throws ParseException
     */
    public static long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }

    /**
     * Shows minutes and seconds within the hour as mm:ss and drops whole hours. For 3725 s: 3725 %
     * 3600 = 125, 125 / 60 = 2 min, 3725 % 60 = 5 s, shown as "02:05".
     */
    public static void setSecond(long totalSecond, TextView tv) {
        long minute, second;

        minute = totalSecond % (3600) / 60;
        second = totalSecond % 60;

        StringBuilder sb = new StringBuilder();

        // Zero-pads each part below 10 to keep two digits.
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minute);
        sb.append(":");
        if (second < 10) {
            sb.append("0");
        }
        sb.append(second);

        tv.setText(sb.toString());
    }

    public static String getNewTime(String createtime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date old_date = null;
        Date now_date = new Date();

        long old_time = 0;
        // If parsing fails, old_date stays null and old_time stays 0. The elapsed time is then
        // huge, so the last branch runs; formatting the null date throws inside its catch, and the
        // original createtime is returned unchanged.
        try {
            old_date = format.parse(createtime);
            old_time = old_date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long now_time = now_date.getTime();
        // Elapsed whole minutes, then whole hours by integer division: 89 minutes gives time55 =
        // 89 and time66 = 1.
        long time55 = (now_time - old_time) / 1000 / 60;
        long time66 = time55 / (60);
        // A createtime in the future gives a negative difference and also falls into this first
        // branch.
        if (time55 < 15) {
            return "刚刚";
        } else if (time55 >= 15 && time55 < 30) {
            return "半个小时前";
        } else if (time55 >= 30 && time55 < 60) {
            return "1小时之前";
        } else if (time66 >= 1 && time66 < 24) {
            if (isSameDate(old_date, now_date)) {
                return "今天";
            } else {
                return "昨天";
            }
        } else if (time66 >= 24 && time66 < 24 * 2) {
            // 24 * 60 * 60 * 1000 = 86,400,000 fits in an int. This moment, one day before now,
            // decides whether a 24–47 hour gap gets the "yesterday" label or MM.dd HH:mm.
            Date date = new Date(now_date.getTime() - 24 * 60 * 60 * 1000);
            if (isSameDate(old_date, date)) {
                return "昨天";
            } else {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm");
                    createtime = sdf.format(old_date);
                } catch (Exception e) {

                }
                return createtime;
            }
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm");
                createtime = sdf.format(old_date);
            } catch (Exception e) {

            }
            return createtime;
        }
    }

    /**
     * 判断两个日期是否在同一天
     *
     * @return
     */
    public static boolean isSameDate(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2
                .get(Calendar.YEAR);
        boolean isSameMonth = isSameYear
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        boolean isSameDate = isSameMonth
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2
                .get(Calendar.DAY_OF_MONTH);

        return isSameDate;
    }

    /**
     * 以友好的方式显示时间
     *
     * @param timeStr 毫秒时间戳
     * @return
     */
    public static String format(long timeStr) {
        return format(new Date(timeStr));
    }

    /**
     * Picks the label from the largest unit that differs: a different year gives yyyy-MM-dd, and
     * more than 7 days earlier in the same year gives MM-dd. From 2 to 7 days gives "N days ago",
     * exactly 1 gives "yesterday", and the same day goes on to hour and minute differences.
     */
    private static String format(Date time) {
        String ftime = "";
        Calendar cal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        int currentYear = currentCal.get(Calendar.YEAR);
        int currentDay = currentCal.get(Calendar.DAY_OF_YEAR);
        int currentHour = currentCal.get(Calendar.HOUR_OF_DAY);
        int currentMinute = currentCal.get(Calendar.MINUTE);
        int currentSecond = currentCal.get(Calendar.SECOND);


        cal.setTime(time);
        int year = cal.get(Calendar.YEAR);
        if (currentYear != year) {
            ftime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
        } else {
            // This is a day-of-year difference, so the last day of one year and the first day of
            // the next take the full-date branch above.
            int currentDistance = currentDay - cal.get(Calendar.DAY_OF_YEAR);
            if (currentDistance > 7) {
                ftime = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(time);
            } else if (currentDistance > 0) {
                if (currentDistance == 1) {
                    ftime = "昨天";
                } else {
                    ftime = currentDistance + "天前";
                }
            } else {
                int hour = currentHour - cal.get(Calendar.HOUR_OF_DAY);
                int minute = currentMinute - cal.get(Calendar.MINUTE);
                if (hour > 0) {
                    // Borrows an hour when the current minute is below the event's minute. For an
                    // event at 09:50 and now 10:20: hour = 1 and 20 < 50, so 60 - 50 + 20 = 30
                    // minutes ago. With hour = 3 the result would be 2 hours ago.
                    if (currentMinute < cal.get(Calendar.MINUTE)) {
                        if (hour == 1) {
                            ftime = 60 - cal.get(Calendar.MINUTE) + currentMinute + "分钟前";
                        } else {
                            ftime = (hour - 1) + "小时前";
                        }
                    } else {
                        ftime = hour + "小时前";
                    }
                } else {
                    if (minute > 0) {
                        // Same borrow on seconds. For an event at 10:05:40 and now 10:07:10:
                        // minute = 2 and 10 < 40, so the label is 1 minute ago. With minute = 1
                        // the borrow leaves under a minute, shown as "just now".
                        if (currentSecond < cal.get(Calendar.SECOND)) {
                            if (minute == 1) {
                                ftime = "刚刚";
                            } else {
                                ftime = (minute - 1) + "分钟前";
                            }
                        } else {
                            ftime = minute + "分钟前";
                        }
                    } else {
                        ftime = "刚刚";
                    }
                }
            }
        }
        return ftime;
    }

    /**
     * description 对日期进行增加或减少日期方法
     *
     * @param dateTimeStr yyyy-MM-dd HH:mm 格式的日期类型
     * @param addYear     加减年
     * @param addMonth    加减月
     * @param addDay      加减天
     * @param addHour     加减小时
     * @param addMinute   加减分钟
     * @return 返回 yyyy-MM-dd HH:mm 格式日期
     */
    public static String addOrSubtractDateTime(String dateTimeStr, int addYear, int addMonth, int addDay, int addHour, int addMinute){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Date date = df.parse(dateTimeStr);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR,addYear);
            calendar.add(Calendar.MONTH,addMonth);
            calendar.add(Calendar.DATE,addDay);
            calendar.add(Calendar.HOUR_OF_DAY,addHour);
            calendar.add(Calendar.MINUTE,addMinute);
            return df.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

}
