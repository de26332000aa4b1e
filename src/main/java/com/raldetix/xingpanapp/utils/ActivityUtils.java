package com.raldetix.xingpanapp.utils;

import android.content.Context;

import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.home.activity.FateTripActivity;
import com.raldetix.xingpanapp.aui.kapai.KapaiActivity;
import com.raldetix.xingpanapp.aui.qiu.TagCloudViewActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.QuickQuestionActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaAddActivity;

/**
 * Opens the screen a coupon is used on, by the coupon's typeWay (see aui.bean.CouponBean).
 */
public class ActivityUtils {
    /** Dice question (骰子). */
    public static final int WAY_DICE = 1;
    /** Tarot question (塔罗). */
    public static final int WAY_TAROT = 2;
    /** Quick question (快问). */
    public static final int WAY_QUICK = 3;
    /** Question to the stargazers (问答). */
    public static final int WAY_WENDA = 4;
    /** Relationship reading (缘分/合盘). */
    public static final int WAY_FATE = 5;

    /** Any other value (charts, calls) opens the home screen, where those start. */
    public static void startActivity(Context context, int typeWay) {
        if (context == null) {
            return;
        }
        switch (typeWay) {
            case WAY_DICE:
                TagCloudViewActivity.actionStart(context);
                break;
            case WAY_TAROT:
                KapaiActivity.actionStart(context);
                break;
            case WAY_QUICK:
                QuickQuestionActivity.actionStart(context);
                break;
            case WAY_WENDA:
                WendaAddActivity.actionStart(context);
                break;
            case WAY_FATE:
                FateTripActivity.actionStart(context);
                break;
            default:
                MainActivity.actionStart(context);
                break;
        }
    }
}
