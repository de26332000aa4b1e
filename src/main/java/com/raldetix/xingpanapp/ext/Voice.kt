/*
 * Extension functions on ABaseActivity that gate voice calls, chats and profile-based screens
 * behind login and server checks, sending logged-out users to LoginActivity. A voice call runs as
 * a chain of callbacks: check_voice calls dazhaohu_setting and then lianmai, and stores call-time
 * limits in Rong's SPUtils. It then hands off to checkStatus, which calls user_take_voice, which
 * opens showEvenMaiDialog, whose confirm button starts an audio call through RongCallKit.
 * requestIsBlack picks a blacklist request by the stored shenfen value, then opens
 * MyConversationActivity or, when already inside one, re-enters check_voice. isProFile and
 * isProFileIntent both read profile_count from getMine, the first as a suspend result and the
 * second to choose the next screen.
 */
package com.raldetix.xingpanapp.ext

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.LoginActivity
import com.raldetix.xingpanapp.aui.adapter.UserBean
import com.raldetix.xingpanapp.aui.wode.danan.DanganAddActivity
import com.raldetix.xingpanapp.aui.xingpan.SqActivity
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.SIndexBean
import com.raldetix.xingpanapp.base.ABaseActivity
import com.raldetix.xingpanapp.base.CommonAppConfig
import com.raldetix.xingpanapp.databinding.DialogEvenMaiBinding
import com.raldetix.xingpanapp.entitiy.TakeVoiceData
import com.raldetix.xingpanapp.entitiy.TakeVoiceResponse
import com.raldetix.xingpanapp.im.MyConversationActivity
import com.raldetix.xingpanapp.utils.DialogUtils
import com.raldetix.xingpanapp.utils.StringUtil
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.HttpCallback3
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.raldetix.xingpanapp.utils.http.WtHttpUtil
import io.rong.callkit.RongCallKit
import io.rong.callkit.util.SPUtils
import io.rong.imkit.config.RongConfigCenter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 连麦前校验，通过后检查达人状态并发起语音通话
 */
fun ABaseActivity.check_voice(stargazer_id: String){
    if (CommonAppConfig.getInstance().isLogin){
        WtHttpUtil.dazhaohu_setting(stargazer_id,object: HttpCallback(){
            override fun onSuccess(info: String, msg: String) {
                // The progress dialog opened here is closed by the onError and onFinish handlers
                // of both callbacks, and again by checkStatus and user_take_voice further down the
                // chain.
                showProgressDialog()
                MyHttpUtil.lianmai(stargazer_id,object:HttpCallback3(){
                    override fun onSuccess(info: String, msg: String) {
                        //充值返回
                        val isRecharge = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("recharge_back")
                        //可以进行语音通话的时间
                        val max_minute = Y.getObjectString(info, "max_minute")
                        // max_minute is parsed with toLong before storing, so the server value is
                        // expected as a whole-number string, e.g. "30" stores 30L.
                        SPUtils.put(this@check_voice, "max_minute", max_minute.toLong())
                        // Both flags are reset to false before every new call attempt, so values
                        // left from an earlier call do not carry over.
                        SPUtils.put(this@check_voice, "isTimeRemaining", false)
                        SPUtils.put(this@check_voice, "songmai_voice", false)

                        // When the recharge_back flag is true, the limits above are still written,
                        // but the status check and the call are not started from here.
                        if (!isRecharge) {
                            //每分钟的单价
                            val zuan_price = Y.getObjectString(info, "zuan_price")
                            checkStatus(stargazer_id)
                        }

                    }

                    override fun onOtherError(code: Int, msg: String?) {
                        ToastUtils.showLong(msg)
                    }

                    override fun onError(msg: String) {
                        dismissProgressDialog()
                        // This is the same no-chat dialog that user_take_voice shows when
                        // is_can_lian is not 1.
                        DialogUtils.showNoChat(this@check_voice)
                    }

                    override fun onFinish(msg: String) {
                        dismissProgressDialog()
                    }
                })
            }

            fun onOtherError(code: Int, msg: String?) {
                ToastUtils.showLong(msg)
            }

            override fun onError(msg: String) {
                dismissProgressDialog()
                ToastUtils.showLong(msg)
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

        })
    }
    else {
        LoginActivity.actionStart(this)
    }
}
/**
 * 校验拉黑状态后进入会话
 */
fun ABaseActivity.requestIsBlack(title: String, userId: String, stargazerId: String) {
    if (CommonAppConfig.getInstance().isLogin) {
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["stargazer_id"] = stargazerId
        // A shenfen of "1" selects the stargazer-side branch: it calls requestStarIsUserBlack and,
        // on success, opens the chat with the stargazer id.
        if (CommonAppConfig.getInstance().shenfen == "1") {
            
            LxsHttpUtil.requestStarIsUserBlack(map, object : HttpCallback() {
                override fun onSuccess(info: String, msg: String) {
                    // An id without an underscore is passed through StringUtil.contact with the
                    // "stargazer_" prefix; an id that already contains an underscore is used
                    // unchanged.
                    val newStarId = if (!stargazerId.contains("_")) {
                        StringUtil.contact("stargazer_", stargazerId)
                    } else {
                        stargazerId
                    }
                    val bundle1 = Bundle()
                    bundle1.putString("title", title)
                    // The flag is set on Rong's shared conversation config before each start, so
                    // it stays in effect for conversations opened afterwards.
                    RongConfigCenter.conversationConfig().showMoreClickAction = false
                    MyConversationActivity.actionStart(this@requestIsBlack, newStarId, bundle1)
                }

                override fun onError(msg: String) {
                    Y.t(msg)
                }

                override fun onFinish(msg: String) {
                }
            })
        } else {
            // Prefixes are stripped at the first underscore, e.g. "user_42" becomes "42" and
            // "a_b_c" becomes "b_c"; the stripped user id replaces the map's user_id.
            var resultUserId = userId
            if (userId.contains("_")) {
                val startUp = userId.indexOf("_")
                resultUserId = userId.substring(startUp + 1)
                map["user_id"] = resultUserId
            }
            if (stargazerId.contains("_")) {
                val startUp = stargazerId.indexOf("_")
                val resultStarId = stargazerId.substring(startUp + 1)
                // The stripped stargazer id is stored under the key stargazerId, so the
                // stargazer_id entry set above keeps the value as passed in.
                map["stargazerId"] = resultStarId
            }
            LxsHttpUtil.requestUserIsStarBlack(map, object : HttpCallback() {
                override fun onSuccess(info: String, msg: String) {

                    val receive = SPUtils.get(this@requestIsBlack, "receive", "") as String
                    // Inside an existing conversation, success does not open a new chat. If the
                    // stored receive value is non-empty, it starts check_voice with the
                    // stargazer_id entry; if it is empty, nothing happens.
                    if (this@requestIsBlack is MyConversationActivity) {
                        if (receive != "") {
                            if (map["stargazer_id"] != null) {
                                check_voice(map["stargazer_id"]!!)
                            }
                        }
                    } else {
                        // Same prefix rule as the stargazer branch, but with "user_", e.g. "42"
                        // goes through StringUtil.contact("user_", "42").
                        val newUserId = if (!userId.contains("_")) {
                            StringUtil.contact("user_", userId)
                        } else {
                            userId
                        }
                        val bundle1 = Bundle()
                        bundle1.putString("title", title)
                        RongConfigCenter.conversationConfig().showMoreClickAction = false
                        MyConversationActivity.actionStart(this@requestIsBlack, newUserId, bundle1)
                    }

                }

                override fun onError(msg: String) {

                    Y.t(msg)
                }

                override fun onFinish(msg: String) {
                }
            })
        }
    } else {
        LoginActivity.actionStart(this)
    }
}
/**
 * 语音通话
 */
fun ABaseActivity.checkStatus(stargazer_id: String) {
    MyHttpUtil.getSIndex(stargazer_id, object : HttpCallback() {
        override fun onSuccess(info: String?, msg: String?) {
            val sIndexBean = JSON.parseObject(info, SIndexBean::class.java)
            // qiang_type 1 is the only value that continues to the call request; any other value
            // shows the resting message.
            if (sIndexBean.data.qiang_type == 1) {
                user_take_voice(stargazer_id)
            } else {
                Y.t("达人休息中，请稍后")
            }
        }

        override fun onFinish(msg: String?) {
            // Closes the progress dialog opened in check_voice. onError is empty, so a failed
            // request ends the chain with no message.
            dismissProgressDialog()
        }

        override fun onError(msg: String?) {

        }
    })
}

/**
 * 档案数量，未登录时为 -1
 */
suspend fun isProFile(): Int {
    // Suspends until getMine answers. The caller gets the profile count, 0 when the count is not
    // positive, or -1 when logged out; a failed request cancels instead.
    return suspendCancellableCoroutine {
        if (CommonAppConfig.getInstance().isLogin) {

            MyHttpUtil.getMine(object : HttpCallback() {
                override fun onSuccess(info: String, msg: String) {
                    (it.isActive)?.let { it1 ->
                        if (it1) {
                            val data = JSON.parseObject(info).getString("data")
                            val bean = JSON.parseObject(data, UserBean::class.java)
                            val profile_count = bean.profile_count
                            // Counts of zero or below both resolve to 0, e.g. -2 gives 0 and 3
                            // gives 3.
                            if (profile_count > 0) {
                                it.resume(profile_count)
                            } else {
                                it.resume(0)
                            }
                        }
                    }
                }

                override fun onError(msg: String) {
                    // Cancelling makes the awaiting coroutine throw CancellationException instead
                    // of receiving a value.
                    it.cancel()
                }

                override fun onFinish(msg: String) {
                }
            })
        } else {
            if (it.isActive) {
                it.resume(-1)
            }
        }
    }

}
/**
 * 有档案时进入 SqActivity，否则去添加档案
 */
fun ABaseActivity.isProFileIntent(stargazer_id: String, goods_order_id: String) {
    if (CommonAppConfig.getInstance().isLogin) {

        MyHttpUtil.getMine(object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {

                // The response's data field is parsed again as a UserBean, and only profile_count
                // decides the route.
                val data = JSON.parseObject(info).getString("data")
                val bean = JSON.parseObject(data, UserBean::class.java)
                val profile_count = bean.profile_count
                if (profile_count > 0) {
                    val intent = Intent(this@isProFileIntent, SqActivity::class.java)
                    // Empty ids are left out of the intent. A non-empty goods_order_id is sent as
                    // zhui_id together with questioning=true.
                    if (!TextUtils.isEmpty(stargazer_id)) {
                        intent.putExtra("stargazer_id", stargazer_id)
                    }
                    if (!TextUtils.isEmpty(goods_order_id)) {
                        intent.putExtra("zhui_id", goods_order_id)
                        intent.putExtra("questioning", true)
                    }
                    // With a negative request code, Android starts SqActivity without delivering a
                    // result back to this activity.
                    startActivityForResult(intent, -1)
                } else {
                    DanganAddActivity.actionStart(this@isProFileIntent,true)
                }
            }

            override fun onError(msg: String) {
            }

            override fun onFinish(msg: String) {
            }
        })
    } else {
        LoginActivity.actionStart(this)
    }
}
/**
 * Shows the progress dialog again, then lets the server decide through is_can_lian: 1 opens the
 * confirmation dialog, and any other value shows the no-chat dialog.
 */
fun ABaseActivity.user_take_voice( stargazer_id: String) {
    showProgressDialog()
    MyHttpUtil.user_take_voice(stargazer_id, object : HttpCallback() {
        override fun onSuccess(info: String?, msg: String?) {
            val takeVoiceResponse = GsonUtils.fromJson(info, TakeVoiceResponse::class.java)
            if (takeVoiceResponse.data.is_can_lian == 1)
            {
                showEvenMaiDialog(takeVoiceResponse.data, stargazer_id)
            }
            else
            {
                DialogUtils.showNoChat(this@user_take_voice)
            }
        }

        override fun onFinish(msg: String?) {
            dismissProgressDialog()
        }
        override fun onError(msg: String?) {
        }
    })
}

fun ABaseActivity.showEvenMaiDialog(data: TakeVoiceData, stargazer_id: String){
    // dialog is declared before the listeners so their lambdas can dismiss it; it is assigned at
    // the end, before any click can happen.
    var dialog: Dialog? = null
    val inflate = DialogEvenMaiBinding.inflate(layoutInflater)
    inflate.tvXunzhi.setOnClickListener {
        DialogUtils.showHaveChat(it.context, stargazer_id)
    }
    inflate.ivClose.setOnClickListener {
        dialog?.dismiss()
    }
    inflate.ivBtBg.setOnClickListener {
        // The call starts only after the notice checkbox is ticked; otherwise a reminder is shown
        // and the dialog stays open.
        if (!inflate.etCheckbox.isChecked){
            Y.t("请认证阅读连麦须知,并同意勾选")
        } else{
            dialog?.dismiss()
            // The callee id is the stargazer id with a "stargazer_" prefix, and the call is audio
            // only.
            RongCallKit.startSingleCall(
                this@showEvenMaiDialog,
                "stargazer_$stargazer_id",
                RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO
            )
        }
    }
    inflate.ivHeadMine.load(data.user_avatar)
    inflate.ivHeadCounterpart.load(data.stargazer_avatar)
    // A non-numeric price leaves the field blank; a numeric one is truncated, e.g. "12.8" shows as
    // 12.
    val zuanPrice = data.zuan_price.toDoubleOrNull()
    if (zuanPrice==null){
        inflate.tvMinute.text = ""
    }else{
        inflate.tvMinute.text = zuanPrice.toInt().toString()
    }
    inflate.tvDuration.text = "${data.free_minute}分钟内免费"
    // Every "5" in the layout's current text is replaced by free_minute, e.g. with free_minute "3"
    // each 5 in that text becomes 3.
    inflate.tvTop.text = inflate.tvTop.text.toString().replace("5",data.free_minute)
    // free_minute is read as a number: "0" hides the free-minute group and the duration text, and
    // any positive value shows both.
    val visibility = if (data.free_minute.toDouble() > 0) View.VISIBLE else View.GONE
    inflate.group.visibility= visibility
    inflate.tvDuration.visibility= visibility
    val root = inflate.root
    dialog = Dialog(this, R.style.dialog).apply {
        setContentView(root)
        window?.setGravity(Gravity.CENTER)
        // Tapping outside dismisses the dialog, just as the close icon does.
        setCanceledOnTouchOutside(true)
        show()
    }

}
