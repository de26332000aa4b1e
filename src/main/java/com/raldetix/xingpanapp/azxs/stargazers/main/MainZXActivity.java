/*
 * Hosts the stargazer's four tabs in a pager that does not swipe. Tabs change only through
 * selectTab, which moves the pager and recolours the bottom bar. selectTab is called by the
 * buttons, by the page observer and by the msg observer. The count observer touches only the
 * badge.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMainZxBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.MyVpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The stargazer's main screen: four tabs (home, achievements, messages, mine) over a pager that does
 * not swipe. EventMainModel.page switches the tab from elsewhere, EventMainModel.msg opens the
 * message tab, and getMsgCount drives the unread badge of the message tab.
 */
public class MainZXActivity extends BaseVBActivity<ActMainZxBinding> {

    /**
     * Page indexes. They must match the order in which initView adds the fragments.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CHENGJIU = 1;
    public static final int TAB_MSG = 2;
    public static final int TAB_MINE = 3;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainZXActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TabZxHomeFragment());
        fragments.add(new TabZxChengjiuFragment());
        fragments.add(new TabZxMsgFragment());
        fragments.add(new TabZxMineFragment());
        binding.vpgContent.setAdapter(new MyVpAdapter(getSupportFragmentManager(), fragments));
        // Keeps all four fragments alive, so switching tabs does not recreate them.
        binding.vpgContent.setOffscreenPageLimit(fragments.size());
        //禁用左右滑动
        binding.vpgContent.setCanScroll(false);

        binding.btnTabHome.setOnClickListener(v -> selectTab(TAB_HOME));
        binding.btnTabWenda.setOnClickListener(v -> selectTab(TAB_CHENGJIU));
        binding.btnTabMsg.setOnClickListener(v -> selectTab(TAB_MSG));
        binding.btnTabMine.setOnClickListener(v -> selectTab(TAB_MINE));
        selectTab(TAB_HOME);

        EventMainModel.getInstance().page.observe(this, index -> {
            // Ignores null and out-of-range indexes; for example, 4 or -1 leaves the current tab
            // as it is.
            if (index != null && index >= 0 && index < fragments.size()) selectTab(index);
        });
        // Any value posted to msg opens the message tab; the value itself is not read.
        EventMainModel.getInstance().msg.observe(this, s -> selectTab(TAB_MSG));
        // Hidden until the count observer delivers a positive value.
        binding.tvMsgCount.setVisibility(View.GONE);
        EventMainModel.getInstance().getMsgCount.observe(this, count -> {
            // A null count counts as 0 and hides the badge. More than 99 shows as 99+.
            int c = count == null ? 0 : count;
            binding.tvMsgCount.setVisibility(c > 0 ? View.VISIBLE : View.GONE);
            binding.tvMsgCount.setText(c > 99 ? "99+" : String.valueOf(c));
        });
    }

    private void selectTab(int index) {
        // Switches without the page-slide animation.
        binding.vpgContent.setCurrentItem(index, false);
        ImageView[] icons = {binding.ivTabHome, binding.ivTabWenda, binding.ivTabMsg, binding.ivTabMine};
        TextView[] texts = {binding.tvTabHome, binding.tvTabWenda, binding.tvTabMsg, binding.tvTabMine};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            texts[i].setTextColor(Y.getColor(i == index ? R.color.color_main_zxs : R.color.color_9));
        }
    }
}
