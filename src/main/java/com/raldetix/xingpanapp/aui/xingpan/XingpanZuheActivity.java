/*
 * Shows a combined chart for two profiles, with one chart type per tab. The sixteen tabs map by
 * index onto titlesType. Every tab change, profile swap, display toggle or "hepan" settings event
 * calls lordData, which asks XingpanHepanHolder to load the chart for the current pair, type code
 * and svg_type into flMain. The pager pages are empty placeholders; the holder draws the chart and
 * calls back to rewrite the title bar. Other events on EventMainModel swap the profile pair or
 * close the screen.
 */
package com.raldetix.xingpanapp.aui.xingpan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanHeActivity;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActXingpanBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.MyLineGradientPagerIndicator;
import com.raldetix.xingpanapp.utils.custom.MyViewPagerAdapter;
import com.raldetix.xingpanapp.utils.custom.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class XingpanZuheActivity extends BaseVBActivity<ActXingpanBinding> {

    /**
     * profile_id is the main profile and profile_id_fu the second one; both are sent with every
     * load. svg_type is always "1" or "0" and starts at "1".
     */
    private String profile_id, profile_id_fu, svg_type;
    private XingpanHepanHolder holder;
    /**
     * Index of the selected tab, used in both titles and titlesType.
     */
    private int posNow;
    private DanganItemBean itemMain, itemFu;

    /**
     * Both items are required, because initPan reads their profile_id at once and a missing extra
     * throws NullPointerException.
     */
    public static void actionStart(Context context, DanganItemBean itemMain, DanganItemBean itemFu) {
        Intent intent = new Intent(context, XingpanZuheActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("itemMain", itemMain);
        intent.putExtra("itemFu", itemFu);
        context.startActivity(intent);
    }

    /**
     * Passing isMsg as true hides the profile-picker icon.
     */
    public static void actionStart(Context context, DanganItemBean itemMain, DanganItemBean itemFu,boolean isMsg) {
        Intent intent = new Intent(context, XingpanZuheActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("itemMain", itemMain);
        intent.putExtra("itemFu", itemFu);
        intent.putExtra("isMsg", isMsg);
        context.startActivity(intent);
    }

    private CommonNavigator commonNavigator = null;
    /**
     * titles and titlesType are parallel arrays of 16 entries. The tab at index i loads type
     * titlesType[i]; for example, tab 2 "组合盘" loads "15".
     */
    private final String[] titles = {"比较盘A", "比较盘B", "组合盘", "组合三限盘", "组合次限盘", "时空盘", "时空三限盘", "时空次限盘", "马盘A", "马盘B", "马盘三限盘A", "马盘三限盘B", "马盘次限盘A", "马盘次限盘B", "本命盘A", "本命盘B"};
    private final String[] titlesType = {"13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "3", "4"};

    @Override
    protected void initView() {
        // initTitle runs before initPan because the holder's title callback reads commonNavigator.
        initTitle();

        initPan();
        initEvent();

        binding.ivSelectDanan.setOnClickListener(v -> {
            SelectXingpanHeActivity.actionStart(mContext, profile_id, profile_id_fu,false);
        });

        binding.ivSet.setOnClickListener(v -> {
            // Opens the settings for the current tab's type with hepan set to false, so a save
            // there posts "xingpan" to setXingpan.
            XingpanSetActivity.actionStart(mContext, titlesType[posNow], false);
        });

        // Switches svg_type between "1" and "0", changes the label to match, and reloads the
        // current tab in the new mode.
        binding.btnType.setOnClickListener(v -> {
            if (svg_type.equals("1")) {
                svg_type = "0";
                binding.btnType.setText("高级");
            } else {
                svg_type = "1";
                binding.btnType.setText("文字");
            }
            lordData(posNow);
        });
        // The button is hidden; the same toggle is reached through the "xingpan_type" event below.
        binding.btnType.setVisibility(View.GONE);

        boolean isMsg = getIntent().getBooleanExtra("isMsg", false);
        if(isMsg){
            // INVISIBLE keeps the icon's space in the layout.
            binding.ivSelectDanan.setVisibility(View.INVISIBLE);
        }
    }

    private void initEvent() {
        // results holds the main profile at index 0 and the second at index 1. The screen switches
        // to that pair, retitles itself and reloads the current tab.
        EventMainModel.getInstance().hepanUpData.observe(this, results -> {
            DanganItemBean itemBean = results.get(0);
            DanganItemBean itemBeanFu = results.get(1);
            profile_id = itemBean.profile_id;
            profile_id_fu = itemBeanFu.profile_id;
            itemMain = itemBean;
            itemFu = itemBeanFu;
            String str;
            if ("自己".equals(itemBean.title)) {
                str = StringUtil.contact(itemBeanFu.nickname, "in", "自己");
            } else {
                str = StringUtil.contact(itemBeanFu.nickname, "in", itemBean.nickname);
            }
            binding.include.tvTitle.setText(str);
            lordData(posNow);
        });

        // Only "hepan" and "xingpan_type" act here; any other value is ignored.
        EventMainModel.getInstance().setXingpan.observe(this, s -> {
            if (s.equals("hepan")) {
                lordData(posNow);
            } else if (s.equals("xingpan_type")) {
                if (svg_type.equals("1")) {
                    svg_type = "0";
                    binding.btnType.setText("高级");
                } else {
                    svg_type = "1";
                    binding.btnType.setText("文字");
                }
                lordData(posNow);
            }
        });
        // Both close events end this screen. Observing with this activity ties all four observers
        // to its lifecycle.
        EventMainModel.getInstance().closeXingpang.observe(this, s -> finish());
        EventMainModel.getInstance().closeWenti.observe(this, s -> finish());
    }

    private void initPan() {
        itemMain = (DanganItemBean) getIntent().getSerializableExtra("itemMain");
        itemFu = (DanganItemBean) getIntent().getSerializableExtra("itemFu");
        profile_id = itemMain.profile_id;
        profile_id_fu = itemFu.profile_id;

        svg_type = "1";
        // The title reads main-second, with "自己" shown for any profile whose title is "自己".
        String s = "";
        if ("自己".equals(itemMain.title)) {
            s += "自己-";
        } else {
            s += itemMain.nickname + "-";
        }
        if ("自己".equals(itemFu.title)) {
            s += "自己";
        } else {
            s += itemFu.nickname;
        }
        binding.include.tvTitle.setText(s);
        binding.include.rlBack.setOnClickListener(v -> finish());

        // initPan runs once from initView, so this builds the holder and loads tab 0 (type "13") a
        // single time.
        if (holder == null) {
            holder = new XingpanHepanHolder(mContext, binding.flMain);
            // When StringUtil.isFindAz returns true for the current tab's text, a classify of "b"
            // (in any case) puts the main profile first and any other value puts the second
            // profile first. Otherwise the main profile is always first. The main profile shows
            // its title when it is non-empty, or else its nickname.
            holder.setOnRefreshTitle(() -> {
                String classify = holder.getClassify();
                String s1 = ((SimplePagerTitleView) commonNavigator.getPagerTitleView(posNow)).getText().toString();
                if (StringUtil.isFindAz(s1)) {
                    if (classify.equalsIgnoreCase("b")) {
                        if (!TextUtils.isEmpty(itemMain.title)) {
                            binding.include.tvTitle.setText(itemMain.title + " in " + itemFu.nickname);
                        } else {
                            binding.include.tvTitle.setText(itemMain.nickname + " in " + itemFu.nickname);
                        }
                    } else {
                        if (!TextUtils.isEmpty(itemMain.title)) {
                            binding.include.tvTitle.setText(itemFu.nickname + " in " + itemMain.title);
                        } else {
                            binding.include.tvTitle.setText(itemFu.nickname + " in " + itemMain.nickname);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(itemMain.title)) {
                        binding.include.tvTitle.setText(itemMain.title + " in " + itemFu.nickname);
                    } else {
                        binding.include.tvTitle.setText(itemMain.nickname + " in " + itemFu.nickname);
                    }
                }
            });
            holder.addToParent();
            posNow = 0;
            lordData(posNow);
        }
    }

    /**
     * Every chart load goes through here with the current pair, type code and svg_type.
     */
    private void lordData(int position) {
        holder.loadHeData(profile_id, profile_id_fu, titlesType[position], svg_type);
    }

    private void initTitle() {
        List<View> viewList = new ArrayList<>();
        // Adds one empty FrameLayout per title. The pager only tracks which tab is selected, while
        // the holder draws into flMain.
        for (int i = 0; i < titles.length; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewList.add(frameLayout);
        }
        binding.vpgContent.setAdapter(new MyViewPagerAdapter(viewList));
        binding.vpgContent.setCanScroll(false);
        binding.vpgContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A page becomes selected when a title is tapped; this updates posNow and loads
                // that tab's type.
                posNow = position;
                lordData(posNow);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                return getIndicatorTitleView(context, titles, position);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLineGradientPagerIndicator indicator = new MyLineGradientPagerIndicator(context);
                // Wrap-content mode sizes the line to the title text. The offset and radius are
                // converted from dp to pixels.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(Y.dp2px(5));
                indicator.setRoundRadius(Y.dp2px(2));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection in step with the pager.
        ViewPagerHelper.bind(binding.indicator, binding.vpgContent);
    }

    protected IPagerTitleView getIndicatorTitleView(Context context, String[] titles, int position) {
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_3));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_main));
        simplePagerTitleView.setText(titles[position]);
        simplePagerTitleView.setTextSize(18);
        // A tap selects this page, which fires onPageSelected and loads the matching type.
        simplePagerTitleView.setOnClickListener(v -> binding.vpgContent.setCurrentItem(position));
        return simplePagerTitleView;
    }
}
