/*
 * Drives a two-person chart screen: it takes two profile ids and a chart type code, asks the
 * server for a chart, shows the chart image in a web view and its interpretation items in a list,
 * and lets the user send a question about the chart. loadHeData supplies the ids and type code
 * that getData switches on, so it must run before any date control triggers a reload. Each request
 * carries the shared fields data, classify, svg_type and xingpan_record_id, and the record id the
 * server returns is sent back on the next request. color_type and text_type only change the chart
 * URL in the web view and never trigger a new request. The date can be stepped by one unit at a
 * time, and the unit comes from the indicator tab the user picked.
 */
package com.raldetix.xingpanapp.aui.xingpan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaTijiaoBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.databinding.LayoutXingpanBinding;
import com.raldetix.xingpanapp.dialog.XingpanDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.MyLineGradientPagerIndicator;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picker.DateTimeUtils;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class XingpanHepanHolder extends AbsViewHolder<LayoutXingpanBinding> {
    /**
     * Profile id of the first person, set by loadHeData; getData swaps it with profile_id_fu for
     * the B-side chart types.
     */
    private String profile_id;
    private String profile_id_fu;
    private String titleType;
    private String classify;
    /**
     * Chart date string shown in tvData and sent with every chart request; the date controls
     * replace it before each reload.
     */
    private String data;
    private XingpanAdapter xingpanAdapter;
    private String svg_type;
    private String color_type;
    private String text_type;
    private String svg_url;
    /**
     * Record id returned by the last chart request; it starts empty in init and is reused by later
     * requests and by the question submission.
     */
    private String xingpan_record_id;

    public XingpanHepanHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        // Defaults used before any chart loads: svg_type "1" is the one loadHeData labels as
        // modern, and the empty record id marks that no chart exists yet.
        svg_type = "1";
        classify = "A";
        xingpan_record_id = "";
        color_type = "2";
        text_type = "1";
        initIndicator();
        // Users whose identity value is "2" get no question input, submit button or issue text.
        if (CommonAppConfig.getInstance().getShenfen().equals("2")) {
            binding.edInput.setVisibility(View.GONE);
            binding.btnSure.setVisibility(View.GONE);
            binding.tvIssue.setVisibility(View.GONE);
        }
        int input_num = CommonAppConfig.getInstance().getXingPanInputNum();
        // A configured limit of zero or less leaves the input's own maximum length in place.
        if (input_num > 0) {
            binding.edInput.setMaxCount(input_num);
        }
        data = Y.getDataM(new Date());
        binding.tvData.setText(data);
        binding.tvData.setOnClickListener(view -> {
            selectDay();
        });
        binding.lSelectViewDate.setOnClickListener(view -> {
            onLeft();
        });
        binding.rSelectViewDate.setOnClickListener(view -> {
            onRight();
        });
        binding.selectViewDate.setOnClickListener(view -> {
            // Toggles the date stepping row, which holds the unit tabs and the left and right
            // arrows.
            binding.layoutSelectSwitchDate.setVisibility(binding.layoutSelectSwitchDate.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        binding.tvRhsyXp.setOnClickListener(view -> {
            WebActivity.actionStart(mContext, "如何使用星盘?", HtmlUrl.XP_INTRODUCTION);
        });
        binding.btnSure.setOnClickListener(view -> {
            sure();
        });
        initAdapter();
        binding.btnType.setOnClickListener(view -> {
            // Posts "xingpan_type" to the shared event model so that its observer can handle the
            // chart type choice; the holder does not change the type itself.
            EventMainModel.getInstance().setXingpan.setValue("xingpan_type");
        });
        binding.btnPifu.setOnClickListener(view -> {
            showPifu();
        });
        String logoText = CommonAppConfig.getInstance().getLogoText();
        if (!TextUtils.isEmpty(logoText)) {
            binding.tvRotation.setText(logoText);
        }
    }

    /**
     * Moves the indicator highlight when a unit tab is clicked; it is created once and reused.
     */
    private FragmentContainerHelper containerHelper;
    private CommonNavigatorAdapter adapter;

    /**
     * Builds the unit tabs from a string array. A tab click writes that unit into tvSelectDate,
     * which onLeft and onRight read to pick the field to shift. The adapter and helper are created
     * only when null, so a repeat call reuses them.
     */
    private void initIndicator() {
        String[] stringArray = mContext.getResources().getStringArray(R.array.str_array_date);
        List<String> strings = Arrays.asList(stringArray);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        if (null == adapter) {
            adapter = new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return strings.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_3));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_main));
                    simplePagerTitleView.setText(stringArray[index]);
                    simplePagerTitleView.setTextSize(12);
                    // containerHelper is still null when this listener is created, but the method
                    // assigns it before any click can run.
                    simplePagerTitleView.setOnClickListener(view -> {
                        binding.tvSelectDate.setText(stringArray[index]);
                        containerHelper.handlePageSelected(index);
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    MyLineGradientPagerIndicator indicator = new MyLineGradientPagerIndicator(context);
                    indicator.setMode(2);
                    indicator.setXOffset(Y.dp2px(5));
                    indicator.setLineWidth(20);
                    indicator.setRoundRadius(Y.dp2px(2));
                    return indicator;
                }
            };
        }
        commonNavigator.setAdapter(adapter);
        binding.indicator.setNavigator(commonNavigator);
        if (null == containerHelper) {
            containerHelper = new FragmentContainerHelper();
        }
        containerHelper.attachMagicIndicator(binding.indicator);
    }

    /**
     * The dialog opens with the current colour and text types. Each choice stores the new type and
     * rebuilds the web view URL from the last svg_url, without asking the server again.
     */
    private void showPifu() {
        XingpanDialog xingpanDialog = new XingpanDialog(mContext);
        xingpanDialog.setType(color_type, text_type);
        xingpanDialog.setListener(new XingpanDialog.EventListener() {
            @Override
            public void color(String type) {
                color_type = type;
                setUrl();
            }

            @Override
            public void text(String type) {
                text_type = type;
                setUrl();
            }
        });
        xingpanDialog.show();
    }

    /**
     * The picker starts from the current chart date, or from now when data is empty. The chosen
     * Date comes back as the third option, is formatted into data, and triggers a reload with the
     * new date.
     */
    private void selectDay() {
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "", "", "hhmm", true, true, true, TextUtils.isEmpty(data) ? Y.getData(new Date()) : data, (options1, options2, options3) -> {
            data = Y.getDataM((Date) options3);
            binding.tvData.setText(data);
            getData();
        });
    }

    /**
     * An empty question shows a prompt and scrolls to the bottom, where the input is. Otherwise
     * the current record id, chart type and "1"/"0" flag from isShowQiao are sent. On success the
     * response's order type and type ids open the question selection screen with source "3".
     */
    private void sure() {
        String content = binding.edInput.getContentText();
        if (TextUtils.isEmpty(content)) {
            Y.t("请输入您的问题");
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
            return;
        }
        MyHttpUtil.questionPan(xingpan_record_id, content, titleType, binding.edInput.isShowQiao() ? "1" : "0", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                WendaTijiaoBean tijiaoBean = JSON.parseObject(data, WendaTijiaoBean.class);
                WendaSelectActivity.actionStart(mContext, tijiaoBean.data.order_type, tijiaoBean.data.typeids, "3");
            }

            @Override
            public void onError(String message) {
                Y.t(message);
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onFinish(String message) {

            }
        });
    }

    private void initAdapter() {
        xingpanAdapter = new XingpanAdapter(R.layout.item_xingpan);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(xingpanAdapter);
    }

    /**
     * Public entry point that stores both profile ids, the chart type code and the svg type, then
     * shows the progress dialog before loading. Any svg value other than "1" is labelled
     * classical.
     */
    public void loadHeData(String father, String mother, String typename, String svg) {
        profile_id = father;
        profile_id_fu = mother;
        titleType = typename;
        svg_type = svg;
        showProgressDialog();
        getData();
        if (svg.equals("1")) {
            binding.btnType.setText("现代");
        } else {
            binding.btnType.setText("古典");
        }
    }

    /**
     * Maps the chart type code to an endpoint. Codes 4, 14, 22, 24 and 26 swap the two profiles,
     * so the second person becomes the primary one. Codes 13 and 21–26 also set classify to A or
     * B, and the others keep the last classify. The date row is shown only for codes 16, 17, 19,
     * 20 and 23–26. For example, code 24 uses chart_marks_thirprogr with classify "B",
     * profile_id_fu first and the date row visible. An unmatched code leaves url empty, and the
     * request is still sent.
     */
    private void getData() {
        String name = profile_id;
        String nameStatus = profile_id_fu;
        // The date row is hidden by default, so only the cases that set it visible show it.
        binding.layoutDate.setVisibility(View.GONE);
        String url = "";
        switch (titleType) {
            case "3":
                url = "xingpan_record/chart_natal_create1";
                break;
            case "4":
                url = "xingpan_record/chart_natal_create2";
                name = profile_id_fu;
                nameStatus = profile_id;
                break;
            case "13":
                url = "xingpan_record/chart_comparision";
                binding.layoutDate.setVisibility(View.GONE);
                classify = "A";
                break;
            case "14":
                url = "xingpan_record/chart_comparision";
                binding.layoutDate.setVisibility(View.GONE);
                classify = "B";
                name = profile_id_fu;
                nameStatus = profile_id;
                break;
            case "15":
                url = "xingpan_record/chart_composite_create";
                binding.layoutDate.setVisibility(View.GONE);
                break;
            case "16":
                url = "xingpan_record/chart_composite_thirprogr";
                binding.layoutDate.setVisibility(View.VISIBLE);
                break;
            case "17":
                url = "xingpan_record/chart_composite_secondary";
                binding.layoutDate.setVisibility(View.VISIBLE);
                break;
            case "18":
                url = "xingpan_record/chart_timesmidpoint";
                binding.layoutDate.setVisibility(View.GONE);
                break;
            case "19":
                url = "xingpan_record/chart_timesmidpoint_thirprogr";
                binding.layoutDate.setVisibility(View.VISIBLE);
                break;
            case "20":
                url = "xingpan_record/chart_timesmidpoint_secondary";
                binding.layoutDate.setVisibility(View.VISIBLE);
                break;
            case "21":
                url = "xingpan_record/chart_marks";
                binding.layoutDate.setVisibility(View.GONE);
                classify = "A";
                break;
            case "22":
                url = "xingpan_record/chart_marks";
                binding.layoutDate.setVisibility(View.GONE);
                classify = "B";
                name = profile_id_fu;
                nameStatus = profile_id;
                break;
            case "23":
                url = "xingpan_record/chart_marks_thirprogr";
                binding.layoutDate.setVisibility(View.VISIBLE);
                classify = "A";
                break;
            case "24":
                url = "xingpan_record/chart_marks_thirprogr";
                binding.layoutDate.setVisibility(View.VISIBLE);
                classify = "B";
                name = profile_id_fu;
                nameStatus = profile_id;
                break;
            case "25":
                url = "xingpan_record/chart_marks_secondary";
                binding.layoutDate.setVisibility(View.VISIBLE);
                classify = "A";
                break;
            case "26":
                url = "xingpan_record/chart_marks_secondary";
                binding.layoutDate.setVisibility(View.VISIBLE);
                classify = "B";
                name = profile_id_fu;
                nameStatus = profile_id;
                break;
        }
        Y.e("你泪囊");
        getHeData(url, name, nameStatus);
    }

    /**
     * Steps the chart date back by one unit and reloads. For example, with unit "月" a date one
     * month earlier is written to data and tvData. A unit label other than 年, 月, 日, 时 or 分 leaves
     * the date unchanged, but getData still runs.
     */
    public void onLeft() {
        // Reads the date from the text view, so this depends on tvData and data holding the same
        // value; every writer in this class sets both.
        String data = binding.tvData.getText().toString();
        String statDate = binding.tvSelectDate.getText().toString();
        if (statDate.equals("年")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, -1, 0, 0, 0, 0);
            binding.tvData.setText(this.data);
        } else if (statDate.equals("月")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 0, -1, 0, 0, 0);
            binding.tvData.setText(this.data);
        } else if (statDate.equals("日")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 0, 0, -1, 0, 0);
            binding.tvData.setText(this.data);
        } else if (statDate.equals("时")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 0, 0, 0, -1, 0);
            binding.tvData.setText(this.data);
        } else if (statDate.equals("分")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 0, 0, 0, 0, -1);
            binding.tvData.setText(this.data);
        }
        getData();
    }

    /**
     * Mirror of onLeft that adds one unit instead of subtracting it, then reloads.
     */
    public void onRight() {
        String data = binding.tvData.getText().toString();
        String statDate = binding.tvSelectDate.getText().toString();
        if (statDate.equals("年")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 1, 0, 0, 0, 0);
            binding.tvData.setText(this.data);
        } else if (statDate.equals("月")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 0, 1, 0, 0, 0);
            binding.tvData.setText(this.data);
        } else if (statDate.equals("日")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 0, 0, 1, 0, 0);
            binding.tvData.setText(this.data);
        } else if (statDate.equals("时")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 0, 0, 0, 1, 0);
            binding.tvData.setText(this.data);
        } else if (statDate.equals("分")) {
            this.data = DateTimeUtils.addOrSubtractDateTime(data, 0, 0, 0, 0, 1);
            binding.tvData.setText(this.data);
        }
        getData();
    }

    /**
     * Two requests run in sequence. The chart request returns svg_url and a record id; these are
     * stored, given to the adapter and shown through setUrl. The interpretation request then
     * fetches the list for that record id. The progress dialog closes when the second request
     * finishes, or at once if the first one fails. The outer onFinish does nothing, so the dialog
     * stays up while the second request runs.
     */
    private void getHeData(String url, String name, String nameStatus) {
        MyHttpUtil.getPanZuhe(url, name, nameStatus, xingpan_record_id, svg_type, classify, data, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                svg_url = JSON.parseObject(data).getString("svg_url");
                xingpan_record_id = JSON.parseObject(data).getString("xingpan_record_id");
                xingpanAdapter.setXingpan_record_id(xingpan_record_id);
                setUrl();
                MyHttpUtil.jiexiPan(xingpan_record_id, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<XingpanJixiModel.DataBean> list = JSON.parseObject(data, XingpanJixiModel.class).data;
                        xingpanAdapter.setNewInstance(list);
                        if (mOnRe != null) {
                            // The listener is told only after a successful interpretation load,
                            // not after failures.
                            mOnRe.onUpdateTitle();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        Y.t(message);
                        // A failed interpretation load clears the list, so items from an earlier
                        // chart are not left on screen.
                        xingpanAdapter.setNewInstance(new ArrayList<>());
                    }

                    @Override
                    public void onFinish(String message) {
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onError(String message) {
                Y.t(message);
                dismissProgressDialog();
            }

            @Override
            public void onFinish(String message) {

            }
        });
    }

    /**
     * Returns "A" or "B", as set in init or by the last getData for a type code that sets it.
     */
    public String getClassify() {
        return classify;
    }

    /**
     * Does nothing until a chart has loaded. The extra parameters are joined with '&', so svg_url
     * is expected to already carry a query part. For example, a color_type of "2" and a text_type
     * of "1" append "&status=2&type=1".
     */
    private void setUrl() {
        if (TextUtils.isEmpty(svg_url)) {
            return;
        }
        String url = svg_url + "&status=" + color_type + "&type=" + text_type;
        binding.web.loadUrl(url);
    }

    public interface onRefreshTitle {
        public void onUpdateTitle();
    }

    /**
     * Optional listener told after each successful interpretation load; it may be null.
     */
    public onRefreshTitle mOnRe;

    public void setOnRefreshTitle(onRefreshTitle onRefreshTitle) {
        mOnRe = onRefreshTitle;
    }
}
