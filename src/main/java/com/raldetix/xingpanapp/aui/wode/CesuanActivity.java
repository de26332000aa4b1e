/*
 * Shows a five-tab screen whose pages are CesuanFragment instances. initVpg builds the pages with
 * type strings "2" to "6", attaches them to vpgContent through MyVpAdapter, then calls select(0).
 * Each tab button calls select with its index. select restyles the tab row and moves the pager to
 * that page.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMineCesuanBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.MyVpAdapter;

import java.util.ArrayList;
import java.util.List;

/*
我的测算
 */
public class CesuanActivity extends BaseVBActivity<ActMineCesuanBinding> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CesuanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的测算");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.btn1.setOnClickListener(view -> select(0));
        binding.btn2.setOnClickListener(view -> select(1));
        binding.btn3.setOnClickListener(view -> select(2));
        binding.btn4.setOnClickListener(view -> select(3));
        binding.btn5.setOnClickListener(view -> select(4));
        initVpg();
    }

    /**
     * Expects i from 0 to 4, the same index as the pager page. Any other value leaves every tab
     * unhighlighted but still passes i to setCurrentItem.
     */
    private void select(int i) {
        // Every tab is first reset to color_3, normal weight and a hidden underline, so after the
        // switch below only the chosen tab stands out.
        binding.tv1.setTextColor(Y.getColor(R.color.color_3));
        binding.tv2.setTextColor(Y.getColor(R.color.color_3));
        binding.tv3.setTextColor(Y.getColor(R.color.color_3));
        binding.tv4.setTextColor(Y.getColor(R.color.color_3));
        binding.tv5.setTextColor(Y.getColor(R.color.color_3));

        binding.tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.line1.setVisibility(View.INVISIBLE);
        binding.line2.setVisibility(View.INVISIBLE);
        binding.line3.setVisibility(View.INVISIBLE);
        binding.line4.setVisibility(View.INVISIBLE);
        binding.line5.setVisibility(View.INVISIBLE);

        // The chosen tab gets color_main, bold text and a visible underline; for example,
        // select(2) highlights tv3 and line3.
        switch (i) {
            case 0:
                binding.tv1.setTextColor(Y.getColor(R.color.color_main));
                binding.tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.line1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tv2.setTextColor(Y.getColor(R.color.color_main));
                binding.tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.line2.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tv3.setTextColor(Y.getColor(R.color.color_main));
                binding.tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.line3.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tv4.setTextColor(Y.getColor(R.color.color_main));
                binding.tv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.line4.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tv5.setTextColor(Y.getColor(R.color.color_main));
                binding.tv5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.line5.setVisibility(View.VISIBLE);
                break;
        }

        // The pager moves after the restyling, so page i and tab i change together.
        binding.vpgContent.setCurrentItem(i);
    }

    private void initVpg(){
        List<Fragment> frags = new ArrayList<>();
        // Page order fixes the tab-to-type mapping, since select(i) shows page i.
        for (int i = 0; i < 5; i++) {
            // The type is the index plus two as text: page 0 gets "2" and page 4 gets "6".
            String a = (i + 2) + "";
            CesuanFragment cesuanFragment = new CesuanFragment(a);
            frags.add(cesuanFragment);
        }

        MyVpAdapter adapter = new MyVpAdapter(getSupportFragmentManager(),frags);
        // A limit of 5 is larger than the four other pages any page has, so all five fragments
        // stay created while the user switches tabs.
        binding.vpgContent.setOffscreenPageLimit(5);
        binding.vpgContent.setAdapter(adapter);
        // Called after setAdapter so setCurrentItem has pages to move to and the first tab starts
        // highlighted.
        select(0);
    }
}
