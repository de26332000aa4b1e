/*
 * Holds one question's detail: a code and message wrapper around a DataBean with the question
 * text, order fields and a list of ReplyArrBean replies. Each reply carries author, text and voice
 * fields, and zhui_order reuses a nested type from ReplyDatailsBean, so both classes share that
 * shape.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.bean;

import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyDatailsBean;

import java.util.List;

public class WendaDetailBean {

    public Integer code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public String create_time;
        /**
         * An Integer here, while WendaBean.Wenda keeps goods_order_id as a String.
         */
        public Integer goods_order_id;
        public String order_type;
        public String question;
        public String typeids;
        public List<ReplyArrBean> reply_arr;

        public static class ReplyArrBean {

            public int star_num;

            public int is_attention;
            public String question_reply_id;
            public String nickname;
            public String content;
            public String avatar;
            public Integer create_time;
            public String create_jin;
            public String reply_voice_url;
            public String stargazer_id;
            public ReplyDatailsBean.DataBean.ReplyArrBean.ZhunBean zhui_order;
            public String zhui_content;

            public int reply_voice_seconds;
            public Integer user_id;
            public int da_type;

        }
    }
}
