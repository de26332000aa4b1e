/*
 * Holds a paged list of question entries: a code and message wrapper around a DataBean with page
 * counters and a list of Wenda items. Each Wenda carries its own checked flag through Android's
 * Checkable, so a list can mark entries without a separate selection set, and toggle flips that
 * flag by going through setChecked.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.bean;

import android.widget.Checkable;

import java.util.List;

public class WendaBean {

    public Integer code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<Wenda> data;

        public static class Wenda implements Checkable {

            public int unread_count;
            public int all_id;
            public String create_time;
            public String goods_order_id;
            public int jie_type;
            public String question;
            public int status;
            public int type;
            public String type_title;
            public int yijie_count;
            public int stargazer_count;

            public int getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(int unread_count) {
                this.unread_count = unread_count;
            }

            /**
             * Starts false on each new instance; setChecked and toggle change it, and since it is
             * public, callers can also write it directly.
             */
            public boolean isChecked = false;


            @Override
            public void setChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }

            @Override
            public boolean isChecked() {
                return isChecked;
            }

            @Override
            public void toggle() {
                setChecked(!isChecked);
            }
        }
    }
}
