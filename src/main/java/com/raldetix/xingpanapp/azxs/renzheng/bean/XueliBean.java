/*
 * List response whose entries feed a picker view, with each DataBean showing its title as the
 * picker text.
 */
package com.raldetix.xingpanapp.azxs.renzheng.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class XueliBean {

    public Integer code;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements IPickerViewData {

        public String title;

        @Override
        public String getPickerViewText() {
            return title;
        }
    }
}
