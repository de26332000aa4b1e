/*
 * Response holder for a list of day entries; each entry has date and day strings, the int flags
 * is_gray and is_can_qian, and a nested record arr.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.io.Serializable;
import java.util.List;

public class QiandaoBean {

    public Integer code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String date;
        public ArrBean arr;
        public int is_gray;
        public String day;
        public int is_can_qian;


        /**
         * Only this nested record implements Serializable; the day entry and the outer wrapper do
         * not.
         */
        public static class ArrBean  implements Serializable{

            public int img_id;
            public Integer sign_task_id;
            public Integer continuous_days;
            public String create_time;
            public Integer user_id;
            /**
             * Typed as Object, so whatever JSON value arrives, null included, can be bound without
             * a type mismatch.
             */
            public Object delete_time;
            public Integer jingyanzhi;
            public String reason;


        }
    }
}
