/*
 * Holds the settings response as public fields that the adapters read and change directly. It
 * contains a list of groups whose chosen option is shown, a list of switch groups, and one group
 * whose items pair a switch with a value picked from params.
 */
package com.raldetix.xingpanapp.aui.xingpan.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class XingpanSetBean {

    /**
     * This is an Integer rather than an int, so an unset code stays null instead of 0.
     */
    public Integer code;
    public DataBean data;
    public String message;

    public static class DataBean {
        public List<AyGongweiBean> ay_gongwei;
        public List<StarBean> star;
        public XiangweiBean xiangwei;

        public static class AyGongweiBean {

            public String name;
            public List<ListBean> list;

            /**
             * Implements the picker's item interface and returns title as the text a picker shows
             * for this item.
             */
            public static class ListBean implements IPickerViewData{
                public String title;
                public String val;
                public int is_choose;

                @Override
                public String getPickerViewText() {
                    return title;
                }
            }
        }


        public static class StarBean {
            public String name;
            public List<ListBean> list;

            public static class ListBean {
                public String title;
                public String type;
                public String val;
                public int is_choose;

            }
        }

        public static class XiangweiBean {
            public String name;
            public List<ListBean> list;

            public static class ListBean {
                public String title;
                public String val;
                public int is_choose;
                public List<String> params;
                /**
                 * Written by the picker callback in XiangweiAdapdter with one entry of params.
                 */
                public String choose_val;
            }
        }
    }
}
