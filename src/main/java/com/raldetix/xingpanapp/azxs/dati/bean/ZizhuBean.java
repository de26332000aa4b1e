/*
 * Holds the parsed reply for the answering summary: text-valued stats, such as the percentage
 * strings in the sample, and a list of TiArrBean questions that QiangtiAdapter binds row by row.
 * Unlike DatiDetailBean, none of these classes implements Serializable.
 */
package com.raldetix.xingpanapp.azxs.dati.bean;

import java.util.List;

public class ZizhuBean {

    /**
     * code : 200
     * message : 获取成功
     */

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * mai_month : 0.00
         * xinyong : 85.31%
         * today_ti : 0
         * yesterday_ti : 0
         * good_lv : 68.18%
         * mai_week : 0.00
         * mai_lastmonth : 0.00
         * shouyi_month : 0.00
         * shouyi_week : 0.00
         * shouyi_lastmonth : 0.00
         */

        public String mai_month;
        /**
         * Stats are strings because values such as 85.31% carry a percent sign.
         */
        public String xinyong;
        public String today_ti;
        public String yesterday_ti;
        public String good_lv;
        public String mai_week;
        public String mai_lastmonth;
        public String shouyi_month;
        public String shouyi_week;
        public String nickname;
        public String shouyi_lastmonth;
        public String avatar;
        public List<TiArrBean> ti_arr;

        public static class TiArrBean {
            /**
             * order_id : 15125
             * tags : 有结果,我答,上镜
             * end_time : 1687531215
             * ti_type_str : 指定ASG匹配
             * type_title_arr : ["语音","上镜","答疑"]
             */

            public String order_id;
            public String question;
            public String tags;
            /**
             * As a primitive long, an absent value is 0, which QiangtiAdapter treats as no
             * countdown; it multiplies any other value by 1000 and counts down that many seconds
             * from the first bind.
             */
            public long end_time;
            public String ti_type_str;
            public List<String> type_title_arr;
        }
    }
}
