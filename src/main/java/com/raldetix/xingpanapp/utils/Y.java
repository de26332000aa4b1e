/*
 * Static helpers shared across screens: padded and chunked logging, toasts, resource lookups,
 * lenient number parsing, decimal formatting, view measuring and sizing, keyboard hiding, date
 * parsing and formatting, month lengths, dp conversion, JSON field reading, phone masking and a
 * one-button prompt. Most helpers reach the app through CommonAppContext.getInstance(). The
 * density field is also read from it when Y is first loaded, so that instance must exist before
 * any Y method runs. Date parsing uses the device time zone, while every Date-to-text method here
 * formats in GMT+08.
 */
package com.raldetix.xingpanapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.base.CommonAppContext;
import com.raldetix.xingpanapp.dialog.TishiDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 普通处理类
 */

public class Y {

    private static final boolean open = true; // Debug 测试


    /**
     * [\s\S]* matches any run of characters, line breaks included, and \s one whitespace character,
     * so this pattern accepts every string that holds whitespace.
     */
    public static final String WWS = "^[\\s\\S]*\\s[\\s\\S]*$";

    /**
     * Info-level log with a fixed tag, wrapped in dashes so it stands out in logcat; no length
     * splitting is done here.
     */
    public static void i(String ms) {
        Log.i("安卓开发", "----------------------------     " + ms + "      -------------------------------");
    }

    /**
     * Messages over 4000 characters are split to stay under logcat's per-entry size limit: a
     * 9000-character message logs [0,4000), [4000,8000) and [8000,9000) as three entries under a
     * separate tag and without the dashes.
     */
    public static void e(String ms) {
        int maxLogSize = 4000;
        if (ms.length() > maxLogSize) {
            // 超长日志分段输出
            for (int i = 0; i < ms.length(); i += maxLogSize) {
                int end = i + maxLogSize;
                if (end < ms.length()) {
                    Log.e("安卓长开发", ms.substring(i, end));
                } else {
                    Log.e("安卓长开发", ms.substring(i, ms.length()));
                }
            }
        } else {
            Log.e("安卓开发:", "----------------------------     " + ms + "      -------------------------------");
        }
    }

    /**
     * Uses the application context, so it can be called without an activity, but Toast still needs
     * a thread with a Looper, normally the main thread.
     */
    public static void t(String text) {
        Toast.makeText(CommonAppContext.getInstance().getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }


    public static void tLong(String text) {
        Toast.makeText(CommonAppContext.getInstance().getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Resources come from the application context, so they follow the app's configuration, not an
     * activity's theme.
     */
    public static Resources getResources() {
        return CommonAppContext.getInstance().getApplicationContext().getResources();
    }

    public static int getColor(int colorId) {
        return getResources().getColor(colorId);
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    /**
     * getDimension returns pixels as a float, and the cast truncates, so 10.7 px becomes 10.
     */
    public static int getDimen(int id) {
        return (int) getResources().getDimension(id);
    }

    /**
     * Parses through getDouble and casts, so "12.9" gives 12 and "-2.5" gives -2; null, empty or
     * non-numeric text gives 0.
     */
    public static int getInt(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return (int) getDouble(value);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Long.parseLong accepts no decimal point, so "12.5" gives 0 here while getInt gives 12.
     */
    public static long getLong(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so null, "" and "abc" all give 0, the same as a real
     * "0".
     */
    public static double getDouble(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Double.parseDouble(value);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Same fallback as getDouble; getMoneyWan relies on the 0 result to return non-numeric text
     * unchanged.
     */
    public static float getFloat(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
            }
        }
        return 0;
    }


    /**
     * 显示保留小数点后一位
     */
    public static String formatNum(float a) {
        // The "#.#" pattern drops trailing zeros, and DecimalFormat rounds half-even: 3.14 gives
        // "3.1" and 2.0 gives "2".
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(a);
    }

    /**
     * 显示保留小数点后一位
     */
    public static String formatNum(Double a) {
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(a);
    }

    /**
     * 显示保留小数点后两位
     */
    public static String getMoney(double a) {
        // Two decimals at most, with trailing zeros dropped: 3.456 gives "3.46" and 5.0 gives "5".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(a);
    }

    public static String getMoney(float a) {
        // The float is widened to double and formatted with the same "#.##" pattern.
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(a);
    }

    public static BigDecimal getMoneyB(String value) {
        // Keeps the exact decimal text, so "0.10" stays scale 2, unlike getDouble; null or
        // non-numeric text throws instead of giving 0.
        return new BigDecimal(value);
    }

    /**
     * TODO<获取手机屏幕宽度>
     */
    public static int getScreenWidth(Context context) {
        // 获取系统的WindowManager对象
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 创建一临时的显示度量对象
        DisplayMetrics metrix = new DisplayMetrics();
        // 将wm里面显示的度量信息放入metrix里面，这样方便使用里面的显示信息
        wm.getDefaultDisplay().getMetrics(metrix);
        // Pixels from the default display's metrics, not dp; divide by the density to get dp.
        return metrix.widthPixels;
    }

    /**
     * TODO<获取手机屏幕高度>
     */
    public static int getScreenHeight(Context context) {
        // 获取系统的WindowManager对象
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 创建一临时的显示度量对象
        DisplayMetrics metrix = new DisplayMetrics();
        // 将wm里面显示的度量信息放入metrix里面，这样方便使用里面的显示信息
        wm.getDefaultDisplay().getMetrics(metrix);
        return metrix.heightPixels;
    }

    /**
     * TODO<测量并获取控件的高度>
     */
    public static int getViewHeght(View v, Context context) {
        // 将measure之前通知系统，我们期望layout大小是默认的表示系统尽最大的可能去满足我们
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs give the view no parent limit, so it reports the size its content
        // wants; the call also replaces the view's current measured size until the next layout
        // pass.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // measure的时候并不规定具体的值，只做尽最大努力的尝试。
        v.measure(w, h);
        // 之后在通过getMeasuredHeight/getMeasuredWidth就可以获取值了
        int height = v.getMeasuredHeight();

        return height;

    }

    /**
     * TODO<测量并获取控件的宽度>
     */
    public static int getViewWidth(View v, Context context) {
        // 将measure之前通知系统，我们期望layout大小是默认的表示系统尽最大的可能去满足我们
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measured the same unconstrained way, so a single-line text view reports the full width
        // of its text.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // measure的时候并不规定具体的值，只做尽最大努力的尝试。
        v.measure(w, h);
        // 之后在通过getMeasuredHeight/getMeasuredWidth就可以获取值了
        int width = v.getMeasuredWidth();

        return width;

    }

    public static void setViewMarginTop(View view, int value) {
        // A null result means the params are missing or have no margins, and the call does
        // nothing; setLayoutParams makes the new margin take effect.
        ViewGroup.MarginLayoutParams param = getViewMarginLayoutParams(view);
        if (null != param) {
            param.topMargin = value;
            view.setLayoutParams(param);
        }
    }

    public static void setViewMarginLeft(View view, int value) {
        // Same rule as setViewMarginTop, applied to the left margin.
        ViewGroup.MarginLayoutParams param = getViewMarginLayoutParams(view);
        if (null != param) {
            param.leftMargin = value;
            view.setLayoutParams(param);
        }
    }

    public static void setViewMarginBottom(View view, int value) {
        // Same rule as setViewMarginTop, applied to the bottom margin.
        ViewGroup.MarginLayoutParams param = getViewMarginLayoutParams(view);
        if (null != param) {
            param.bottomMargin = value;
            view.setLayoutParams(param);
        }
    }

    public static void setViewMarginRight(View view, int value) {
        // Same rule as setViewMarginTop, applied to the right margin.
        ViewGroup.MarginLayoutParams param = getViewMarginLayoutParams(view);
        if (null != param) {
            param.rightMargin = value;
            view.setLayoutParams(param);
        }
    }

    /**
     * Returns true whenever params exist, even when the height was already h; setLayoutParams is
     * called only on a change, so an equal value requests no layout.
     */
    public static boolean setViewHeight(View v, int h) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (null != params) {
            if (params.height != h) {
                params.height = h;
                v.setLayoutParams(params);
            }
            return true;
        }
        return false;
    }

    /**
     * Same contract as setViewHeight, applied to the width.
     */
    public static boolean setViewWidth(View v, int w) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (null != params) {
            if (params.width != w) {
                params.width = w;
                v.setLayoutParams(params);
            }
            return true;
        }
        return false;
    }

    /**
     * Gives null for a null view, for missing params, or for params that are not
     * MarginLayoutParams.
     */
    public static ViewGroup.MarginLayoutParams getViewMarginLayoutParams(
            View view) {
        if (null != view) {
            ViewGroup.LayoutParams param = view.getLayoutParams();
            if (null != param && param instanceof ViewGroup.MarginLayoutParams) {
                return (ViewGroup.MarginLayoutParams) param;
            }
        }
        return null;
    }

    public static void hideInputMethod(View view) {
        // Uses the application context and hides only while the input method is active; the view's
        // window token picks the window to hide it from.
        InputMethodManager imm = (InputMethodManager) CommonAppContext.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideInputMethod(View view, Context context) {
        // Same as the one-argument version, but looks up InputMethodManager through the given
        // context.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // 格式化时间字符串
    public static Date getData(String data) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe; text
        // is read in the device time zone, and text that fails to parse yields the current time,
        // so bad input cannot be told apart from now.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return simpleDateFormat.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    public static Date getDataMMdd(String data) {
        // parse(String) ignores text after the match, so a value with a trailing time still
        // parses, to midnight of that day in the device time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }


    // 格式化时间
    public static String getDataS(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Output is in GMT+08 whatever the device zone, while getData(String) parses in the device
        // zone, so a round trip shifts the hour on devices outside GMT+08.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(data);
    }

    // 格式化时间
    public static String getDataM(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(data);
    }

    // 格式化时间
    public static String getData(Date data) {
        // Shares its name with getData(String); the argument type picks parsing or formatting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(data);
    }

    // 格式化时间
    public static String getDataYear(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(data);
    }

    // 格式化时间
    public static String getDataMonth(Date data) {
        // MM pads to two digits, so March gives "03".
        SimpleDateFormat format = new SimpleDateFormat("MM");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(data);
    }


    /**
     * Rolling day 1 back by one wraps inside the same month without changing it, so in a 30-day
     * month this gives 30; the local named month holds a day number.
     */
    public static int getCurrentMonthLastDay() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DATE, 1);
        c.roll(Calendar.DATE, -1);
        int month = c.get(Calendar.DATE);
        return month;
    }

    public static int getMonthLastDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        //Calendar.MONTH从0开始计算
        c.set(Calendar.YEAR, year);
        // The caller's month is 1-based while Calendar.MONTH is 0-based, so 2 becomes 1 for
        // February.
        c.set(Calendar.MONTH, month - 1);
        // Day 1 exists in every month, so the roll starts inside the requested month; month 2 in a
        // leap year gives 29 and month 4 gives 30.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.roll(Calendar.DAY_OF_MONTH, -1);//在当月内向前滚动一天，得到当月最后一天
        int last = c.get(Calendar.DAY_OF_MONTH);
        return last;
    }


    /**
     * "25000" becomes 2.5, then "2.5万"; "9999" and non-numeric text are returned unchanged.
     */
    public static String getMoneyWan(String money) {
        float a = getFloat(money);
        if (a >= 10000) {
            return getMoney(a / 10000) + "万";
        } else {
            return money;
        }
    }

    /**
     * Cuts at the first full-width "（", so "AB（C）" gives "AB"; an ASCII "(" is not matched, and a
     * null string throws.
     */
    public static String getTingfangdi(String str) {
        if (str.contains("（")) {
            return str.substring(0, str.indexOf("（"));
        } else {
            return str;
        }
    }


    public static int dp2px(int dpValue) {
        // Adding 0.5 before the cast rounds positive values half up: at density 1.5, 3 dp is 4.5 +
        // 0.5 = 5.0, which gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px2(double dpValue) {
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * Read once when Y is loaded, so a later change in display density is not picked up.
     */
    private static float scale = CommonAppContext.getInstance().getResources().getDisplayMetrics().density;


    // 获取json对象json（key）值
    public static String getObjectString(String json, String key) {
        String result = "";
        try {
            // The outer object's data field is read as text and parsed again, so
            // {"data":{"name":"a"}} with key name gives "a"; a missing key gives null, and any
            // exception is printed and leaves "".
            result = JSON.parseObject(JSON.parseObject(json).getString("data")).getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Uri getDrawableUri(int drawId) {
        Resources r = getResources();
        // Builds an android.resource URI of the form package/type/entry from the id, for example
        // drawable/icon; an unknown id throws Resources.NotFoundException.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + r.getResourcePackageName(drawId) + "/"
                + r.getResourceTypeName(drawId) + "/"
                + r.getResourceEntryName(drawId));
    }

    //隐藏电话号码中间四位
    public static String setPhoneSerect(String Phone) {
        // Only 11-character input is masked, keeping characters 0–2 and 7–10: "12345678901" gives
        // "123****8901"; null or any other length gives "".
        if (Phone == null || Phone.length() != 11) {
            return "";
        } else {
            String startLine = Phone.substring(0, 3);
            String endLine = Phone.substring(7, 11);
            return startLine + "****" + endLine;
        }
    }

    public static void showDialog(Context context, String text) {
        // The cancel button is hidden with setCancelGone(true), and the listener only dismisses on
        // confirm; cancel and dismiss events do nothing.
        TishiDialog tishiDialog = DialogUtils.showTsQuan(context, text);
        tishiDialog.setCancelGone(true);
        tishiDialog.setmListener(new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View btn, TishiDialog customDialog) {
                customDialog.dismiss();
            }

            @Override
            public void onClickCancel(View btn, TishiDialog customDialog) {
            }

            @Override
            public void onDismiss(TishiDialog customDialog) {
            }
        });
    }

    /**
     * String.matches compiles WWS on each call; "ab\tc" passes and "abc" fails, and null text
     * throws.
     */
    public static boolean containsWhitespace(String text) {
        // True when the text holds at least one whitespace character.
        return text.matches(WWS);
    }

    public static String stampToDate(String time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // The text is whole seconds and is multiplied by 1000 for Date; non-numeric text throws
        // NumberFormatException.
        long lt = new Long(time);
        Date date = new Date(lt * 1000);
        // Only the time of day is kept, in the device time zone: "90" gives "00:01:30" in a UTC
        // zone.
        res = simpleDateFormat.format(date);
        return res;
    }
}
