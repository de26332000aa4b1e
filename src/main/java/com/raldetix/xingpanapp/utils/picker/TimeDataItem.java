/*
 * Serializable time-slot item pairing an hour with a range label. toString returns only the label,
 * so views that render items through toString show just the range.
 */
package com.raldetix.xingpanapp.utils.picker;

import java.io.Serializable;

public class TimeDataItem implements Serializable {

    public int position = 0;
    public String time_data = "00:00-00:30";
    public int hour ;

    public TimeDataItem(int hour, String time_data) {
        position = position;
        this.hour = hour;
        this.time_data = time_data;
    }

    @Override
    public String toString() {
        return time_data;
    }
}
