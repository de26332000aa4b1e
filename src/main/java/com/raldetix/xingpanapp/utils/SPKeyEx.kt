/*
 * Holds shared string constants and integer codes, plus two clipboard helpers that both go through
 * the system ClipboardManager. Copying replaces the current primary clip with a single plain-text
 * item. Reading returns the text of the first item of the primary clip, or null when no primary
 * clip is set.
 */
package com.raldetix.xingpanapp.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object SPKeyEx {
    const val SP_YINDAO = "yindao"
    const val FIRST_LOGIN = "first_login"
    const val FIRST_LOGIN_CODE = 1
    const val ISTIMEREMAINING = "isTimeRemaining"
    const val FIRST_RECEIVE = "first_receive"
    const val SONGMAI_VOICE = "songmai_voice"
    const val QQ_NUM = "qq_num"
    const val SP_YOULI = "youli"
    const val MAX_MINUTE = "max_minute"
    const val SERVICE_WX = "service_wx"
    const val SP_UPDATE = "update"
    const val SP_WEN = "k_wen"
    const val SP_NEW_REG = "reg_new"
    const val RECHARGE_CODE = 8888
    const val REWARD_CODE = 3333
    const val SELECT_COUPON_CODE = 6666
    const val LOGO_WM = "logo_watermark"
    const val UPDATE_USER = "upData"
    const val IS_PAY_STATUS = "is_pay_status"
    const val IS_VIP = "is_vip"
    const val RECHARGE_SP = "recharge_back"
    const val XP_NUM = "xp_num"
    const val CARD_NUM = "card_num"


    //设置剪切板内容
    fun copyToClipboard(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument, "text", is only the clip's user-visible label; the copied content is
        // the second argument.
        val clipData = ClipData.newPlainText("text", text)
        clipboardManager.setPrimaryClip(clipData)
    }

    // 获取粘贴板内容
    fun getFromClipboard(context: Context): String? {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipboardData = clipboardManager.primaryClip
        var contentFromClipboard: String? = null
        if (clipboardData != null) {
            // Only item zero is read, so any further items in a multi-item clip are ignored.
            contentFromClipboard = clipboardData.getItemAt(0).text.toString()
        }
        return contentFromClipboard
    }
}
