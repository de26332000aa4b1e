/*
 * Shows a chart screen in which a tab strip of chart types drives one XingpanMainHolder placed in
 * flMain; the ViewPager pages are empty FrameLayouts that only track the selected index. Every
 * reload goes through lordData, which passes the current profile_id, the type code in titlesType
 * at posNow, and svg_type to the holder. titles and titlesType are parallel arrays, so index i of
 * one names the chart whose code is index i of the other. In message mode the first entry is
 * dropped from both and the archive picker is hidden; otherwise tab 0 opens a picker instead of a
 * page. Event-bus observers reload, switch the profile, flip svg_type or close the screen.
 */
package com.raldetix.xingpanapp.aui.xingpan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanActivity;
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanHeActivity;
import com.raldetix.xingpanapp.aui.wode.danan.bean.CheckDanganBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActXingpanBinding;
import com.raldetix.xingpanapp.dialog.ShareDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.AppUtils2;
import com.raldetix.xingpanapp.utils.custom.MyLineGradientPagerIndicator;
import com.raldetix.xingpanapp.utils.custom.MyViewPagerAdapter;
import com.raldetix.xingpanapp.utils.custom.ScaleTransitionPagerTitleView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class XingpanActivity extends BaseVBActivity<ActXingpanBinding> {


    /**
     * Must stay the same length as titlesType, because lordData indexes titlesType with the tab
     * position.
     */
    private String[] titles = {"组合盘", "本命盘", "行运盘", "三限盘", "次限盘", "月返盘", "日返盘", "太阳弧", "法达盘", "天象盘"};

    /**
     * Message-mode lists are the same arrays without their first entry, so position 0 maps to code
     * "3" instead of "12".
     */
    private final String[] titles2 = {"本命盘", "行运盘", "三限盘", "次限盘", "月返盘", "日返盘", "太阳弧", "法达盘", "天象盘"};
    private String[] titlesType = {"12", "3", "8", "10", "4", "9", "6", "7", "5", "11"};
    private final String[] titlesType2 = {"3", "8", "10", "4", "9", "6", "7", "5", "11"};

    private boolean isMsg;
    /**
     * Selected tab index; set in initPan before the first load, updated in onPageSelected, and
     * read by every later reload and by the settings button.
     */
    private int posNow;
    private CheckDanganBean object;
    private XingpanMainHolder holder;
    private String profile_id;
    /**
     * Either "1" or "0"; starts as "1" in initPan and is flipped by the type button or the
     * "xingpan_type" event, each flip followed by a reload.
     */
    private String svg_type;

    /**
     * Passes the archive bean under "object"; NEW_TASK lets a non-activity context start the
     * screen, and isMsg is then read as false.
     */
    public static void actionStart(Context context, CheckDanganBean model) {
        Intent intent = new Intent(context, XingpanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("object", model);
        context.startActivity(intent);
    }

    /**
     * Same as above but also passes isMsg, which switches to the shorter tab lists and hides the
     * archive picker.
     */
    public static void actionStart(Context context, CheckDanganBean model, boolean isMsg) {
        Intent intent = new Intent(context, XingpanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("object", model);
        intent.putExtra("isMsg", isMsg);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        binding.include.tvTitle.setText("自己");

        binding.include.rlBack.setOnClickListener(view -> {
            finish();
        });
        binding.include.rlRight.setVisibility(View.VISIBLE);
        binding.include.ivRight.setImageResource(R.mipmap.fenxaing);
        binding.include.rlRight.setOnClickListener(view -> {
            yaoqing();
        });
        binding.ivSelectDanan.setOnClickListener(v -> {
            SelectXingpanActivity.actionStart(mContext, profile_id);
        });
        binding.ivSet.setOnClickListener(v -> {
            // Passes the code of the current tab, so settings open for the chart being shown.
            XingpanSetActivity.actionStart(mContext, titlesType[posNow], false);
        });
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
        // Hidden here; the same toggle is also reachable through the "xingpan_type" event in
        // initEvent.
        binding.btnType.setVisibility(View.GONE);
        // The bean must be present, since initPan and the title handlers read object.data without
        // a null check.
        object = (CheckDanganBean) getIntent().getSerializableExtra("object");
        isMsg = getIntent().getBooleanExtra("isMsg", false);
        if (isMsg) {
            binding.ivSelectDanan.setVisibility(View.INVISIBLE);
            // Swapped before initTitle so the pager, the navigator and lordData all use the
            // shorter lists.
            titles = titles2;
            titlesType = titlesType2;
            binding.include.tvTitle.setText(object.data.nickname);
        }
        // Order matters: initTitle builds the pager before initPan selects a page, and initPan
        // creates holder before initEvent registers the observers that call lordData.
        initTitle();
        initPan();
        initEvent();
    }

    /**
     * Opens the share dialog; its two callbacks map to share(1) for a chat and share(2) for the
     * timeline.
     */
    private void yaoqing() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setmListener(new ShareDialog.ShareListener() {
            @Override
            public void shareWX() {
                share(1);
            }

            @Override
            public void sharePyq() {
                share(2);
            }
        });
        shareDialog.show();
    }

    //分享 1微信好友 2朋友圈
    private void share(int type) {
        // The link appends profile/profile_add/user_id/ and the current uid to
        // CommonAppConfig.HOST.
        String webpageUrl = CommonAppConfig.HOST + "profile/profile_add/user_id/" + CommonAppConfig.getInstance().getUid();

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "星语邀请您添加档案";
        msg.description = "添加档案";
        // The app logo is JPEG-compressed at quality 100 to fill thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_share);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Any type other than 1 goes to the timeline scene.
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

        }
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    private void initPan() {
        // Kept in a field that the xingpangUpData observer replaces when another profile is
        // chosen.
        profile_id = object.data.profile_id;
        svg_type = "1";

        // One holder is created and every tab reuses it, so a tab switch only reloads its data.
        holder = new XingpanMainHolder(mContext, binding.flMain);
        holder.addToParent();
        // Both branches start on the same chart: without isMsg, page 1 maps to titlesType[1] =
        // "3"; in message mode, page 0 of the shortened list is also "3".
        if (isMsg) {
            posNow = 0;
            binding.vpgContent.setCurrentItem(0);
        } else {
            posNow = 1;
            binding.vpgContent.setCurrentItem(1);
        }
        // Loads the starting chart directly instead of relying on the page-change listener.
        lordData(posNow);
    }

    private void initEvent() {
        EventMainModel.getInstance().scrollBtm.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value scrolls the holder to the bottom; false is ignored.
                if (aBoolean) {
                    if (holder != null) {
                        holder.scrollBtm();
                    }
                }
            }
        });

        //刷新命盘
        EventMainModel.getInstance().xingpangUpData.observe(this, bean -> {
            // The intent bean is updated too, because tab clicks read object.data.title and
            // nickname to reset the header.
            object.data.title = bean.title;
            object.data.profile_id = bean.profile_id;
            object.data.nickname = bean.nickname;
            // A title equal to "自己" is shown as it is; any other profile shows its nickname.
            if (bean.title.equals("自己")) {
                binding.include.tvTitle.setText(bean.title);
            } else {
                binding.include.tvTitle.setText(bean.nickname);
            }
            profile_id = bean.profile_id;
            // Reloads the same tab for the new profile.
            lordData(posNow);
        });
        EventMainModel.getInstance().setXingpan.observe(this, s -> {
            // "xingpan" reloads with the current settings, "xingpan_type" flips svg_type exactly
            // as the button does and then reloads, and any other string does nothing.
            if (s.equals("xingpan")) {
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
        // Both close events finish this screen whatever value they carry.
        EventMainModel.getInstance().closeXingpang.observe(this, s -> {
            finish();
        });
        EventMainModel.getInstance().closeWenti.observe(this, s -> {
            finish();
        });
    }

    /**
     * pos must be a valid index of the current titlesType; this holds because pages and tabs are
     * both built from titles, which has the same length.
     */
    private void lordData(int pos) {
        holder.loadXingData(profile_id, titlesType[pos], svg_type);
    }

    private void initTitle() {
        List<View> views = new ArrayList<>();

        // One empty full-size FrameLayout per title, so the pager has a position for each tab
        // while the chart itself lives in flMain.
        for (int i = 0; i < titles.length; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            views.add(frameLayout);
        }
        binding.vpgContent.setAdapter(new MyViewPagerAdapter(views));

        //禁止viewPager滑动
        binding.vpgContent.setCanScroll(false);
        //viewPager联动
        binding.vpgContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Each page change, whether from a tab click or from setCurrentItem, records the index
            // and reloads.
            @Override
            public void onPageSelected(int position) {
                posNow = position;
                lordData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The navigator reads titles when it is built, so the swap to titles2 in initView has to
        // happen before this.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IPagerTitleView titleView = getIndicatorTitleView(context, titles, index);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is as wide as the title text, offset 5dp horizontally and rounded
                // with a 2dp radius.
                MyLineGradientPagerIndicator indicator = new MyLineGradientPagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(AppUtils2.dp2px(5));
                indicator.setRoundRadius(AppUtils2.dp2px(2));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager scrolling and selection.
        ViewPagerHelper.bind(binding.indicator, binding.vpgContent);

    }

    protected IPagerTitleView getIndicatorTitleView(Context context, String[] titlestr, final int index) {
        SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_3));
        titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_main));
        titleView.setText(titlestr[index]);
        titleView.setTextSize(18);
        titleView.setOnClickListener(view -> {
            // Outside message mode, tab 0 opens the combined-chart picker and returns without
            // moving the pager, so clicking it never selects page 0.
            if (isMsg) {
                binding.include.tvTitle.setText(object.data.nickname);
            } else {
                if (index == 0) {
                    clickHepan();
                    return;
                }
                // Resets the header from object.data using the same rule as the xingpangUpData
                // observer.
                if (object.data.title.equals("自己")) {
                    binding.include.tvTitle.setText(object.data.title);
                } else {
                    binding.include.tvTitle.setText(object.data.nickname);
                }
            }
            // Triggers onPageSelected, which stores posNow and reloads; selecting the page that is
            // already current fires no change.
            binding.vpgContent.setCurrentItem(index);
        });

        return titleView;
    }

    /**
     * 选择组合盘用户
     */
    private void clickHepan() {
        SelectXingpanHeActivity.actionStart(mContext, "", "", true);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onKeyboardVisibilityChange(boolean opened, int sizeChange) {
        super.onKeyboardVisibilityChange(opened, sizeChange);
    }


}
