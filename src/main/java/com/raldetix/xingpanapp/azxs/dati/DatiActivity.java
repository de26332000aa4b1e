/*
 * Drives the screen where an answerer views one paid question order and replies to it by voice or
 * gives it up. getData fetches the order, then setData fills the header and setType builds the
 * block for the order kind: quick question, dice, tarot or chart. initTab and webLoad then show a
 * chart page, and getPostXiangwei fetches its aspects into the data2 grid and draws them as a
 * table. For chart orders, xingpan_type and transitday are the shared state; tab clicks, the date
 * picker and the step arrows change them and call webLoad again. A voice event observed in
 * initView submits the answer and closes the screen, while qida and fangqi give the order up
 * instead.
 */
package com.raldetix.xingpanapp.azxs.dati;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.raldetix.xingpanapp.CouponTotalModel;
import com.raldetix.xingpanapp.PhaseModel;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.dati.adapter.XingAdapter;
import com.raldetix.xingpanapp.azxs.dati.bean.DatiDetailBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyDatailsBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ZxsActDatiBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.entitiy.Astrolabe;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.event.bean.LuyinEvent;
import com.raldetix.xingpanapp.ext.DialogExtKt;
import com.raldetix.xingpanapp.newliyin.ActiveRecordVoiceViewHolder2;
import com.raldetix.xingpanapp.newliyin.FloatWindowHelper;
import com.raldetix.xingpanapp.newliyin.NewLuyinViewHolder;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.MyLineGradientPagerIndicator;
import com.raldetix.xingpanapp.utils.custom.MyViewPagerAdapter;
import com.raldetix.xingpanapp.utils.custom.ScaleTransitionPagerTitleView;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.picker.DateTimeUtils;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DatiActivity extends BaseVBActivity<ZxsActDatiBinding> {

    /**
     * Puts the order id under the "order_id" extra that initView reads. FLAG_ACTIVITY_NEW_TASK
     * lets this be called with a non-Activity context such as the application.
     */
    public static void actionStart(Context context, String order_id) {
        Intent intent = new Intent(context, DatiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    /**
     * Id of the order shown here. It is read once from the intent and used for the detail request,
     * the voice submission and giving up.
     */
    private String order_id;
    /**
     * Raw JSON text of the tarot cards, and below it of the dice result, kept as strings from the
     * detail response. setType parses them into their own beans for order types 2 and 1.
     */
    private String kapai;
    private String shaizi;
    /**
     * Order detail from the server. It stays null until getData succeeds, and the tags button
     * checks for that before showing anything.
     */
    private DatiDetailBean.DataBean data;
    /**
     * Aspect grid of 13 by 13. Row 0 and column 0 hold the 12 planet labels set in initView, and
     * cells 1..12 by 1..12 hold aspects from getPostXiangwei. Cell 0,0 stays null and draws as an
     * empty cell.
     */
    PhaseModel[][] data2 = new PhaseModel[13][13];
    /**
     * Twelve labels, one per header slot: index i goes to row i+1 and column i+1 of data2.
     */
    String[] string = new String[]{"日", "月", "水", "金", "火", "木", "土", "天", "海", "冥", "北交", "上升"};
    private List<Astrolabe> astrolabeList;
    /**
     * Id of the chart tab being shown. It starts from the order's default and is sent both in the
     * chart URL and in the aspect request.
     */
    private String xingpan_type; //星盘类型
    /**
     * Time the transit chart is drawn for, sent as the transitday query parameter. It stays empty
     * until the order, the picker or the step arrows give it a value.
     */
    private String transitday = "";//时间
    private List<String> noDateListTypes = new ArrayList<>();
    private FragmentContainerHelper containerHelper;
    private CommonNavigatorAdapter adapter;
    /**
     * Number of webLoad calls since the screen opened; it is only written to the log.
     */
    private int count = 0;
    /**
     * Starts true because setType shows the details panel for chart orders; clickXiangqing flips
     * it.
     */
    private boolean showXiangqing = true;
    /**
     * Voice answer bar placed in flLuyin. Its button opens the recorder, and it receives the
     * recorded file through useVoice.
     */
    private NewLuyinViewHolder viewHolder;


    @Override
    protected void initView() {
        // Fills the header row and column with the same model object for each planet. The white
        // color marks these cells so the table leaves them untinted.
        for (int i = 0; i < 12; i++) {
            PhaseModel phaseModel = new PhaseModel();
            phaseModel.title = string[i];
            phaseModel.color = "#ffffff";
            data2[0][i + 1] = phaseModel;
            data2[i + 1][0] = phaseModel;
        }
        noDateListTypes.add("1");
        noDateListTypes.add("11_A");
        noDateListTypes.add("11_B");
        noDateListTypes.add("10");
        noDateListTypes.add("14");
        noDateListTypes.add("17_A");
        noDateListTypes.add("17_B");
        binding.include.tvTitle.setText("解答");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("弃答");
        binding.include.tvTitleRight.setTextColor(Y.getColor(R.color.color_6));
        binding.include.tvTitleRight.setOnClickListener(view -> qida());
        binding.llXiangqing.setOnClickListener(view -> clickXiangqing());

        // The tags dialog shows data.long_tags, so the button does nothing until the order detail
        // has arrived.
        binding.btnTags.setOnClickListener(view -> {
            if (data != null) {
                DialogExtKt.showLabel(this, data.long_tags);
            }
        });


        // The order id must be read before getData, which sends it in the detail request.
        order_id = getIntent().getStringExtra("order_id");
        getData();
        if (!TextUtils.isEmpty(order_id)) {
            //监听设置语音回答
            EventMainModel.getInstance().getVoice.observe(this, (Observer) o -> {
                // Each voice event posted to the shared model sends the recorded url and its
                // length, cast to int, as the answer. The observer is bound to this activity's
                // lifecycle, and it is registered only when an order id exists.
                LuyinEvent  voiceBean=(LuyinEvent)o;
                showProgressDialog();
                // On success the server message is shown and the screen closes. On error only the
                // message is shown and the user can try again. The progress dialog closes in
                // either case.
                MyHttpUtil.dati(order_id, voiceBean.voiceUrl, (int) voiceBean.voiceTime, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Y.t(msg);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        Y.t(msg);
                    }

                    @Override
                    public void onFinish(String msg) {
                        dismissProgressDialog();
                    }
                });
            });
        }
        // The voice bar's button opens the recorder through clickVoice. Its button label is set
        // after the bar is added to flLuyin.
        viewHolder = new NewLuyinViewHolder(mContext, binding.flLuyin);
        viewHolder.setActionListener(new NewLuyinViewHolder.ActionListener() {
            @Override
            public void onCameraClick() {
                clickVoice();
            }
        });
        viewHolder.addToParent();
        viewHolder.setBtnName("提交");


    }


    /**
     * Builds the chart tab strip. xingpan_kind 1 picks the single-chart list, and any other value
     * picks the two-person list, which also shows the second person's panel. The pager pages are
     * empty frames: the pager only tracks which tab is current. Scrolling is turned off, so pages
     * change only when a title is clicked.
     */
    private void initTab() {
        if (data.xingpan_kind == 1) {
            initSingleDisc();
        } else {
            initDoubleDisc();
        }
        List<View> pagers = new ArrayList<>();
        for (int i = 0; i < astrolabeList.size(); i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pagers.add(frameLayout);
        }


        MyViewPagerAdapter adapter = new MyViewPagerAdapter(pagers);

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCanScroll(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page change reruns switchDate so the date controls follow the chosen tab.
                switchDate(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return astrolabeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return getIndicatorTitleView(context, astrolabeList, index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLineGradientPagerIndicator indicator = new MyLineGradientPagerIndicator(context);
                indicator.setMode(1);
                indicator.setXOffset(Y.dp2px(5));
                indicator.setRoundRadius(Y.dp2px(2));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        // Picks the tab whose id equals xingpan_type. The stream lookup runs only on API 24 and
        // up, so older devices and unmatched ids both start on tab 0.
        Astrolabe a = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            a = astrolabeList.stream().filter(s -> TextUtils.equals(s.getId(), xingpan_type)).findAny().orElse(null);
        }
        int indexOf = 0;
        if (a != null) {
            indexOf = astrolabeList.indexOf(a);
        }
        // Only the indicator is moved here. The pager itself stays on page 0, so switchDate is not
        // run for the starting tab.
        binding.indicator.onPageSelected(indexOf);
    }

    public void switchDate(int position) {
        // Positions 0, 4, 5 and 8 hide both the unit tabs and the date row, and any other position
        // shows them. The numbers are tab positions, so they follow the order of the arrays loaded
        // by initSingleDisc or initDoubleDisc.
        if (position == 0 || position == 4 || position == 5 || position == 8) {
            binding.layoutSelectSwitchDate.setVisibility(View.GONE);
            binding.layoutDate.setVisibility(View.GONE);
        } else {
            binding.layoutSelectSwitchDate.setVisibility(View.VISIBLE);
            binding.layoutDate.setVisibility(View.VISIBLE);
        }
    }

    private void selectDay() {
        // The picker starts at transitday, or at the current time when transitday is empty. A pick
        // replaces transitday, shows it in tvData and reloads the chart.
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "", "", "hhmm", true, true, true, TextUtils.isEmpty(transitday) ? Y.getData(new Date()) : transitday,
                (options1, options1Name, o) -> {
                    transitday = Y.getDataM((Date) o);
                    binding.tvData.setText(transitday);
                    webLoad();
                });
    }

    public void onLeft() {
        // Steps the shown time back by one unit, chosen by the label in tvSelectDate: year, month,
        // day, hour or minute. For example, with 日 selected the text in tvData moves back one day
        // through DateTimeUtils and is stored in transitday. An unknown label leaves transitday as
        // it is, but the chart still reloads.
        String selectDataTime = binding.tvData.getText().toString();
        String nowDate = binding.tvSelectDate.getText().toString();
        if (nowDate.equals("年")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, -1, 0, 0, 0, 0);
            binding.tvData.setText(transitday);
        } else if (nowDate.equals("月")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 0, -1, 0, 0, 0);
            binding.tvData.setText(transitday);
        } else if (nowDate.equals("日")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 0, 0, -1, 0, 0);
            binding.tvData.setText(transitday);
        } else if (nowDate.equals("时")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 0, 0, 0, -1, 0);
            binding.tvData.setText(transitday);
        } else if (nowDate.equals("分")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 0, 0, 0, 0, -1);
            binding.tvData.setText(transitday);
        }
        webLoad();
    }

    public void onRight() {
        // Same as onLeft but steps one unit forward; the two differ only in the sign passed to
        // DateTimeUtils.
        String selectDataTime = binding.tvData.getText().toString();
        String nowDate = binding.tvSelectDate.getText().toString();
        if (nowDate.equals("年")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 1, 0, 0, 0, 0);
            binding.tvData.setText(transitday);
        } else if (nowDate.equals("月")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 0, 1, 0, 0, 0);
            binding.tvData.setText(transitday);
        } else if (nowDate.equals("日")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 0, 0, 1, 0, 0);
            binding.tvData.setText(transitday);
        } else if (nowDate.equals("时")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 0, 0, 0, 1, 0);
            binding.tvData.setText(transitday);
        } else if (nowDate.equals("分")) {
            transitday = DateTimeUtils.addOrSubtractDateTime(selectDataTime, 0, 0, 0, 0, 1);
            binding.tvData.setText(transitday);
        }
        webLoad();
    }

    private void initSingleDisc() {
        astrolabeList = new ArrayList<>();
        // Titles and ids are paired by index, so both resources need the same length; a shorter
        // ids array would throw here.
        String[] titles = getResources().getStringArray(R.array.single_disc);
        String[] ids = getResources().getStringArray(R.array.single_disc_id);
        for (int i = 0; i < titles.length; i++) {
            astrolabeList.add(new Astrolabe(ids[i], titles[i]));
        }
    }

    private void initDoubleDisc() {
        // Same pairing as initSingleDisc, for the two-person list, and it also shows the second
        // person's block.
        binding.llFu.setVisibility(View.VISIBLE);
        astrolabeList = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.double_disc);
        String[] ids = getResources().getStringArray(R.array.double_disc_id);
        for (int i = 0; i < titles.length; i++) {
            astrolabeList.add(new Astrolabe(ids[i], titles[i]));
        }
    }


    /**
     * Title view for one chart tab. A click first sets xingpan_type and reloads the chart with it,
     * then moves the pager, which runs switchDate through the page listener.
     */
    protected IPagerTitleView getIndicatorTitleView(Context context, final List<Astrolabe> astrolabeList, final int index) {
        SimplePagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
        clipPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_3));
        clipPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_main));
        clipPagerTitleView.setText(astrolabeList.get(index).getTitle());
        clipPagerTitleView.setTextSize(18);
        clipPagerTitleView.setOnClickListener(view -> {
            xingpan_type = astrolabeList.get(index).getId();
            webLoad();
            binding.viewPager.setCurrentItem(index);
        });

        return clipPagerTitleView;
    }


    private void webLoad() {
        String url;
        // Builds the chart URL from the current xingpan_type and transitday. 20_A draws the second
        // person's profile and 20_B the first person's, both with chart type 1. Every other type
        // draws the order's record with its own type id; for example, 20_B sends data.profile_id
        // with xingpan_type=1. data must already be loaded when this runs.
        if (xingpan_type.equals("20_A")) {
            url = CommonAppConfig.HOST + "xingpan_record/get_svg_show/id/" + data.fu_profile_id + ".html?xingpan_type=" + 1 + "&transitday=" + transitday;
        } else if (xingpan_type.equals("20_B")) {
            url = CommonAppConfig.HOST + "xingpan_record/get_svg_show/id/" + data.profile_id + ".html?xingpan_type=" + 1 + "&transitday=" + transitday;
        } else {
            url = CommonAppConfig.HOST + "xingpan_record/get_svg_show/id/" + data.record_id + ".html?xingpan_type=" + xingpan_type + "&transitday=" + transitday;
        }

        binding.webXingpan.loadUrl(url);
        count++;

        Y.e("改水电费" + url);
        LogUtils.e("请求次数:" + count + "|时间:" + TimeUtils.getNowString());
        // A new client replaces the old one on every load. A failed page load is reloaded once
        // with the same client; count is used only for the log line.
        binding.webXingpan.setWebViewClient(new WebViewClient() {
            private boolean retried;

            //回调方法，网页发生错误时调用
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //重新加载页面
                if (request.isForMainFrame() && !retried) {
                    retried = true;
                    view.loadUrl(request.getUrl().toString());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each load the 20_A and 20_B ids are replaced by 1 in the field. The aspect
                // request and any later reload from the date controls then use the record chart of
                // type 1.
                if (xingpan_type.equals("20_A")) {
                    xingpan_type = "1";
                } else if (xingpan_type.equals("20_B")) {
                    xingpan_type = "1";
                }


                // Aspects are fetched only after the page has finished loading, with the type now
                // in the field.
                getPostXiangwei(xingpan_type);

            }
        });
    }

    private void clickXiangqing() {
        // Shows or hides the aspect panel on each click; the first click hides it because
        // showXiangqing starts true.
        showXiangqing = !showXiangqing;
        if (showXiangqing) {
            binding.llXingpanXiang.setVisibility(View.VISIBLE);
        } else {
            binding.llXingpanXiang.setVisibility(View.GONE);
        }
    }

    private void getData() {
        // Requests the order detail. The response is parsed twice: once as a plain JSON tree to
        // keep the tarot and dice objects as raw strings, and once into DatiDetailBean for
        // everything else. Both happen before setData, whose setType needs kapai and shaizi.
        showProgressDialog();
        MyHttpUtil.order_detail(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                JSONObject time = JSON.parseObject(json);
                JSONObject object = JSON.parseObject(time.getString("data"));
                kapai = object.getString("kapai");

                shaizi = object.getString("shaizi");


                data = JSON.parseObject(json, DatiDetailBean.class).data;
                setData();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void setData() {
        // Fills the screen from data and does nothing when data is null. da_type "0" marks the
        // order as coming from a question, and any other value as coming from a follow-up. The
        // nickname line is hidden when fu_nickname is empty.
        if (data != null) {
            binding.tvTime.setText(data.create_time);
            binding.tvPrice.setText(data.money);
            binding.tvDaType.setText(data.da_type.equals("0") ? "来自提问" : "来自追问");
            binding.tvWenti.setText(data.question);
            binding.tvInfo.setText(data.tags);
            binding.tvTitle1.setText(data.order_title);
            binding.tvTitle11.setVisibility(data.fu_nickname.equals("") ? View.GONE : View.VISIBLE);
            binding.tvTitle11.setText(data.fu_nickname + " in " + data.nickname);

            // setType runs before xingpan_type and transitday are taken from the order. initTab
            // and webLoad then use those values, so the chosen tab and the first URL match the
            // order's defaults.
            setType();

            if (!TextUtil.isNull(data.parent_question)) {
                binding.tvTui.setText(data.parent_question);
                binding.llTui.setVisibility(View.VISIBLE);
            }
            if (data.is_new == 1) {
                binding.tvIsFirst.setVisibility(View.VISIBLE);
            } else {
                binding.tvIsFirst.setVisibility(View.GONE);
            }

            // The voice bar gets the ids only when the user id is non-zero and an order id exists.
            if (data.user_id != 0) {
                if (!TextUtils.isEmpty(order_id)) {
                    viewHolder.setUserAndOrderId(String.valueOf(data.user_id), order_id);
                }
            }
            xingpan_type = data.xingpan_type_dft;
            if (!TextUtils.isEmpty(data.transitday)) {
                transitday = data.transitday;
            }
            //初始化星盘
            initTab();
            webLoad();
        }

    }

    private void getPostXiangwei(String xingpan_type) {
        // Fetches the aspects for the record, chart type and transitday, then redraws the table.
        // The parameter shadows the field of the same name.
        WtHttpUtil.coupon_total(data.record_id + "", xingpan_type, transitday, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {

                CouponTotalModel model = JSON.parseObject(json, CouponTotalModel.class);

                // Clears only columns 1..12 of rows 1..12, so row 0 and column 0 keep their planet
                // labels.
                for (int h = 1; h < data2.length; h++) {
                    Arrays.fill(data2[h], 1, data2[h].length, null);
                }

                for (int i = 0; i < model.data.size(); i++) {
                    for (int j = 0; j < model.data.get(i).planet_allow_degree.size(); j++) {
                        PhaseModel phaseModel = new PhaseModel();
                        // planet_number is shifted by one to skip the header, so values 0 to 11
                        // fill cells 1 to 12. For example, planet 0 against planet 3 lands in
                        // data2[1][4].
                        phaseModel.x = model.data.get(i).planet_number + 1;
                        phaseModel.y = model.data.get(i).planet_allow_degree.get(j).planet_number + 1;
                        phaseModel.title = model.data.get(i).planet_allow_degree.get(j).name;
                        phaseModel.color = model.data.get(i).planet_allow_degree.get(j).color;
                        Y.e("[" + model.data.get(i).planet_number + "," + model.data.get(i).planet_allow_degree.get(j).planet_number + "]坐标===" + phaseModel.title);
                        // Aspect cells are cleared above and written here, so each coordinate
                        // keeps the last aspect received for it in this response.
                        data2[phaseModel.x][phaseModel.y] = phaseModel;
                    }
                }

                // The table is rebuilt from scratch: one TableRow per data2 row and one inflated
                // view_phase cell per column, 13 by 13 in all. Null cells stay blank.
                binding.tableLayout.removeAllViews();
                for (int h = 0; h < data2.length; h++) {
                    TableRow tableRow = new TableRow(mContext);
                    for (int v = 0; v < data2[h].length; v++) {
                        View view1 = null;
                        view1 = View.inflate(mContext, R.layout.view_phase, null);
                        TextView textView = view1.findViewById(R.id.tv);
                        if (data2[h][v] != null) {
                            textView.setText(data2[h][v].title);
                            // White marks header cells, which keep the layout's default look. Any
                            // other color tints the text and gets a 30 percent alpha background of
                            // the same hue.
                            if (!data2[h][v].color.equals("#ffffff")) {
                                textView.setTextColor(Color.parseColor(data2[h][v].color));
                                textView.setBackgroundColor(getColorWithAlpha(0.3f, Color.parseColor(data2[h][v].color)));
                            }
                        }

                        tableRow.addView(view1);
                    }
                    binding.tableLayout.addView(tableRow);
                }


            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }

    private void setType() {
        String str;

        // Picks the block for order_type: 0 is a quick question, 1 is dice from shaizi, 2 is tarot
        // from kapai, and any other value is the chart block. The chosen name ends up in tvType as
        // -来自name-.
        switch (data.order_type) {
            case 0:
                binding.ivHead.setImageResource(R.mipmap.icon_kuaiwen);
                str = "快问";
                break;
            case 1:
                binding.llTouzi.setVisibility(View.VISIBLE);
                binding.ivHead.setImageResource(R.mipmap.icon_touzi);
                str = "骰子";
                // shaizi is the raw dice JSON kept by getData; its three pictures and names fill
                // the three dice slots.
                ReplyDatailsBean.DataBean.ShaiziBean shaiziBean = JSON.parseObject(shaizi, ReplyDatailsBean.DataBean.ShaiziBean.class);
                ImgLoader.display(mContext, shaiziBean.constellation_picurl, binding.touziIv1);
                ImgLoader.display(mContext, shaiziBean.house_picurl, binding.touziIv2);
                ImgLoader.display(mContext, shaiziBean.planet_picurl, binding.touziIv3);
                binding.touziTv1.setText(shaiziBean.constellation);
                binding.touziTv2.setText(shaiziBean.house);
                binding.touziTv3.setText(shaiziBean.planet);
                break;
            case 2:
                binding.llKapai.setVisibility(View.VISIBLE);
                binding.ivHead.setImageResource(R.mipmap.icon_kapai);
                str = "塔罗";
                ReplyDatailsBean.DataBean.kapai kapai1 = JSON.parseObject(kapai, ReplyDatailsBean.DataBean.kapai.class);


                ImgLoader.display(mContext, kapai1.card1_picurl, binding.ivKaipa1);
                ImgLoader.display(mContext, kapai1.card2_picurl, binding.ivKaipa2);
                ImgLoader.display(mContext, kapai1.card3_picurl, binding.ivKaipa3);

                binding.tvKapai1.setText(kapai1.card1_title);
                binding.tvKaiT1.setText(kapai1.card1_title);
                binding.tvKapai2.setText(kapai1.card2_title);
                binding.tvKaiT2.setText(kapai1.card2_title);
                binding.tvKapai3.setText(kapai1.card3_title);
                binding.tvKai31.setText(kapai1.card3_title);


                // A flag of 1 shows the card upright. Any other value labels it reversed and turns
                // its picture upside down. The same rule applies to each of the three cards.
                if (kapai1.card1_negative == 1) {
                    binding.tvKapai1Tag.setText("正位");
                } else {
                    binding.tvKapai1Tag.setText("逆位");
                    binding.ivKaipa1.setRotation(180);
                }
                if (kapai1.card2_negative == 1) {
                    binding.tvKapai2Tag.setText("正位");
                } else {
                    binding.tvKapai2Tag.setText("逆位");
                    binding.ivKaipa2.setRotation(180);
                }
                if (kapai1.card3_negative == 1) {
                    binding.tvKapai3Tag.setText("正位");
                } else {
                    binding.tvKapai3Tag.setText("逆位");
                    binding.ivKaipa3.setRotation(180);
                }
                // Each card's content field is itself a JSON string; only its keywords value is
                // shown.
                JSONObject object = JSON.parseObject(kapai1.card1_content);
                JSONObject object1 = JSON.parseObject(kapai1.card2_content);
                JSONObject object2 = JSON.parseObject(kapai1.card3_content);
                binding.tvKaiT11.setText(object.getString("keywords"));
                binding.tvKaiT21.setText(object1.getString("keywords"));
                binding.tvKaiT31.setText(object2.getString("keywords"));
                break;
            default:
                // The unit tabs start on index 2, while tvSelectDate is set to 日 here. onLeft and
                // onRight read that label, so the two agree only if the array's third entry is 日.
                initIndicator();
                binding.tvSelectDate.setText("日");
                if (!TextUtils.isEmpty(data.transitday)) {
                    transitday = data.transitday;
                }
                binding.tvData.setText(transitday);
                binding.tvData.setOnClickListener(view -> selectDay());
                binding.lSelectViewDate.setOnClickListener(view -> onLeft());
                binding.rSelectViewDate.setOnClickListener(view -> onRight());
                binding.selectViewDate.setOnClickListener(view -> {
                    binding.layoutSelectSwitchDate.setVisibility(binding.layoutSelectSwitchDate.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                });
                // These chart views are shown only in this branch. svg_url is loaded first, and
                // setData calls webLoad right after setType returns.
                binding.webXingpan.setVisibility(View.VISIBLE);
                binding.llXiangqing.setVisibility(View.VISIBLE);
                binding.llXingpanXiang.setVisibility(View.VISIBLE);
                binding.indicator.setVisibility(View.VISIBLE);
                binding.webXingpan.loadUrl(data.svg_url);
                str = "星盘";
                binding.ivHead.setImageResource(R.mipmap.icon_xingpan);
                //定义星位内容
                initAdapter();
                ImgLoader.display(mContext, data.avatar, binding.ivXingpanHead);
                binding.tvName.setText(data.nickname);
                binding.tvXingpanInfo.setText(data.xingpan_tags);

                ImgLoader.display(mContext, data.fu_avatar, binding.ivFuXingpanHead);
                binding.tvFuName.setText(data.fu_nickname);
                binding.tvFuXingpanInfo.setText(data.fu_xingpan_tags);
                // fu_sex 0 shows zxs_nan, and any other value shows zxs_nv.
                int resId = data.fu_sex == 0 ? R.mipmap.zxs_nan : R.mipmap.zxs_nv;
                ImgLoader.display(mContext, resId, binding.ivFuSex);


                break;
        }

        String nowStr = "-来自" + str + "-";
        binding.tvType.setText(nowStr);
    }

    /**
     * 弃答
     */
    private void qida() {
        // Asks for confirmation first. Only the confirm button gives up the order through fangqi;
        // cancel and dismiss do nothing.
        DialogUtils.showTsClose(this, "确定要放弃回答该问题？"
                , new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickConfirm(View v, TishiDialog dialog) {
                        // 点击确定
                        fangqi();
                    }

                    @Override
                    public void onClickCancel(View v, TishiDialog dialog) {
                    }

                    @Override
                    public void onDismiss(TishiDialog dialog) {

                    }
                }).setCancel("取消");

    }


    /**
     * 放弃回答
     */
    private void fangqi() {
        showProgressDialog();
        // On success the server message is shown in a dialog, and the screen closes once that
        // dialog is dismissed. On error only the message is shown and the page stays open.
        MyHttpUtil.qida(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                DialogUtils.showTsClose(DatiActivity.this, msg, new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onDismiss(TishiDialog dialog) {
                        //结束该页面
                        finish();
                    }

                    @Override
                    public void onClickConfirm(View v, TishiDialog dialog) {

                    }

                    @Override
                    public void onClickCancel(View v, TishiDialog dialog) {

                    }
                });


            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void ext() {

        // Same confirmation and give-up flow as qida, with a message telling the user that leaving
        // the page counts as giving up.
        DialogUtils.showTsClose(this, "离开答题页即视为放弃答题，确定要放弃回答该问题？"
                , new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickConfirm(View v, TishiDialog dialog) {
                        // 点击确定
                        fangqi();
                    }

                    @Override
                    public void onClickCancel(View v, TishiDialog dialog) {
                    }

                    @Override
                    public void onDismiss(TishiDialog dialog) {

                    }
                }).setCancel("取消");
    }

    private void initIndicator() {
        // Builds the unit tab strip for the date stepper from R.array.str_array_date. The adapter
        // and the FragmentContainerHelper are created once and reused if this runs again, but a
        // new navigator is made each time and attached to indicatorDete.
        String[] myArray = mContext.getResources().getStringArray(R.array.str_array_date);
        List<String> list = Arrays.asList(myArray);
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
                    SimplePagerTitleView clipPagerTitleView = new SimplePagerTitleView(context);
                    clipPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_3));
                    clipPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_main));
                    clipPagerTitleView.setText(myArray[index]);
                    clipPagerTitleView.setTextSize(12);
                    clipPagerTitleView.setOnClickListener(view -> {
                        // A click stores the chosen label in tvSelectDate, which onLeft and
                        // onRight read to pick the unit, and moves the indicator to that tab.
                        binding.tvSelectDate.setText(myArray[index]);
                        containerHelper.handlePageSelected(index);
                    });

                    return clipPagerTitleView;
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
        binding.indicatorDete.setNavigator(commonNavigator);
        if (containerHelper == null) {
            containerHelper = new FragmentContainerHelper();
        }
        containerHelper.attachMagicIndicator(binding.indicatorDete);
        containerHelper.handlePageSelected(2);

    }

    private void initAdapter() {
        // Shows the order's planet list in rvContent. The local name data shadows the field, which
        // is read through this.data.
        List<DatiDetailBean.DataBean.PlanetBean> data = this.data.planet;
        XingAdapter mAdapter = new XingAdapter(R.layout.zxs_item_xingwei);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setNewInstance(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice player if playVoiceFile created one, and drops the reference.
        if (mPlayerUtil != null) {
            mPlayerUtil.destroy();
        }
        mPlayerUtil = null;
    }


    private void clickVoice() {
        // Returns early when FloatWindowHelper.checkVoice(false) is false. It then asks for
        // camera, storage and microphone permissions. Only when all are granted is the recorder
        // panel created (once, tied to the activity lifecycle) and added, unless it is already
        // showing. A denial does nothing.
        if (!FloatWindowHelper.checkVoice(false)) {
            return;
        }
        PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (mRecordVoiceViewHolder == null) {
                            mRecordVoiceViewHolder = new ActiveRecordVoiceViewHolder2(mContext, binding.root);
                            mRecordVoiceViewHolder.subscribeActivityLifeCycle();
                        }
                        if (!mRecordVoiceViewHolder.isShowing()) {
                            mRecordVoiceViewHolder.addToParent();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    }
                }).request();
    }

    /**
     * The player and the recorder panel are created lazily by playVoiceFile and clickVoice and
     * stay null until then.
     */
    private VoiceMediaPlayerUtil mPlayerUtil;
    private ActiveRecordVoiceViewHolder2 mRecordVoiceViewHolder;


    public void playVoiceFile(File f) {
        // A null file is ignored. The player is made once, and when playback ends it tells the
        // recorder panel, but only if that panel is showing.
        if (f == null) {
            return;
        }
        if (mPlayerUtil == null) {
            mPlayerUtil = new VoiceMediaPlayerUtil(mContext);
            mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                @Override
                public void onPlayEnd() {
                    if (mRecordVoiceViewHolder != null && mRecordVoiceViewHolder.isShowing()) {
                        mRecordVoiceViewHolder.onListenEnd();
                    }
                }
            });
        }
        mPlayerUtil.startPlay(f.getAbsolutePath());
    }

    /**
     * 使用录制的语音
     */
    public void useVoice(File file, int duration) {
        // Passes the recorded file and its duration to the voice bar created in initView.
        viewHolder.setRecordFile(file,duration);

    }

    public void stopPlayVoiceFile() {
        // Stops playback if a player exists; before the first playVoiceFile this is a no-op.
        if (mPlayerUtil != null) {
            mPlayerUtil.stopPlay();
        }
    }


    public static int getColorWithAlpha(float alpha, int baseColor) {


        // alpha is scaled to 0..255, clamped and shifted into the top byte, then added to the RGB
        // bits of baseColor. The two parts don't overlap, so the addition acts as a bitwise OR.
        // For example, 0.3 gives 76 (0x4C), so 0xFFFF0000 becomes 0x4CFF0000. An alpha of 1.0
        // gives 255 << 24, which is negative as an int but still the right ARGB value.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;


        int rgb = 0x00ffffff & baseColor;


        return a + rgb;
    }

}
