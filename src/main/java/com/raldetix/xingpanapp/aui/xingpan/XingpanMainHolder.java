/*
 * Drives a chart screen inside a view holder. loadXingData stores the profile, chart type and
 * svg_type, then resets the stepping tab with switchDate and asks for a chart through getData.
 * getData maps titleType to an endpoint, and getBenmingpan fetches an svg_url and a record id,
 * shows the chart in the web view through setUrl and fills the list from a second request. The
 * arrows, the date picker and the style dialog change the shared data, color_type and text_type
 * fields and then reload. sure posts the typed question against the current record id. switchDate
 * needs the containerHelper that initIndicator creates in init.
 */
package com.raldetix.xingpanapp.aui.xingpan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class XingpanMainHolder extends AbsViewHolder<LayoutXingpanBinding> {

    private String profile_id;
    private String titleType;
    /**
     * Sent with each chart request and part of the reload key; "1" labels btnType 现代 and any other
     * value labels it 古典.
     */
    private String svg_type;
    /**
     * Starts empty and is replaced by every successful chart response; it is sent back on the next
     * chart request and used by sure and jiexiPanOne.
     */
    private String xingpan_record_id;
    private XingpanAdapter xingpanAdapter;
    /**
     * Stays null until a chart request succeeds, and setUrl does nothing while it is empty.
     */
    private String svg_url;
    private String color_type;
    private String text_type;
    /**
     * Date string shared by tvData, the arrows and the picker; it is also part of the reload key
     * in getBenmingpan.
     */
    private String data;
    /**
     * Created once in initIndicator; switchDate and the tab clicks move the indicator through it.
     */
    private FragmentContainerHelper containerHelper;
    private CommonNavigatorAdapter adapter;

    public XingpanMainHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        // Defaults that showPifu hands to the dialog through setType before the user picks
        // anything.
        svg_type = "1";
        xingpan_record_id = "";
        color_type = "2";
        text_type = "1";
        initIndicator();
        // When getShenfen() returns "2", the question input, its submit button and tvIssue are
        // hidden, so nothing on screen triggers sure().
        if (CommonAppConfig.getInstance().getShenfen().equals("2")) {
            binding.edInput.setVisibility(View.GONE);
            binding.btnSure.setVisibility(View.GONE);
            binding.tvIssue.setVisibility(View.GONE);
        }
        // onLeft and onRight read tvData's text rather than this field, so both are set together
        // here and everywhere else.
        data = Y.getDataM(new Date());
        binding.tvData.setText(data);
        binding.tvRhsyXp.setOnClickListener(v -> WebActivity.actionStart(mContext, "如何使用星盘?", HtmlUrl.XP_INTRODUCTION));
        binding.tvData.setOnClickListener(v -> selectDay());
        binding.lSelectViewDate.setOnClickListener(v -> onLeft());
        binding.rSelectViewDate.setOnClickListener(v -> onRight());
        binding.btnSure.setOnClickListener(v -> sure());
        // Toggles the unit-tab panel; getData can also hide it for some chart types.
        binding.selectViewDate.setOnClickListener(v -> binding.layoutSelectSwitchDate.setVisibility(binding.layoutSelectSwitchDate.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        initAdapter();
        // A limit of zero or less leaves edInput's own maximum untouched.
        int xingPanInputNum = CommonAppConfig.getInstance().getXingPanInputNum();
        if (xingPanInputNum > 0) {
            binding.edInput.setMaxCount(xingPanInputNum);
        }
        // Posts "xingpan_type" to setXingpan instead of changing svg_type here; svg_type changes
        // only when loadXingData runs again.
        binding.btnType.setOnClickListener(v -> EventMainModel.getInstance().setXingpan.setValue("xingpan_type"));
        binding.btnPifu.setOnClickListener(v -> showPifu());
        String logoText = CommonAppConfig.getInstance().getLogoText();
        // An empty or null logo text keeps tvRotation's layout text.
        if (!TextUtils.isEmpty(logoText)) {
            binding.tvRotation.setText(logoText);
        }
    }

    /**
     * Builds one tab per entry of str_array_date. Tapping a tab copies its label into
     * tvSelectDate, which is the unit the arrows step by. The adapter and helper are kept across
     * calls, but a new CommonNavigator is attached each time.
     */
    private void initIndicator() {
        final String[] myArray = mContext.getResources().getStringArray(R.array.str_array_date);
        final List<String> list = Arrays.asList(myArray);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        if (adapter == null) {
            adapter = new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_3));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_main));
                    simplePagerTitleView.setText(myArray[index]);
                    simplePagerTitleView.setTextSize(12);
                    simplePagerTitleView.setOnClickListener(v -> {
                        // The label text itself is the unit; onLeft and onRight match only the
                        // five labels they test.
                        binding.tvSelectDate.setText(myArray[index]);
                        containerHelper.handlePageSelected(index);
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {

                    MyLineGradientPagerIndicator indicator = new MyLineGradientPagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setXOffset(Y.dp2px(5));
                    indicator.setLineWidth(20);//宽度
                    indicator.setRoundRadius(Y.dp2px(2));
                    return indicator;
                }
            };
        }
        commonNavigator.setAdapter(adapter);
        binding.indicator.setNavigator(commonNavigator);
        if (containerHelper == null) {
            containerHelper = new FragmentContainerHelper();
        }
        containerHelper.attachMagicIndicator(binding.indicator);
    }

    /**
     * Seeds the dialog with the current style. Each callback stores the new value and calls setUrl
     * at once, so the web view reloads without a new chart request.
     */
    private void showPifu() {
        XingpanDialog dialog = new XingpanDialog(mContext);
        dialog.setType(color_type, text_type);
        dialog.setListener(new XingpanDialog.EventListener() {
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
        dialog.show();
    }

    /**
     * Steps the displayed date back by one unit. Year through minute take offset slots one to five
     * of addOrSubtractDateTime, so with tvSelectDate "日" the call is addOrSubtractDateTime(s, 0,
     * 0, -1, 0, 0). A label matching none of the five leaves data unchanged, yet getData still
     * reloads.
     */
    public void onLeft() {
        String s = binding.tvData.getText().toString();
        String date = binding.tvSelectDate.getText().toString();
        if (date.equals("年")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, -1, 0, 0, 0, 0);
            binding.tvData.setText(data);
        } else if (date.equals("月")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 0, -1, 0, 0, 0);
            binding.tvData.setText(data);
        } else if (date.equals("日")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 0, 0, -1, 0, 0);
            binding.tvData.setText(data);
        } else if (date.equals("时")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 0, 0, 0, -1, 0);
            binding.tvData.setText(data);
        } else if (date.equals("分")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 0, 0, 0, 0, -1);
            binding.tvData.setText(data);
        }
        getData();
    }

    /**
     * Mirror of onLeft with +1 in the matching slot; "分" gives addOrSubtractDateTime(s, 0, 0, 0,
     * 0, 1).
     */
    public void onRight() {
        String s = binding.tvData.getText().toString();
        String date = binding.tvSelectDate.getText().toString();
        if (date.equals("年")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 1, 0, 0, 0, 0);
            binding.tvData.setText(data);
        } else if (date.equals("月")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 0, 1, 0, 0, 0);
            binding.tvData.setText(data);
        } else if (date.equals("日")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 0, 0, 1, 0, 0);
            binding.tvData.setText(data);
        } else if (date.equals("时")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 0, 0, 0, 1, 0);
            binding.tvData.setText(data);
        } else if (date.equals("分")) {
            data = DateTimeUtils.addOrSubtractDateTime(s, 0, 0, 0, 0, 1);
            binding.tvData.setText(data);
        }
        getData();
    }

    /**
     * The picker opens on data or, when data is empty, on Y.getData(new Date()). The chosen Date
     * arrives as Object o and goes through Y.getDataM, the same call init uses, before reloading.
     */
    private void selectDay() {
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "", "", "hhmm", true, true, true, TextUtils.isEmpty(data) ? Y.getData(new Date()) : data, (view, date, o) -> {
            data = Y.getDataM((Date) o);
            binding.tvData.setText(data);
            getData();
        });
    }

    /**
     * An empty question only prompts and scrolls through scrollBtm and sends nothing. Otherwise
     * the record id of the chart last loaded, titleType and "1" or "0" from isShowQiao are posted.
     * On success the response's order_type and typeids open WendaSelectActivity with the fixed
     * "4".
     */
    private void sure() {
        String contentText = binding.edInput.getContentText();

        boolean showQiao = binding.edInput.isShowQiao();
        if (TextUtils.isEmpty(contentText)) {
            scrollBtm();
            return;
        }
        // xingpan_record_id is still "" if no chart response has arrived yet.
        MyHttpUtil.questionPan(xingpan_record_id, contentText, titleType, showQiao ? "1" : "0", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                WendaTijiaoBean wendaTijiaoBean = JSON.parseObject(data, WendaTijiaoBean.class);
                WendaSelectActivity.actionStart(mContext, wendaTijiaoBean.data.order_type, wendaTijiaoBean.data.typeids, "4");
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }

    /**
     * The list starts empty; getBenmingpan later replaces its items through setNewInstance.
     */
    private void initAdapter() {
        xingpanAdapter = new XingpanAdapter(R.layout.item_xingpan);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(xingpanAdapter);
    }


    /**
     * switchDate runs before getData so that the unit tab matches the new chart type when the
     * request goes out.
     */
    @Override
    public void loadXingData(String profile_id, String titleType, String svg_type) {
        this.profile_id = profile_id;
        this.titleType = titleType;
        this.svg_type = svg_type;
        switchDate();
        getData();
        if (svg_type.equals("1")) {
            binding.btnType.setText("现代");
        } else {
            binding.btnType.setText("古典");
        }
    }

    /**
     * Runs on every global layout pass of the scroll view while the listener is registered. post
     * defers the scroll until after the pass, so fullScroll sees the laid-out height, then focuses
     * edInput.
     */
    public void setPan() {
        binding.nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            binding.nestedScrollView.post(() -> {
                binding.nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                binding.edInput.setFocusable(true);//输入框设置可编辑
                binding.edInput.setFocusableInTouchMode(true);
                binding.edInput.requestFocus();
            });
        });
    }

    /**
     * True from the moment a chart request is sent until its outer onFinish.
     */
    boolean isLoading = false;
    /**
     * At most one reload is queued, however many calls arrive while a request is in flight.
     */
    private boolean pendingLoad = false;
    /**
     * Key of the request in flight; the new key is compared against it.
     */
    private String loadingKey;

    /**
     * layoutDate is hidden first, then shown again only for types 4, 5, 7, 8 and 10; types 3, 6, 9
     * and 11 hide the unit panel instead. For example, "8" selects chart_transit_create with
     * layoutDate visible. Any other titleType leaves url "" and still calls getBenmingpan.
     */
    private void getData() {
        binding.layoutDate.setVisibility(View.GONE);
        String url = "";
        switch (titleType) {
            case "3":
                binding.layoutSelectSwitchDate.setVisibility(View.GONE);
                url = "xingpan_record/chart_natal_create";
                break;
            case "4":
                binding.layoutDate.setVisibility(View.VISIBLE);
                url = "xingpan_record/chart_secondarylimit_create";
                break;
            case "5":
                binding.layoutDate.setVisibility(View.VISIBLE);
                url = "xingpan_record/chart_developed_create";
                break;
            case "6":
                binding.layoutSelectSwitchDate.setVisibility(View.GONE);
                url = "xingpan_record/chart_solarreturn_create";
                break;
            case "7":
                binding.layoutDate.setVisibility(View.VISIBLE);
                url = "xingpan_record/chart_solararc_create";
                break;
            case "8":
                binding.layoutDate.setVisibility(View.VISIBLE);
                url = "xingpan_record/chart_transit_create";
                break;
            case "9":
                binding.layoutSelectSwitchDate.setVisibility(View.GONE);
                url = "xingpan_record/chart_lunarreturn_create";
                break;
            case "10":
                binding.layoutDate.setVisibility(View.VISIBLE);
                url = "xingpan_record/chart_thirdprogressed_create";
                break;
            case "11":
                binding.layoutSelectSwitchDate.setVisibility(View.GONE);
                url = "xingpan_record/chart_current_create";
                break;
        }
        getBenmingpan(url);
    }

    private void getBenmingpan(final String url) {
        // While a chart request is in flight, further reloads from the arrows, the picker or
        // loadXingData are not sent at once; one reload is queued and runs with the latest state
        // when the request ends, unless it asks for the chart in flight. The flag is cleared in
        // the outer onFinish only, so jiexiPanOne can still be running when the next load starts.
        String key = url + profile_id + data + svg_type;
        if (isLoading) {
            // With key K in flight, a repeat call with K leaves pendingLoad false, while a call
            // with a new date sets it true. Once set, it stays true even if a later call matches K
            // again.
            pendingLoad = pendingLoad || !TextUtils.equals(loadingKey, key);
            return;
        }
        isLoading = true;
        loadingKey = key;
        // The previous record id goes along with the request; on the first load it is "".
        MyHttpUtil.getMinePan(url, profile_id, data, xingpan_record_id, svg_type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                svg_url = JSON.parseObject(data).getString("svg_url");
                xingpan_record_id = JSON.parseObject(data).getString("xingpan_record_id");
                xingpanAdapter.setXingpan_record_id(xingpan_record_id);
                xingpanAdapter.setProfile_id(profile_id);
                // setBenming is true only for titleType "3".
                xingpanAdapter.setBenming(titleType.equals("3"));
                // Shows the chart with the current style before the explanation request is sent.
                setUrl();
                // If a newer chart replaces xingpan_record_id before this reply arrives, the
                // guards below drop the reply so the list is not overwritten with stale items.
                final String recordId = xingpan_record_id;
                MyHttpUtil.jiexiPanOne(xingpan_record_id, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (!TextUtils.equals(recordId, xingpan_record_id)) return;
                        List<XingpanJixiModel.DataBean> data1 = JSON.parseObject(data, XingpanJixiModel.class).data;
                        xingpanAdapter.setNewInstance(data1);
                    }

                    @Override
                    public void onError(String msg) {
                        if (!TextUtils.equals(recordId, xingpan_record_id)) return;
                        // A failed explanation clears the list rather than leaving the previous
                        // chart's items.
                        xingpanAdapter.setNewInstance(null);
                        Y.t(msg);
                    }

                    @Override
                    public void onFinish(String msg) {
                        // On the success path the dialog is dismissed here; the outer onError
                        // dismisses it on failure.
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish(String msg) {
                // getData rebuilds the key from the fields as they are now, so the queued reload
                // uses the latest date and type.
                isLoading = false;
                if (pendingLoad) {
                    pendingLoad = false;
                    getData();
                }
            }
        });
    }


    /**
     * Index 0 hides the left button, 4 hides the right one, and any other index shows both.
     * INVISIBLE keeps their space in the layout.
     */
    private void showHintLeftRightBtn(int i) {
        switch (i) {
            case 0:
                binding.btnLeft.setVisibility(View.INVISIBLE);
                binding.btnRight.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.btnRight.setVisibility(View.INVISIBLE);
                binding.btnLeft.setVisibility(View.VISIBLE);
                break;
            default:
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Parameters are joined with "&", so they extend a query string already in svg_url: for
     * svg_url X with color "2" and text "1", the result is X&status=2&type=1.
     */
    private void setUrl() {
        if (TextUtils.isEmpty(svg_url)) return;
        String url = svg_url + "&status=" + color_type + "&type=" + text_type;
        Y.e("星盘的地址是  " + url);
        binding.web.loadUrl(url);
    }

    /**
     * Types 8 and 11 select tab 2 with "日", and 9 and 10 select tab 1 with "月". Every other type,
     * including 3 to 7, selects tab 0 with "年". The label is what the arrows step by, so it should
     * match the array entry at that tab index.
     */
    public void switchDate() {
        switch (Integer.parseInt(titleType)) {
            case 8:
            case 11:
                containerHelper.handlePageSelected(2);
                binding.tvSelectDate.setText("日");
                break;
            case 9:
            case 10:
                containerHelper.handlePageSelected(1);
                binding.tvSelectDate.setText("月");
                break;
            default:
                containerHelper.handlePageSelected(0);
                binding.tvSelectDate.setText("年");
                break;
        }
    }

    /**
     * Called from sure when the question is empty, so the prompt and the input at the bottom come
     * into view together.
     */
    public void scrollBtm() {
        Y.t("请输入您的问题");
        binding.nestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

}
