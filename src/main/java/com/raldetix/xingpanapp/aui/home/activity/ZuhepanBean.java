/*
 * Models a response holding an intro text, a share URL, a main profile and one page of paired
 * entries. Each entry carries both people's nicknames, avatars and sexes under a
 * xingpan_record_id.
 */
package com.raldetix.xingpanapp.aui.home.activity;

import java.util.List;

public class ZuhepanBean {


    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String intro;
        public ListBean list;
        public MainBean main;
        public String share_url;

        /**
         * current_page, last_page, total and per_page describe the paging, and data holds only the
         * entries of the current page.
         */
        public static class ListBean {

            public Integer current_page;
            public Integer last_page;
            public Integer total;
            public Integer per_page;
            public List<Zuhepan> data;

            public static class Zuhepan {

                public Integer xingpan_record_id;
                public String nickname;
                public String avatar;
                public String f_nickname;
                public String f_avatar;
                public String sex1;
                public String sex2;
            }
        }

        public static class MainBean {

            public String nickname;
            public String avatar;
            public String profile_id;
        }
    }


}
