/*
 * Holds a response whose data splits entries into two lists, single and double, and each entry
 * carries a title, an int valType and a serviceApi string. The outer class adds one data field to
 * JsonBean. The nested classes are plain getter/setter holders marked Serializable, so they can go
 * through Java serialization.
 */
package com.raldetix.xingpanapp.aui.xingpan.bean;

import com.raldetix.xingpanapp.utils.http.JsonBean;

import java.io.Serializable;
import java.util.List;

public class XingPanTabBean extends JsonBean {

    /**
     * This stays null until setData is called or a parser fills it, so getData can return null.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * A payload with two separate lists; either one is null if never set, since neither has a
     * default.
     */
    public static class DataDTO implements Serializable{
        private List<SingleTypeDTO> singleType;
        private List<DoubleTypeDTO> doubleType;

        public List<SingleTypeDTO> getSingleType() {
            return singleType;
        }

        public void setSingleType(List<SingleTypeDTO> singleType) {
            this.singleType = singleType;
        }

        public List<DoubleTypeDTO> getDoubleType() {
            return doubleType;
        }

        public void setDoubleType(List<DoubleTypeDTO> doubleType) {
            this.doubleType = doubleType;
        }

        /**
         * An entry with a title, valType and serviceApi. valType is a primitive int, so it reads 0
         * when never set.
         */
        public static class SingleTypeDTO implements Serializable{

            private String title;
            private int valType;
            private String serviceApi;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getValType() {
                return valType;
            }

            public void setValType(int valType) {
                this.valType = valType;
            }

            public String getServiceApi() {
                return serviceApi;
            }

            public void setServiceApi(String serviceApi) {
                this.serviceApi = serviceApi;
            }
        }

        /**
         * Has the same fields as SingleTypeDTO plus classify, a string with no counterpart in the
         * single-entry class.
         */
        public static class DoubleTypeDTO implements Serializable{

            private String title;
            private String classify;
            private int valType;
            private String serviceApi;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getValType() {
                return valType;
            }

            public void setValType(int valType) {
                this.valType = valType;
            }

            public String getServiceApi() {
                return serviceApi;
            }

            public void setServiceApi(String serviceApi) {
                this.serviceApi = serviceApi;
            }

            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }
        }
    }
}
