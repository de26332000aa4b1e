/*
 * Holds one page of Ren entries together with the total, page size, current page and last page,
 * and RenzyAdapter binds the entries row by row.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.bean;

import java.util.List;

public class RenZyBean {

    public DataBean data;
    public String message;
    public Integer code;

    public static class DataBean {

        public Integer total;
        public Integer per_page;
        public Integer current_page;
        public Integer last_page;
        public List<Ren> data;

        public static class Ren {

            /**
             * The ids here are Strings, which RenzyAdapter passes on through String.valueOf.
             */
            public String user_id;
            public String stargazer_id;
            public String nickname;
            public String avatar;
            public String user_tag;
            public int sex;
        }
    }
}
