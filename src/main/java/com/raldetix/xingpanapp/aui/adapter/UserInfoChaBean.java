/*
 * Wraps a response for a viewed user's profile: a status code and message around data with block
 * and follow flags, avatar, name, counts kept as strings, gender, sign and a list of avatar
 * pictures. The whole tree implements Serializable, so it can be written as one object graph. Each
 * picture also implements Android's Checkable, so a selection UI can mark pictures.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.widget.Checkable;

import java.io.Serializable;
import java.util.List;

public class UserInfoChaBean implements Serializable{

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {
        public int is_black_him;// 0 没拉黑 1拉黑了
        public int is_attention_him;//0 没关注 1关注了
        public String avatar;
        public String nickname;
        public String dd;
        public String intro;
        public String fans;
        public String good;
        public int user_attention_set;
        public int user_fans_set;
        public int sex;
        public String constellation;
        /**
         * Null until assigned. Each AvatarArr holds its own checked state, so selection lives on
         * the items rather than in an adapter field.
         */
        public List<AvatarArr> avatar_arr;
        public int is_vip;
        public int getIs_black_him() {
            return is_black_him;
        }

        public void setIs_black_him(int is_black_him) {
            this.is_black_him = is_black_him;
        }

        public int getIs_attention_him() {
            return is_attention_him;
        }

        public void setIs_attention_him(int is_attention_him) {
            this.is_attention_him = is_attention_him;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public static class AvatarArr implements Serializable, Checkable {

            /**
             * Public and initially false, so the state can be read or set directly as well as
             * through the Checkable methods. It is not transient, so it is serialized with the
             * item.
             */
            public boolean isChecked = false;


            public AvatarArr() {
            }

            @Override
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            @Override
            public boolean isChecked() {
                return isChecked;
            }

            @Override
            public void toggle() {
                // Routes through setChecked, so an override of setChecked also sees toggles; two
                // toggles restore the starting state.
                setChecked(!isChecked);
            }

            public String picurl;
            public int sex;

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }
    }
}
