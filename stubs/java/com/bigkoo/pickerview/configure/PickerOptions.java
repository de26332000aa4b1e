/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the settings a builder collects and a
 * picker view reads (listeners, custom layout, colours, text size, spacing, dialog mode, cyclic
 * columns and initial options for OptionsPickerView; type, date, range, labels and lunar mode for
 * TimePickerView).
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cancelable = true;

    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    /** false: every item carries its label; true: the label is shown once beside the centre item. */
    public boolean isCenterLabel = false;

    // options picker
    public boolean cyclic1, cyclic2, cyclic3;
    public int option1, option2, option3;
    public String label1, label2, label3;

    // time picker
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    public boolean isLunarCalendar;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
