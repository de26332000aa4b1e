/*
 * Paged response whose DataBean carries current_page, total, per_page and last_page, with the
 * records in a nested field also named data, so they are reached as response.data.data.
 */
package com.raldetix.xingpanapp.aui.dashang;

import java.util.List;

public class LiwujiluBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public Integer current_page;
        public Integer total;
        public Integer per_page;
        public Integer last_page;
        public List<GiftRecordBean> data;

        public static class GiftRecordBean {

            /**
             * Every field here, ids and amounts included, is kept as a string.
             */
            public String gift_record_id;
            public String avatar;
            public String truename;
            public String price;
            public String title;
            public String picurl;
            public String num;
            public String total;
            public String create_time;
            /**
             * LiwujiluActivity passes this value on to open the detail screen for the row.
             */
            public String stargazer_id;
        }
    }
}
