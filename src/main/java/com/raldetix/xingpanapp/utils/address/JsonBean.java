package com.raldetix.xingpanapp.utils.address;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of the place picker (assets/citys_data.json), with its cities and each city's areas.
 * Parsed with Gson, so the field names are the JSON keys. Not the http utils.http.JsonBean.
 */
public class JsonBean implements IPickerViewData {

    private String REGION_NAME;
    private List<CityBean> city;

    public String getREGION_NAME() {
        return REGION_NAME;
    }

    public void setREGION_NAME(String REGION_NAME) {
        this.REGION_NAME = REGION_NAME;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return REGION_NAME;
    }

    @Override
    public String toString() {
        return REGION_NAME;
    }

    /** A city and its areas (res). */
    public static class CityBean {
        private String REGION_NAME;
        private List<AreaBean> res;

        public String getREGION_NAME() {
            return REGION_NAME;
        }

        public void setREGION_NAME(String REGION_NAME) {
            this.REGION_NAME = REGION_NAME;
        }

        public List<AreaBean> getRes() {
            return res;
        }

        public void setRes(List<AreaBean> res) {
            this.res = res;
        }
    }

    /** A district or county of a city. */
    public static class AreaBean {
        private String REGION_NAME;

        public String getREGION_NAME() {
            return REGION_NAME;
        }

        public void setREGION_NAME(String REGION_NAME) {
            this.REGION_NAME = REGION_NAME;
        }
    }
}
