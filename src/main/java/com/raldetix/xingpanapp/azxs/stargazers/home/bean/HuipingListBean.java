/*
 * Serializable holder for a paged list response: a status code and message wrap a page object with
 * total, page size, current and last page numbers and a list of entries, each carrying ids, author
 * avatar and nickname, text content, a star count, tags and a privacy flag.
 */
package com.raldetix.xingpanapp.azxs.stargazers.home.bean;

import java.io.Serializable;
import java.util.List;

public class HuipingListBean implements Serializable {

    public Integer code;
    public String message;
    public DataDataX data;

    public static class DataDataX implements Serializable {

        public Integer total;
        public Integer per_page;
        public Integer current_page;
        public Integer last_page;
        public List<DataData> data;

        public static class DataData implements Serializable{
            public String evaluate_id;
            public String user_id;
            public String stargazer_id;
            public String create_time;
            public String avatar;
            public String nickname;
            public String content;
            public String zhui_content;
            public String type;
            public int star_num;
            public String tags;
            public List<String> LabArr;
            /**
             * Stored as a primitive int, so it reads 0 when no value was set; it has the only
             * getter and setter in these classes.
             */
            public int is_privacy;

            public int getIs_privacy() {
                return is_privacy;
            }

            public void setIs_privacy(int is_privacy) {
                this.is_privacy = is_privacy;
            }
        }
    }
}
