/*
 * Carries a status code, a message and a list of entries, each with a title, an int info_id and a
 * web URL.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;
import java.util.List;

public class AgreementBean implements Serializable {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String title;
        public int info_id;
        public String web_url;
    }
}
