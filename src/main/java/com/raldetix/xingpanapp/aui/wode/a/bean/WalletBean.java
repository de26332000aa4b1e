/*
 * Public-field holder for a response: code, message and a DataBean with text fields, two int flags
 * and a list of XingPriceArrBean price options.
 */
package com.raldetix.xingpanapp.aui.wode.a.bean;

import android.widget.Checkable;

import java.util.List;

public class WalletBean {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String chong_help;
        public String user_yong;
        public String zuan_integral;
        public int is_first;
        public int type;
        public List<XingPriceArrBean> xing_price_arr;

        /**
         * Implements Checkable so each option carries its own selection state; isChecked starts
         * false, and toggle flips it through setChecked, so an override of setChecked also governs
         * toggle.
         */
        public static class XingPriceArrBean implements Checkable {
            public String xing_price_id;
            public String money;
            public String zuan;
            public String zeng_zuan;

            public boolean isChecked = false;

            @Override
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            @Override
            public boolean isChecked() {
                return isChecked;
            }

            @Override
            public void toggle() {
                setChecked(!isChecked);
            }
        }
    }
}
