/*
 * Serializable holder for a chosen time range: four start/end strings, a combined startendStr and
 * an int statuts. toString prints all six fields.
 */
package com.raldetix.xingpanapp.utils.picker;

import java.io.Serializable;

public class ChooseTimeData implements Serializable {
    public String start_time;//开始时间
    public String end_time;//结束时间
    public String start;//开始时间输入
    public String end;//结束时间输入
    public String startendStr;
    /**
     * -1 remains whenever a constructor without a statuts argument is used.
     */
    public int statuts = -1;

    public ChooseTimeData() {
    }

    public ChooseTimeData(int statuts) {
        this.statuts = statuts;
    }

    /**
     * Only start and end are set here; start_time, end_time and startendStr stay null.
     */
    public ChooseTimeData(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public ChooseTimeData(String start, String end, int statuts) {
        this.start = start;
        this.end = end;
        this.statuts = statuts;
    }


    @Override
    public String toString() {
        return "ChooseTimeData{" +
                "start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", startendStr='" + startendStr + '\'' +
                ", statuts=" + statuts +
                '}';
    }
}
