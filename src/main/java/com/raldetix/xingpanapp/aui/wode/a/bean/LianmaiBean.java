/*
 * Public-field record of one item with a nested CommentBean, both Serializable so a whole record
 * can be written out through Java serialization.
 */
package com.raldetix.xingpanapp.aui.wode.a.bean;

import java.io.Serializable;

public class LianmaiBean implements Serializable {
    public String question_reply_id;
    public String voice_order_id;
    public String stargazer_id;
    public String pay_zuan;
    public String create_time;
    public String nickname;
    public String avatar;
    public int sex;
    public String user_id;
    public Double total_time;
    public CommentBean voice_evaluate;
    public int is_attention;
    public String order_number = "";

    /**
     * Must be Serializable as well, or serializing a LianmaiBean whose voice_evaluate is non-null
     * throws NotSerializableException.
     */
    public static class CommentBean implements Serializable {
        public int star_num;
        public String tags = "";
        public String content;
        public String zhui_content = "";
    }
}
