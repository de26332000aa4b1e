/*
 * Options for profile categories: people and time zone entries for pickers, plus avatar choices
 * reused from UserInfoChaBean.
 */
package com.raldetix.xingpanapp.aui.wode.danan.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.raldetix.xingpanapp.aui.adapter.UserInfoChaBean;

import java.util.List;

public class FenleiBean {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<PeopleBean> people;
        public List<TzBean> tz;
        public List<UserInfoChaBean.DataBean.AvatarArr> avatar;

        public static class TzBean implements IPickerViewData {
            public String val;
            public String title;

            /**
             * The picker shows title only; val is not displayed but stays with the picked entry.
             */
            @Override
            public String getPickerViewText() {
                return title;
            }
        }

        public static class PeopleBean implements IPickerViewData {
            public String title;
            public String id;

            /**
             * As in TzBean, the title is shown and id travels with the entry.
             */
            @Override
            public String getPickerViewText() {
                return title;
            }
        }
    }
}
