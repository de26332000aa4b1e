/*
 * Describes one list entry with public profile fields, plus a getter and setter for
 * is_attention_him.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;

public class FansItemBean implements Serializable {

    /**
     * Defaults to the String "1", not an int, so an entry that never sets it still reads "1";
     * compare with equals, not ==.
     */
    public String is_attention_him = "1";
    /**
     * Starts as an empty string rather than null.
     */
    public String create_time = "";
    public int user_id;
    public int stargazer_id;
    public String avatar;
    public String nickname;
    public int sex;
    public String user_tag;

    public String getIs_attention_him() {
        return is_attention_him;
    }

    public void setIs_attention_him(String is_attention_him) {
        this.is_attention_him = is_attention_him;
    }
}
