package com.raldetix.xingpanapp;

import java.util.List;

/**
 * Aspect grid of a chart (xingpan_record/xiangwei): for each planet (row) the planets it makes an
 * aspect with (columns), with the aspect's name and colour. DatiActivity lays it out as a 13x13 table.
 */
public class CouponTotalModel {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int planet_number;
        public List<PlanetAllowDegreeBean> planet_allow_degree;
    }

    public static class PlanetAllowDegreeBean {
        public int planet_number;
        public String name;
        public String color;
    }
}
