/*
 * Builds and shows bottom-anchored picker dialogs with the bigkoo pickerview library. The pickers
 * cover single-column option lists, date and date-time wheels, a lunar/solar date wheel, a date
 * plus hour-slot picker, start/end time and age-range pickers, and a province-city-district
 * picker. Each show method stores the context, builds a picker with a custom layout whose confirm
 * button calls returnData and then dismiss, restyles the dialog window to full width at the
 * bottom, feeds it data and shows it. Results go back through callback interfaces passed in by the
 * caller, tagged with a type string or enum name. The single shared instance holds the most
 * recently built option and time pickers plus a lunar flag that carries over between date dialogs,
 * so each new dialog replaces the one those fields point to.
 */
package com.raldetix.xingpanapp.utils.picker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.AddressZidingyiActivity;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.address.JsonBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Des:
 * WheelTime 几点几分：共分了6个级别：年，月，日，时，分，秒。
 * WheelOptions 列表级别的：共分了3个级别：项1，项2，项3。
 */
public class PickerViewTool {
    /**
     * Lazily created single instance. It is volatile so that the double-checked locking in
     * getInstance publishes a fully constructed object to other threads.
     */
    private static volatile PickerViewTool instance;
    /**
     * Time picker built by the most recent date method. The confirm, cancel, title and wheel
     * listeners read this field when they fire rather than a local variable, so they act on
     * whichever time picker was built last; only one date dialog should be open at a time.
     */
    private TimePickerView datePickerView;//时间选择器
    /**
     * Option picker built by the most recent option-style method. As with datePickerView, the
     * button listeners read this field at click time, so they follow the most recently built
     * picker.
     */
    private OptionsPickerView optionsPickerView;//条件选择器
    /**
     * Context from the most recent show call. Every show method overwrites it, and only the
     * custom-address button in showAddress reads it.
     */
    private Context mContext;

    private PickerViewTool() {
    }

    /**
     * Double-checked locking. The unsynchronized null test skips the lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static PickerViewTool getInstance() {
        if (instance == null) {
            synchronized (PickerViewTool.class) {
                if (instance == null) {
                    instance = new PickerViewTool();
                }
            }
        }
        return instance;
    }

    /****************************************** 时间选择器 *****************************************/
    /**
     * 0点-24点的时段列表
     */
    public List<TimeDataItem> timeList() {
        // Returns 24 new slots whose hour field runs from 0 to 23 and whose labels each span one
        // hour; the last label ends at 00:00 rather than 24:00. showDatePicker cuts this list with
        // subList(startH, endH), so list index and hour match: index 9 is the 09:00-10:00 slot.
        List<TimeDataItem> arrayList = new ArrayList<>();
        arrayList.add(new TimeDataItem(0, "00:00-01:00"));
        arrayList.add(new TimeDataItem(1, "01:00-02:00"));
        arrayList.add(new TimeDataItem(2, "02:00-03:00"));
        arrayList.add(new TimeDataItem(3, "03:00-04:00"));
        arrayList.add(new TimeDataItem(4, "04:00-05:00"));
        arrayList.add(new TimeDataItem(5, "05:00-06:00"));
        arrayList.add(new TimeDataItem(6, "06:00-07:00"));
        arrayList.add(new TimeDataItem(7, "07:00-08:00"));
        arrayList.add(new TimeDataItem(8, "08:00-09:00"));
        arrayList.add(new TimeDataItem(9, "09:00-10:00"));
        arrayList.add(new TimeDataItem(10, "10:00-11:00"));
        arrayList.add(new TimeDataItem(11, "11:00-12:00"));
        arrayList.add(new TimeDataItem(12, "12:00-13:00"));
        arrayList.add(new TimeDataItem(13, "13:00-14:00"));
        arrayList.add(new TimeDataItem(14, "14:00-15:00"));
        arrayList.add(new TimeDataItem(15, "15:00-16:00"));
        arrayList.add(new TimeDataItem(16, "16:00-17:00"));
        arrayList.add(new TimeDataItem(17, "17:00-18:00"));
        arrayList.add(new TimeDataItem(18, "18:00-19:00"));
        arrayList.add(new TimeDataItem(19, "19:00-20:00"));
        arrayList.add(new TimeDataItem(20, "20:00-21:00"));
        arrayList.add(new TimeDataItem(21, "21:00-22:00"));
        arrayList.add(new TimeDataItem(22, "22:00-23:00"));
        arrayList.add(new TimeDataItem(23, "23:00-00:00"));
        return arrayList;
    }

    /**
     * 性别选择
     */
    public List<String> sexList() {
        // Returns a new two-item list on each call. showPickerViewType rebuilds it inside the
        // select callback, so the chosen index maps to the same label that was shown.
        List<String> options1Items = new ArrayList<>();
        String[] sex = {"男生", "女生"};
        for (int i = 0; i < sex.length; i++) {
            options1Items.add(sex[i]);
        }
        return options1Items;
    }

    /**
     * 身高
     */
    public List<String> heightList() {
        // Index 0 is the not-disclosed label, followed by 140 to 249 as text, 111 items in all.
        // Index 0 is therefore not a number and index 1 gives "140", so a caller converting the
        // result to an int must handle index 0 separately.
        List<String> list = new ArrayList<>();
        list.add("保密");
        for (int i = 140; i < 250; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 体重
     */
    public List<String> weightList() {
        // Same layout as heightList: the not-disclosed label at index 0, then 40 to 139, 101 items
        // in all. For example, index 11 gives "50".
        List<String> list = new ArrayList<>();
        list.add("保密");
        for (int i = 40; i < 140; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 感情状况
     */
    public List<EmonationItem> emotionStatusList() {
        // Each item carries a string id and a label. The ids start at "1", one more than the list
        // index, so index 0 has id "1" and index 3 has id "4".
        List<EmonationItem> list = new ArrayList<>();
        list.add(new EmonationItem("1", "保密"));
        list.add(new EmonationItem("2", "单身贵族"));
        list.add(new EmonationItem("3", "热恋"));
        list.add(new EmonationItem("4", "已婚"));
        return list;
    }

    /**
     * 公开
     */
    public List<EmonationItem> publickTypeList() {
        // Four visibility choices with ids "1" to "4" in display order. As with the other
        // EmonationItem lists, a new list is built on each call.
        List<EmonationItem> list = new ArrayList<>();
        list.add(new EmonationItem("1", "公开"));
        list.add(new EmonationItem("2", "私密"));
        list.add(new EmonationItem("3", "部分可见"));
        list.add(new EmonationItem("4", "不给谁看"));
        return list;
    }
    /**
     * 领取时间
     */
    public List<EmonationItem> payTimeList() {
        // Two items with ids "1" and "2" in display order, built fresh on each call.
        List<EmonationItem> list = new ArrayList<>();
        list.add(new EmonationItem("1", "支付前"));
        list.add(new EmonationItem("2", "支付后"));
        return list;
    }
    /**
     * 领取类型
     */
    public List<EmonationItem> payTypeList() {
        // Two items with ids "1" and "2" in display order, built fresh on each call.
        List<EmonationItem> list = new ArrayList<>();
        list.add(new EmonationItem("1", "均摊"));
        list.add(new EmonationItem("2", "自己请"));
        return list;
    }
    /**
     * 人群要求：不限、男、女
     */
    public List<EmonationItem> crowdList() {
        // The ids are the loop index as text, so the three labels get "0", "1" and "2". These
        // start at zero, unlike emotionStatusList, whose ids start at one.
        List<EmonationItem> list = new ArrayList<>();
        String[] areaName = {"不限", "男", "女"};
        int[] areaId = {0, 1, 2};
        for (int i = 0; i < areaId.length; i++) {
            list.add(new EmonationItem(String.valueOf(i), areaName[i]));
        }
        return list;
    }

    /**
     * 距离
     */
    public List<EmonationItem> distanceList() {
        // Twelve items: id "0" for no limit, ids "1" to "10" with labels such as "3km", and id
        // "11" for the above-10km item. Each id therefore equals its list index.
        List<EmonationItem> list = new ArrayList<>();
        list.add(new EmonationItem("0", "不限"));
        for (int i = 1; i < 11; i++) {
            list.add(new EmonationItem(String.valueOf(i), i + "km"));
        }
        list.add(new EmonationItem("11", "10km以上"));
        return list;
    }

    /**
     * 年龄
     */
    public List<String> ageList() {
        // Ages "1" to "100" as text, 100 items, so the value is index + 1. showPickerViewType
        // preselects index 20, which shows "21".
        List<String> options1Items = new ArrayList<>();
        for (int i = 1; i < 101; i++) {
            options1Items.add(String.valueOf(i));
        }
        return options1Items;
    }

    /**
     * 时
     */
    public List<String> hourList() {
        // Hours run from 1 to 24, zero-padded to two digits and followed by the hour character,
        // for example "01时" and "24时". Index i therefore stands for hour i + 1. showTwoTimePicker
        // replaces the suffix with a colon to build "HH:" strings.
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 24; i++) {
            if (i < 10) {
                list.add("0" + i + "时");
            } else {
                list.add(i + "时");
            }
        }
        return list;
    }

    /**
     * 分
     */
    public List<String> minuteList() {
        // Minutes "00分" to "59分", 60 items, so the index equals the minute. showTwoTimePicker uses
        // this list for the start-minute column and for its separate fourth wheel.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                list.add("0" + i + "分");
            } else {
                list.add(i + "分");
            }
        }
        return list;
    }

    //年龄（1）
    public List<String> ageRangeList1() {
        // Start ages 18 to 24, each with the age suffix, 7 items. showAgeRangePicker preselects
        // index 3, "21岁".
        List<String> list = new ArrayList<>();
        for (int i = 18; i < 25; i++) {
            list.add(i + "岁");
        }
        return list;
    }

    //年龄（2），末项为“40岁以上”
    public List<String> ageRangeList2() {
        // End ages 25 to 39 plus a final open-ended item, 16 items, so the last index is 15.
        // showAgeRangePicker compares option2 with size() - 1 to recognise that last item.
        List<String> list = new ArrayList<>();
        for (int i = 25; i < 40; i++) {
            list.add(i + "岁");
        }
        list.add("40岁以上");
        return list;
    }

    /**
     * Lunar mode of the lunar/solar date picker. It lives on the singleton, so a choice made with
     * the toggle buttons carries over to the next onShowDateNongPickerView call.
     */
    private boolean isLunar = false;

    public boolean isLunar() {
        return isLunar;
    }

    /**
     * Sets the mode the next lunar/solar dialog opens in. It does not change a dialog that is
     * already showing, because the mode reaches a picker only when it is shown or when a toggle
     * button is tapped.
     */
    public void setLunar(boolean lunar) {
        isLunar = lunar;
    }

    /***************************** 选择器 ******************************/

    /**
     * 列表
     * WheelOptions（3项，项1，项2，项3）共分了3个级别：
     */
    public void showPickerView(final Context mContext, final List<? extends IPickerViewData> list, final String title, OnItemViewClickCallBack onItemViewClickCallBack) {
        // Shows one wheel over the given items. Confirm calls returnData, which fires the select
        // listener; the listener hands the callback the chosen index, the tag "IDENTITY" and the
        // item object itself. Cancel and an outside tap only dismiss, so the callback is not
        // called in those cases.
        this.mContext = mContext;
        //条件选择器
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (list.size() == 0) return;
                // This call is reached only for a non-empty list, since get(0) on an empty list
                // would throw IndexOutOfBoundsException.
                onItemViewClickCallBack.onItemViewClickCallBack(options1, PickerType.IDENTITY.name(), list.get(options1));
            }
        })
                .setLayoutRes(R.layout.picker_dialog_time_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the library's own title bar, so confirm and
                        // cancel are wired here by hand. Confirm must call returnData before
                        // dismiss, because returnData reads the wheel positions and invokes the
                        // select listener.
                        TextView tvTitle = (TextView) v.findViewById(R.id.dialog_time_title_tv);
                        final TextView tvOptions = (TextView) v.findViewById(R.id.dialog_time_complete_tv);
                        final TextView tvCancle = (TextView) v.findViewById(R.id.dialog_time_cancle_tv);
                        tvTitle.setText(title);
                        tvCancle.setText("取消");
                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();

        // getDialog returns a dialog because isDialog(true) was set. This block pins the content
        // container to the bottom with no side margins, removes the decor padding, and sets the
        // window width to the display's pixel width, which replaces the MATCH_PARENT assigned just
        // before. It then applies the slide animation and bottom gravity.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        // The data is set after the dialog is configured and before show. A single list gives a
        // single-column wheel.
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    /**
     * 选择器－自由搭配
     * WheelOptions（3项，项1，项2，项3）共分了3个级别：
     * 根据不同的类型 进行不同的数据展示
     */
    public void showPickerViewType(final Context mContext, PickerType pickerType, final String title, OnItemViewClickCallBack onItemViewClickCallBack) {
        // Shows one of the fixed lists, chosen by pickerType. The callback receives the index, the
        // enum constant's name such as "SEX", and the item from a freshly built copy of the same
        // list.
        this.mContext = mContext;
        //条件选择器
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each case rebuilds the list it displayed and takes the chosen index from it. The
                // lists are built from constants, so the item always matches the label shown. A
                // type with no case here gets no callback, and it also gets no data in the switch
                // further down.
                switch (pickerType) {
                    case SEX:
                        //性别
                        onItemViewClickCallBack.onItemViewClickCallBack(options1, PickerType.SEX.name(), sexList().get(options1));
                        break;
                    case AGE:
                        //年龄
                        onItemViewClickCallBack.onItemViewClickCallBack(options1, PickerType.AGE.name(), ageList().get(options1));
                        break;
                    case EMOTION:
                        //感情状况
                        onItemViewClickCallBack.onItemViewClickCallBack(options1, PickerType.EMOTION.name(), emotionStatusList().get(options1));
                        break;
                    case HEIGHT:
                        //身高
                        onItemViewClickCallBack.onItemViewClickCallBack(options1, PickerType.HEIGHT.name(), heightList().get(options1));
                        break;
                    case WEIGHT:
                        //体重
                        onItemViewClickCallBack.onItemViewClickCallBack(options1, PickerType.WEIGHT.name(), weightList().get(options1));
                        break;
                    case CROWD:
                        //人群要求
                        onItemViewClickCallBack.onItemViewClickCallBack(options1, PickerType.CROWD.name(), crowdList().get(options1));
                        break;
                    case DISTANCE:
                        //距离
                        onItemViewClickCallBack.onItemViewClickCallBack(options1, PickerType.DISTANCE.name(), distanceList().get(options1));
                        break;
                    default:
                        break;
                }
            }
        })
                .setLayoutRes(R.layout.picker_dialog_time_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Same hand-wired title, confirm and cancel as showPickerView. The title
                        // text is whatever the caller passed, including null or an empty string.
                        TextView tvTitle = (TextView) v.findViewById(R.id.dialog_time_title_tv);
                        final TextView tvOptions = (TextView) v.findViewById(R.id.dialog_time_complete_tv);
                        final TextView tvCancle = (TextView) v.findViewById(R.id.dialog_time_cancle_tv);
                        tvTitle.setText(title);
                        tvCancle.setText("取消");
                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();

        // Same full-width bottom styling as showPickerView, applied before the data is set and the
        // dialog is shown.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        // AGE preselects index 20, the label "21". Every other type opens at its first item, so
        // HEIGHT and WEIGHT open on the not-disclosed entry.
        switch (pickerType) {
            case SEX:
                //性别
                optionsPickerView.setPicker(sexList());
                break;
            case AGE:
                //年龄 默认选中第20项
                optionsPickerView.setPicker(ageList());
                optionsPickerView.setSelectOptions(20);
                break;
            case EMOTION:
                //感情状况
                optionsPickerView.setPicker(emotionStatusList());
                break;
            case HEIGHT:
                //身高
                optionsPickerView.setPicker(heightList());
                break;
            case WEIGHT:
                //体重
                optionsPickerView.setPicker(weightList());
                break;
            case CROWD:
                //人群要求
                optionsPickerView.setPicker(crowdList());
                break;
            case DISTANCE:
                //距离
                optionsPickerView.setPicker(distanceList());
                break;
            default:
                break;
        }
        optionsPickerView.show();
    }

    /**
     * 列表自定义 listString
     * WheelOptions（3项，项1，项2，项3）共分了3个级别：
     */
    public void showPickerViewType(final Context mContext, List<String> listString, final String title, OnItemViewClickCallBack onItemViewClickCallBack) {
        // Single-column picker over strings supplied by the caller; the callback gets an empty tag
        // and the chosen string. The list is read again when a selection is made, so changes the
        // caller makes to it while the dialog is open affect which string comes back.
        this.mContext = mContext;
        //条件选择器
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onItemViewClickCallBack.onItemViewClickCallBack(options1, "", listString.get(options1));
            }
        })
                .setLayoutRes(R.layout.picker_dialog_time_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = (TextView) v.findViewById(R.id.dialog_time_title_tv);
                        final TextView tvOptions = (TextView) v.findViewById(R.id.dialog_time_complete_tv);
                        final TextView tvCancle = (TextView) v.findViewById(R.id.dialog_time_cancle_tv);
                        tvTitle.setText(title);
                        tvCancle.setText("取消");
                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();

        // Same bottom-sheet window styling as the other option pickers.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        optionsPickerView.setPicker(listString);
        optionsPickerView.show();
    }

    /**
     * 年月日选择器
     * WheelTime 几点几分：共分了6个级别：年，月，日，时，分，秒。
     *
     * @param selectedDate 默认选中时间
     *           自定义布局
     */
    public void onShowDatePickerView(final Context mContext, String startDate, String endDate, final String type,
                                     boolean year, boolean month, boolean day, String selectedDate, OnItemViewClickCallBack onItemViewClickCallBack) {
        // selectedDate must be non-null, because containsBlank reads its characters. The date and
        // time must be separated by a space. The part before the last space becomes the date and
        // the part after the first space becomes the time, so "2020-05-03 14:30" gives
        // "2020-05-03" and "14:30".
        this.mContext = mContext;
        //格式必须是：年-月-日 时：分
        boolean flag = containsBlank(selectedDate);
        String selectDate = "";
        if (flag) {
            selectDate = selectedDate.substring(0, selectedDate.lastIndexOf(" "));
        }
        String selectTime = "";
        if (containsBlank(selectedDate)) {
            selectTime = selectedDate.substring(selectedDate.indexOf(" ") + 1, selectedDate.length());
        }

        //系统的日历属性设置
        Calendar seleteDate = Calendar.getInstance();//选中时间
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        // Without a date part, an empty string opens the picker at the current moment, and a
        // non-empty string with no space is passed to Y.getDataMMdd. With a date part, the pieces
        // are split on '-' and ':' and the month is reduced by one because Calendar months start
        // at 0. "2020-05-03 14:30" becomes set(2020, 4, 3, 14, 30), with the seconds left at their
        // current value.
        if (TextUtils.isEmpty(selectDate)) {
            if (TextUtils.isEmpty(selectedDate)) {//没传就选取当前时间
                seleteDate.setTime(new Date());
            } else {
                seleteDate.setTime(Y.getDataMMdd(selectedDate));//设置选中默认的日期和时间
            }
        } else {
            String[] selectedArrs = selectDate.split("-");
            String[] timeArrs = selectTime.split(":");
            int s0 = Integer.valueOf(selectedArrs[0]);
            int s1 = Integer.valueOf(selectedArrs[1]) - 1;
            int s2 = Integer.valueOf(selectedArrs[2]);
            int h = Integer.valueOf(timeArrs[0]);
            int m = Integer.valueOf(timeArrs[1]);
            seleteDate.set(s0, s1, s2, h, m);//设置选中指定的日期和时间
        }

        //开始时间默认
        if (TextUtils.isEmpty(startDate)) {
            // A non-empty startDate needs three '-' parts, as year-month-day. Without one, the
            // range starts at 1900-01-01. set(y, m, d) changes only the date fields, so the bound
            // keeps the current time of day.
            startCalendar.set(1900, 0, 1);
        } else {
            //日期格式 2018-10-4
            String[] split = startDate.split("-");
            //设置开始日期：年,月,日
            startCalendar.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
        }
        //结束时间默认
        if (TextUtils.isEmpty(endDate)) {
            // type must be non-null here and in the title checks. A birthday with no end date is
            // capped at now, so a future birth date cannot be picked; other types end at
            // 2050-12-31.
            if (type.equals("birthday")) {
                //如果是生日最多选择当前
                endCalendar.setTime(new Date());
            } else {
                endCalendar.set(2050, 11, 31);
            }
        } else {
            //日期格式 2050-12-31
            String[] split = endDate.split("-");
            //设置结束日期：年,月,日
            endCalendar.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
        }

        //时间选择器 ，自定义布局
        datePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            // The builder shows the year, month and day columns according to the caller's flags.
            // It adds hour and minute only for type "hhmm", and seconds are never shown.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Index 0 is passed every time; the tag is the caller's type string and the
                // payload is the chosen Date.
                onItemViewClickCallBack.onItemViewClickCallBack(0, type, date);
            }
        })
                .setDate(seleteDate)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.picker_dialog_datetime_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvOptions = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                        TextView tvCancle = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                        TextView tvTitle = (TextView) v.findViewById(R.id.picker_title_tv);
                        // Known type strings map to fixed titles. Any other type string is shown
                        // as the title text itself.
                        if (type.equals("birthday")) {
                            tvTitle.setText("选择生日");
                        } else if (type.equals("hhmm")) {
                            tvTitle.setText("回到现在");
                        } else if (type.equals("time1")) {
                            tvTitle.setText("心理咨询从业开始时间");
                        } else if (type.equals("time2")) {
                            tvTitle.setText("心理咨询从业结束时间");
                        } else if (type.equals("time3")) {
                            tvTitle.setText("婚姻家庭咨询从业开始时间");
                        } else if (type.equals("time4")) {
                            tvTitle.setText("婚姻家庭咨询从业结束时间");
                        } else {
                            tvTitle.setText(type);
                        }

                        // The test reads the displayed title, so it matches the "hhmm" case and
                        // also any type whose own text equals that title. Tapping the title moves
                        // the wheels to now, returns that moment through the select callback and
                        // closes the dialog.
                        if (tvTitle.getText().toString().equals("回到现在")) {
                            tvTitle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //更新选中时间
                                    seleteDate.setTime(new Date());//设置选中默认的日期和时间
                                    datePickerView.setDate(seleteDate);
                                    datePickerView.returnData();
                                    datePickerView.dismiss();
                                }
                            });
                        }

                        // Confirm returns the wheel's current date through onTimeSelect before
                        // closing. Cancel closes the dialog without calling the callback.
                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.returnData();
                                datePickerView.dismiss();
                            }
                        });
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setContentTextSize(15)
                .setType(new boolean[]{year, month, day, type.equals("hhmm"), type.equals("hhmm"), false})
                .isCenterLabel(false)//是否只显示中间的label 默认false，即每个item后面都有label
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();

        // Same bottom, full-width styling as the option pickers, applied after build and before
        // show so that the dialog first appears in this form.
        Dialog mDialog = datePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        datePickerView.show();
    }

    /**
     * 年月日选择器
     * WheelTime 几点几分：共分了6个级别：年，月，日，时，分，秒。
     *
     * @param selectedDate 默认选中时间
     *           自定义布局
     */
    public void onShowDatePickerView(final Context mContext, String startDate, String endDate, final String type,
                                     String selectedDate, boolean[] date, OnItemViewClickCallBack onItemViewClickCallBack) {
        // Unlike the first overload, selectedDate may be null or empty, which selects the current
        // moment, and it has no separate time part. The caller's six flags choose the visible
        // columns, in the order year, month, day, hour, minute, second. The default range is
        // 1970-01-01 to now.
        this.mContext = mContext;
        String selectDate = selectedDate;
        //系统的日历属性设置
        Calendar seleteDate = Calendar.getInstance();//选中时间
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        if (TextUtils.isEmpty(selectedDate)) {//没传就选取当前时间
            seleteDate.setTime(new Date());//设置选中默认的日期和时间
        } else {
            // A third part longer than two characters is cut to two, so "2018-01-15 10:20" gives
            // day "15" and anything after the day is ignored. Two parts, such as "2018-05", select
            // the first of that month. A single part leaves the current moment selected.
            String[] selectedArrs = selectDate.split("-");
            if (selectedArrs.length >= 3) {
                if (selectedArrs[2].length() > 2) {
                    selectedArrs[2] = selectedArrs[2].substring(0, 2);
                }
                // Integer.parseInt throws NumberFormatException on any part that is not digits;
                // the exception leaves this method before a dialog is built.
                int s0 = Integer.parseInt(selectedArrs[0]);
                int s1 = Integer.parseInt(selectedArrs[1]) - 1;
                int s2 = Integer.parseInt(selectedArrs[2]);
                seleteDate.set(s0, s1, s2);//设置选中指定的日期和时间
            } else if (selectedArrs.length == 2) {
                int s0 = Integer.parseInt(selectedArrs[0]);
                int s1 = Integer.parseInt(selectedArrs[1]) - 1;
                seleteDate.set(s0, s1, 1);//设置选中指定的日期和时间
            }
        }

        //开始时间默认
        if (TextUtils.isEmpty(startDate)) {
            // Each bound needs three '-' parts when present, because split[2] is read directly.
            // The day is trimmed to two characters, the same way as the selected date.
            startCalendar.set(1970, 0, 1);
        } else {
            //日期格式 2018-10-4
            String[] split = startDate.split("-");
            //设置开始日期：年,月,日
            if (split[2].length() > 2) {
                //2018-01-012222222222
                split[2] = split[2].substring(0, 2);
            }
            startCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        }
        //结束时间默认
        if (TextUtils.isEmpty(endDate)) {
            // An empty end date caps the range at the current moment, so future dates cannot be
            // chosen.
            endCalendar.setTime(new Date());
        } else {
            //日期格式 2050-12-31
            String[] split = endDate.split("-");
            //设置结束日期：年,月,日
            if (split[2].length() > 2) {
                //2018-01-012222222222
                split[2] = split[2].substring(0, 2);
            }
            endCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        }

        //时间选择器 ，自定义布局
        datePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                onItemViewClickCallBack.onItemViewClickCallBack(0, type, date);
            }
        })
                .setDate(seleteDate)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.picker_dialog_datetime_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvOptions = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                        TextView tvCancle = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                        TextView tvTitle = (TextView) v.findViewById(R.id.picker_title_tv);
                        // The titles differ from the first overload: "hhmm" and "hhmm_no" share
                        // one title, no tap handler is put on the title, and unknown types get an
                        // empty title.
                        if (type.equals("birthday")) {
                            tvTitle.setText("选择生日");
                        } else if (type.equals("hhmm")) {
                            tvTitle.setText("选择时间");
                        } else if (type.equals("hhmm_no")) {
                            tvTitle.setText("选择时间");
                        } else if (type.equals("time1")) {
                            tvTitle.setText("心理咨询从业开始时间");
                        } else if (type.equals("time2")) {
                            tvTitle.setText("心理咨询从业结束时间");
                        } else if (type.equals("time3")) {
                            tvTitle.setText("婚姻家庭咨询从业开始时间");
                        } else if (type.equals("time4")) {
                            tvTitle.setText("婚姻家庭咨询从业结束时间");
                        } else {
                            tvTitle.setText("");
                        }

                        // Confirm runs onTimeSelect with the wheel's date and then closes the
                        // dialog. Cancel only closes it.
                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.returnData();
                                datePickerView.dismiss();
                            }
                        });
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setContentTextSize(15)
                .setType(date)
                .isCenterLabel(false)//是否只显示中间的label 默认false，即每个item后面都有label
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();

        // Same bottom-sheet window styling as the other date pickers.
        Dialog mDialog = datePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        datePickerView.show();
    }

    /**
     * 年月日选择器（公历/农历切换）
     * WheelTime 几点几分：共分了6个级别：年，月，日，时，分，秒。
     *
     * @param selectedDate 默认选中时间
     */
    public void onShowDateNongPickerView(final Context mContext, String startDate, String endDate, final String type,
                                         String selectedDate, boolean[] date, OnItemViewClickCallBack onItemViewClickCallBack) {
        // Lunar/solar variant with the same parsing and default range as the previous overload.
        // The difference is that a non-empty selectedDate must have at least three '-' parts,
        // because selectedArrs[2] is read without a length check.
        this.mContext = mContext;
        String selectDate = selectedDate;
        //系统的日历属性设置
        Calendar seleteDate = Calendar.getInstance();//选中时间
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        if (TextUtils.isEmpty(selectedDate)) {//没传就选取当前时间
            seleteDate.setTime(new Date());//设置选中默认的日期和时间
        } else {
            String[] selectedArrs = selectDate.split("-");
            if (selectedArrs[2].length() > 2) {
                selectedArrs[2] = selectedArrs[2].substring(0, 2);
            }
            int s0 = Integer.parseInt(selectedArrs[0]);
            int s1 = Integer.parseInt(selectedArrs[1]) - 1;
            int s2 = Integer.parseInt(selectedArrs[2]);
            seleteDate.set(s0, s1, s2);//设置选中指定的日期和时间
        }

        //开始时间默认
        if (TextUtils.isEmpty(startDate)) {
            startCalendar.set(1970, 0, 1);
        } else {
            //日期格式 2018-10-4
            String[] split = startDate.split("-");
            //设置开始日期：年,月,日
            if (split[2].length() > 2) {
                //2018-01-012222222222
                split[2] = split[2].substring(0, 2);
            }
            startCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        }
        //结束时间默认
        if (TextUtils.isEmpty(endDate)) {
            endCalendar.setTime(new Date());
        } else {
            //日期格式 2050-12-31
            String[] split = endDate.split("-");
            //设置结束日期：年,月,日
            if (split[2].length() > 2) {
                //2018-01-012222222222
                split[2] = split[2].substring(0, 2);
            }
            endCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        }

        //时间选择器 ，自定义布局
        datePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                onItemViewClickCallBack.onItemViewClickCallBack(0, type, date);
            }
        })
                .setDate(seleteDate)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.picker_dialog_datetime_nong_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvOptions = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                        TextView tvCancle = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                        // The initial highlight comes from type: "2" highlights the lunar button
                        // and anything else highlights the solar one. The wheel's actual mode is
                        // applied later from isLunar, so the highlight and the mode are set
                        // independently.
                        TextView btn_gong = (TextView) v.findViewById(R.id.btn_gong);
                        TextView btn_nong = (TextView) v.findViewById(R.id.btn_nong);

                        //默认公历
                        if (type.equals("2")) {
                            //农历
                            btn_gong.setBackground(null);
                            btn_gong.setTextColor(Y.getColor(R.color.color_3));
                            btn_nong.setBackgroundResource(R.drawable.bg_data_nong_sel);
                            btn_nong.setTextColor(Y.getColor(R.color.white));
                        } else {
                            btn_gong.setBackgroundResource(R.drawable.bg_data_nong_sel);
                            btn_gong.setTextColor(Y.getColor(R.color.white));
                            btn_nong.setBackground(null);
                            btn_nong.setTextColor(Y.getColor(R.color.color_3));
                        }
                        btn_gong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each toggle does four things: it sets EventMainModel's dataNong
                                // to "1" for solar or "2" for lunar, swaps the button highlight,
                                // stores the mode in isLunar so the next dialog opens in it, and
                                // switches the live wheel with setLunarCalendar.
                                EventMainModel.getInstance().dataNong.setValue("1");
                                btn_gong.setBackgroundResource(R.drawable.bg_data_nong_sel);
                                btn_gong.setTextColor(Y.getColor(R.color.white));
                                btn_nong.setTextColor(Y.getColor(R.color.color_3));
                                btn_nong.setBackground(null);
                                isLunar = false;
                                datePickerView.setLunarCalendar(false);
                            }
                        });
                        btn_nong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventMainModel.getInstance().dataNong.setValue("2");
                                btn_nong.setBackgroundResource(R.drawable.bg_data_nong_sel);
                                btn_nong.setTextColor(Y.getColor(R.color.white));
                                btn_gong.setTextColor(Y.getColor(R.color.color_3));
                                btn_gong.setBackground(null);
                                isLunar = true;
                                datePickerView.setLunarCalendar(true);
                            }
                        });

                        // Confirm returns the date currently shown on the wheels, in whichever
                        // mode is active, through the select listener and then closes the dialog.
                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.returnData();
                                datePickerView.dismiss();
                            }
                        });
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setContentTextSize(15)
                .setType(date)
                .isCenterLabel(false)//是否只显示中间的label 默认false，即每个item后面都有label
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();

        // Same full-width bottom styling as the other pickers.
        Dialog mDialog = datePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        // Applied after build, so the wheel opens in the mode stored by the last toggle or by
        // setLunar. This is the only place where the stored mode reaches a newly built picker.
        datePickerView.setLunarCalendar(isLunar());
        datePickerView.show();
    }

    /**
     *  年月日 + 时段
     * */
    public void showDatePicker(final Context mContext, View view, final String selectedDate, final int startH, final int endH, final OnDatePickerSelectListener listener){
        // Picks a day and an hour slot. startH and endH bound the slot list as subList(startH,
        // endH), so they must satisfy 0 <= startH < endH <= 24; a non-empty slot list is needed
        // for the initial get(index).
        this.mContext = mContext;
        // A one-element array lets the anonymous listeners both read and replace the chosen slot
        // text. The wheel setup writes it before any selection can fire.
        final String[] hourStr = {""};

        //系统的日历属性设置
        Calendar nowCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        // 设置初始时间
        int hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        // If the current hour has reached endH, today has no slots left, so the first selectable
        // day becomes tomorrow; with endH 22 at 22:15, the range starts on the next day. set(y, m,
        // d) rewrites only the date, so the time of day is kept.
        if (hour >= endH) {
            nowCalendar.add(Calendar.DAY_OF_MONTH, 1);
            nowCalendar.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));
        } else {
            nowCalendar.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));
        }
        //最大时间 设置结束时间endCalendar
        if (!TextUtils.isEmpty(selectedDate)) {
            String[] endDateArr = selectedDate.split("-");
            endCalendar.set(Integer.valueOf(endDateArr[0]), Integer.valueOf(endDateArr[1]) - 1, Integer.valueOf(endDateArr[2]));
        } else {
            endCalendar.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));
        }

        datePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String mouth = "";
                String day = "";
                // Month and day are zero-padded to two digits. For 3 May 2020 with slot
                // "15:00-16:00", timeSelected is "2020-05-03 15:00-16:00".
                int m = calendar.get(Calendar.MONTH) + 1;
                int d = calendar.get(Calendar.DAY_OF_MONTH);
                if (m > 9) {
                    mouth = mouth + m;
                } else {
                    mouth = mouth + "0" + m;
                }
                if (d > 9) {
                    day = day + d;
                } else {
                    day = day + "0" + d;
                }
                String timeSelected = String.valueOf(calendar.get(Calendar.YEAR)) + "-" + mouth + "-" + day + " " + hourStr[0];
                // Characters 6 to 10 of the slot text are its end time. For a slot such as
                // "15:00-16:00" this gives "16:00", so nowStr is the chosen day at the slot's end,
                // e.g. "2020-05-03 16:00", or the following day when the slot ends at "00:00". A
                // slot therefore stays selectable until it has fully ended. The slot text must be
                // at least 11 characters long, or substring throws.
                Calendar slotEnd = (Calendar) calendar.clone();
                if ("00:00".equals(hourStr[0].substring(6, 11))) {
                    slotEnd.add(Calendar.DAY_OF_MONTH, 1);
                }
                String nowStr = String.format(Locale.US, "%d-%02d-%02d %s", slotEnd.get(Calendar.YEAR), slotEnd.get(Calendar.MONTH) + 1, slotEnd.get(Calendar.DAY_OF_MONTH), hourStr[0].substring(6, 11));//判断结束的时间
                try {
                    // If the slot's end time is earlier than the current time, the message goes to
                    // Y.t and the listener is not called. A ParseException is only printed, so no
                    // selection is delivered in that case either.
                    if (DateTimeUtils.getStringLongTime(nowStr) < DateTimeUtils.getNowLongTime()) {
                        Y.t("您选择的时间已过期，请重新选择");
                    } else {
                        listener.onSelect(timeSelected);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        })
                .setDate(nowCalendar)
                .setRangDate(nowCalendar, endCalendar)
                .setLayoutRes(R.layout.picker_dialog_datetime_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvOptions = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                        TextView tvCancle = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                        // The layout's extra slot wheel is made visible and non-cyclic. It is
                        // separate from the library's date wheels, so its choice is kept in
                        // hourStr instead of in the returned Date.
                        final WheelView mWheelView = v.findViewById(R.id.my_hour_wheelview);
                        mWheelView.setVisibility(View.VISIBLE);
                        mWheelView.setCyclic(false);
                        // startH is inclusive and endH exclusive: startH 9 with endH 18 gives nine
                        // slots, from "09:00-10:00" to "17:00-18:00".
                        List<TimeDataItem> dataItems = timeList().subList(startH, endH);
                        // 定位到当前钟点的下一个时段，找不到则选第一项
                        int index = 0;
                        // Selects the slot whose hour is one past the current hour; at 14:20 that
                        // is the slot for hour 15. When no slot has that hour, for example because
                        // it falls outside the range, the first slot is used.
                        for (int i = 0; i < dataItems.size(); i++) {
                            TimeDataItem item = dataItems.get(i);
                            if (hour + 1 == item.hour) {
                                index = i;
                                break;
                            }
                        }

                        // Set here so that confirming without moving the slot wheel still sends
                        // the preselected slot.
                        hourStr[0] = dataItems.get(index).toString();
                        ArrayWheelAdapter adapter = new ArrayWheelAdapter(dataItems);
                        mWheelView.setAdapter(adapter);//设置数据集
                        mWheelView.setCurrentItem(index);//初始化时显示的数据
                        mWheelView.setTextSize(15);
                        mWheelView.setLineSpacingMultiplier(3.2f);
                        mWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {//滚动监听
                            @Override
                            public void onItemSelected(int index) {
                                hourStr[0] = dataItems.get(index).toString();
                                // Each slot change stores the new text and calls returnData, which
                                // runs the time-select listener above straight away without
                                // dismissing. The listener can therefore receive several
                                // selections in one dialog.
                                datePickerView.returnData();
                            }
                        });

                        //确定按钮
                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.returnData();
                                datePickerView.dismiss();
                            }
                        });
                        //取消按钮
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.8f)
                .isDialog(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .build();

        // Same bottom-sheet window styling as the other date pickers.
        Dialog mDialog = datePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        datePickerView.show();
    }

    /***************************** 多列数据 ******************************/
    /**
     * 选择开始、结束时间（时、分）
     */
    public void showTwoTimePicker(final Context mContext, String title, final String cancle, final OnItemViewClickCallBack callBack) {
        // Four columns: start hour, start minute and end hour come from the library's three
        // non-linked wheels, and the end minute comes from an extra wheel in the custom layout.
        // The extra wheel's position is kept in option4Item.
        this.mContext = mContext;
        //第4列（结束分钟）的选中项
        final int[] option4Item = {0};
        //多列数据选择器
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option4, View v) {
                //返回的分别是三列的选中位置
                String time1 = hourList().get(option1) + minuteList().get(option2);
                String time1_1 = hourList().get(option1).replace("时", ":") + minuteList().get(option2).replace("分", "");
                String time2 = hourList().get(option4) + minuteList().get(option4Item[0]);//结束-小时 + 结束-分钟(第4列，默认选中第0项)
                String time2_1 = hourList().get(option4).replace("时", ":") + minuteList().get(option4Item[0]).replace("分", "");
                Log.e("开始时间", time1);
                Log.e("结束时间", time2);
                // The display strings go to the constructor and the colon forms go to start_time
                // and end_time. The tag "choosetime" is shared with the cancel path.
                ChooseTimeData data = new ChooseTimeData(time1, time2, 1);
                data.start_time = time1_1;
                data.end_time = time2_1;
                callBack.onItemViewClickCallBack(0, "choosetime", data);
            }
        })
                .setLayoutRes(R.layout.picker_dialog_two_time_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvTitle = (TextView) v.findViewById(R.id.picker_time_title_tv);
                        final TextView tvOptions = (TextView) v.findViewById(R.id.picker_time_complete_tv);
                        TextView tvCancle = (TextView) v.findViewById(R.id.picker_time_cancle_tv);
                        final WheelView mWheelView4 = v.findViewById(R.id.options4);

                        mWheelView4.setVisibility(View.VISIBLE);
                        mWheelView4.setCyclic(true);

                        // Title and cancel text are replaced only when non-empty; otherwise the
                        // layout's own text stays.
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        }

                        if (!TextUtils.isEmpty(cancle)) {
                            tvCancle.setText(cancle);
                        }
                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //返回数据
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel also notifies the callback under "choosetime", passing a
                                // ChooseTimeData built from 0 instead of the three-argument form
                                // used on confirm, and then dismisses.
                                ChooseTimeData chooseTimeData = new ChooseTimeData(0);
                                callBack.onItemViewClickCallBack(0, "choosetime", chooseTimeData);
                                optionsPickerView.dismiss();
                            }
                        });

                        // The extra end-minute wheel starts at index 0, which matches
                        // option4Item's initial value. Each scroll records the new index, so the
                        // select listener reads it on confirm.
                        final ArrayWheelAdapter adapter4 = new ArrayWheelAdapter(minuteList());
                        mWheelView4.setAdapter(adapter4);//设置数据集
                        mWheelView4.setTextSize(15);
                        mWheelView4.setLineSpacingMultiplier(3.2f);
                        mWheelView4.setCurrentItem(0);
                        mWheelView4.setOnItemSelectedListener(new OnItemSelectedListener() {//滚动监听
                            @Override
                            public void onItemSelected(int index) {
                                option4Item[0] = index;//记录第4列选中项
                                Log.e("wheelView4", minuteList().get(index));
                            }
                        });


                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)
                .setCyclic(true, true, true)//循环与否
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        //三列不联动数据
        optionsPickerView.setNPicker(hourList(), minuteList(), hourList());
        // Opens at start hour index 8 and end hour index 21, shown as "09时" and "22时"; the start
        // minute opens at "00分".
        optionsPickerView.setSelectOptions(8, 0, 21);
        optionsPickerView.show();
    }

    /**
     * 年龄范围选择
     */
    public void showAgeRangePicker(final Context mContext, String title, final String cancle, final OnItemViewClickCallBack callBack) {
        // Two independent columns of start and end ages. Confirm builds a ChooseTimeData with
        // numeric start and end text, a combined label and statuts 1. Cancel sends one built from
        // 0. Both use the tag "age_range".
        this.mContext = mContext;
        //多列数据选择器
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option4, View v) {
                //返回的分别是各列的选中位置
                String time1 = ageRangeList1().get(option1);//起始年龄
                String time2 = ageRangeList2().get(option2);//结束年龄
                Log.e("开始", time1);
                Log.e("结束", time2);
                ChooseTimeData data = new ChooseTimeData();
                // The suffix is stripped, so "21岁" becomes "21". The last end item becomes "40"
                // because the branch below removes its longer suffix instead.
                data.start = time1.replace("岁", "");
                if (option2 == ageRangeList2().size() - 1) {
                    Log.e("end-option2", time2);
                    //"40岁以上" 传 40
                    data.end = time2.replace("岁以上", "");
                } else {
                    data.end = time2.replace("岁", "");
                }

                // startendStr keeps the suffixes; the default positions give "21岁-25岁".
                data.startendStr = time1 + "-" + time2;
                data.statuts = 1;
                callBack.onItemViewClickCallBack(0, "age_range", data);

            }
        })
                .setLayoutRes(R.layout.picker_dialog_age_range_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvTitle = (TextView) v.findViewById(R.id.picker_age_title_tv);
                        final TextView tvOptions = (TextView) v.findViewById(R.id.picker_age_complete_tv);
                        TextView tvCancle = (TextView) v.findViewById(R.id.picker_age_cancle_tv);
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        }

                        if (!TextUtils.isEmpty(cancle)) {
                            tvCancle.setText(cancle);
                        }

                        tvOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //返回数据
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        // Cancel notifies the callback under "age_range" with a ChooseTimeData
                        // built from 0, then dismisses; confirm goes through returnData and the
                        // select listener.
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChooseTimeData chooseTimeData = new ChooseTimeData(0);
                                callBack.onItemViewClickCallBack(0, "age_range", chooseTimeData);
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })

                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();
        // Same bottom-sheet window styling as the other option pickers.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        //两列不联动数据
        optionsPickerView.setNPicker(ageRangeList1(), ageRangeList2(), null);
        // Opens at start index 3 ("21岁") and end index 0 ("25岁"). Passing null as the third list
        // leaves two columns.
        optionsPickerView.setSelectOptions(3, 0);
        optionsPickerView.show();
    }

    /**
     * 省市县
     */
    public void showAddress(final Context mContext, String title, ArrayList<JsonBean> jsonBean,
                            ArrayList<ArrayList<String>> optionsItems,
                            ArrayList<ArrayList<ArrayList<String>>> options3items, final OnAddressClickCallBack callBack) {
        // Province-city(-district) picker over data the caller builds. jsonBean supplies the
        // province level, optionsItems the city names for each province, and options3items the
        // district names for each city. Passing null for options3items gives two columns.
        this.mContext = mContext;
        //选项选择器
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The result is read back from jsonBean rather than from the display lists, so
                // both must be in the same order. Any exception while reading the district, such
                // as a city with no entry at that index, falls back to province and city with an
                // empty district. Errors at the province or city level are thrown again by the
                // fallback and propagate.
                try {
                    JsonBean provinceBean = jsonBean.get(options1);
                    JsonBean.CityBean areaBean = provinceBean.getCity().get(option2);
                    String province = provinceBean.getREGION_NAME();
                    String city = areaBean.getREGION_NAME();
                    String category = areaBean.getRes().get(options3).getREGION_NAME();
                    // The names are joined with no separator, province + city + district.
                    String total = province + city + category;
                    callBack.onItemViewClickCallBack(province, city, category, total);
                } catch (Exception ex) {
                    //没有第三级时只返回省市
                    JsonBean provinceBean = jsonBean.get(options1);
                    JsonBean.CityBean areaBean = provinceBean.getCity().get(option2);
                    String province = provinceBean.getREGION_NAME();
                    String city = areaBean.getREGION_NAME();
                    String total = province + city;
                    callBack.onItemViewClickCallBack(province, city, "", total);
                }
            }
        })
                .setLayoutRes(R.layout.dialog_select_didian, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvTitle = (TextView) v.findViewById(R.id.picker_time_title_tv);
                        final TextView tvOptions = (TextView) v.findViewById(R.id.picker_time_complete_tv);
                        final TextView tvCancle = (TextView) v.findViewById(R.id.picker_time_cancle_tv);
                        LinearLayout btnTvAddress = v.findViewById(R.id.btn_didian);
                        tvTitle.setText(title);
                        tvCancle.setText("取消");
                        tvOptions.setOnClickListener(view -> {
                            //返回数据
                            optionsPickerView.returnData();
                            optionsPickerView.dismiss();
                        });
                        tvCancle.setOnClickListener(v1 -> optionsPickerView.dismiss());
                        // The custom-address button opens AddressZidingyiActivity with the context
                        // stored in the field, which this call set, and closes the picker without
                        // calling the callback.
                        btnTvAddress.setOnClickListener(v12 -> {
                            AddressZidingyiActivity.actionStart(PickerViewTool.this.mContext);
                            optionsPickerView.dismiss();
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))
                .setBgColor(mContext.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)
                .setCyclic(true, true, true)//循环与否
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();
        // Same full-width bottom styling as the other option pickers.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

        // With three levels the library links the columns, so the nesting must match:
        // optionsItems.get(i) holds the cities of province i, and options3items.get(i).get(j)
        // holds the districts of city j.
        if (options3items == null) {//省市二级联动
            optionsPickerView.setPicker(jsonBean, optionsItems);
        } else {//省市区三级联动
            optionsPickerView.setPicker(jsonBean, optionsItems, options3items);
        }
        optionsPickerView.show();
    }

    /**
     * Returns true as soon as any character satisfies Character.isWhitespace, so tabs and newlines
     * count as well as spaces. An empty string returns false, and null throws
     * NullPointerException.
     */
    public static boolean containsBlank(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

}
