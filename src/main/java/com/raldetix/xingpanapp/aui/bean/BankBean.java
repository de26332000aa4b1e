/*
 * Response holder with an integer code, a message and one nested record of five bank-account
 * strings; only the nested record implements Serializable, not the outer wrapper.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.io.Serializable;

public class BankBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable{
        public String bank_nickname;
        public String bank_account;
        public String bank_phone;
        public String bank_idcard;
        public String bank_name;

    }

}
