/*
 * Holds the compatibility response that FateTripDetailActivity parses. The five int scores and the
 * average fill the radar, bars and circle, and profiles supplies both people's names, sexes and
 * avatars. yuanfen_record_id is posted back with a question, and qrcode fills the share block.
 */
package com.raldetix.xingpanapp.aui.home.activity;

import java.util.List;

public class YuanfenpanBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int fate;
        public int bridge;
        public int promises;
        public int passion;
        public int average;
        public int intimacy;
        public String qrcode;
        public String relation;
        public String first_title;
        public String second_title;
        public ProfilesBean profiles;
        public List<CorpusBean> corpus;
        public String yuanfen_record_id;

        public static class ProfilesBean {

            public String nickname1;
            /**
             * "0" selects the male icon when avatar1 is empty; sex2 works the same for the second
             * person.
             */
            public String sex1;
            public String nickname2;
            public String sex2;
            public String avatar1;
            public String avatar2;
        }

        public static class CorpusBean {
            public String title;
            public String content;
            public String phase_str;
        }
    }
}
