/*
 * Response model for question content: a status code and message, plus a DataBean. The DataBean
 * holds a description string, an example string, a list of questions and a list of tags. Tags
 * implement IPickerViewData, so a picker wheel can take them directly and show each tag's title.
 */
package com.raldetix.xingpanapp.aui.home.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ProblemContentBean implements Serializable {

    public int code;
    public String message;
    public DataBean data;


    public static class DataBean implements Serializable {

        /**
         * Both strings start as empty strings, so their getters return "" until a value is
         * assigned.
         */
        private String kuaiwen_emo_des = "";
        private String kuaiwen_example = "";
        public List<QuestionBean> question;
        public List<TagsBean> tags;

        public String getKuaiwen_emo_des() {
            return kuaiwen_emo_des;
        }

        public void setKuaiwen_emo_des(String kuaiwen_emo_des) {
            this.kuaiwen_emo_des = kuaiwen_emo_des;
        }

        public String getKuaiwen_example() {
            return kuaiwen_example;
        }

        public void setKuaiwen_example(String kuaiwen_example) {
            this.kuaiwen_example = kuaiwen_example;
        }

        public static class QuestionBean implements Serializable {
            public int id;
            public String title;
        }

        public static class TagsBean implements Serializable, IPickerViewData {
            public String id;
            public String title;
            public boolean select;

            /**
             * The picker shows this text for each entry, so a tag's title is what appears in the
             * wheel.
             */
            @Override
            public String getPickerViewText() {
                return title;
            }
        }
    }
}
