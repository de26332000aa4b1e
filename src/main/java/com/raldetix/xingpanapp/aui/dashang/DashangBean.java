package com.raldetix.xingpanapp.aui.dashang;

import java.io.Serializable;
import java.util.List;

/**
 * Response of gift_record/gift_record_index: the gifts a user can give a stargazer and the user's
 * balance. GiftBean is Serializable because the chosen gift is handed back in a Bundle.
 */
public class DashangBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<GiftBean> gift;
        /** Balance, as text. */
        public String zuan_integral;

        public static class GiftBean implements Serializable {
            public String gift_id;
            public String title;
            /** Price in balance units, as text. */
            public String price;
            public String picurl;
        }
    }
}
