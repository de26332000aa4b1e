/*
 * Wraps several one-off dialogs and checks as suspending functions, so a caller's coroutine can
 * run them one after another and pause until each dialog closes or each check ends. Each dialog
 * function builds its dialog on the held context and resumes the continuation from a click or
 * dismiss callback, with isActive checks so that only the first outcome counts. Boolean flags in
 * SPUtils, keyed by a fixed key or by a caller-given title, let some dialogs appear only once. Two
 * functions show no dialog: one waits for a profile HTTP request to finish, the other forwards
 * push data from an Intent to EventMainModel.
 */
package com.raldetix.xingpanapp.utils

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.CheckBox
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.push.PushBean
import com.raldetix.xingpanapp.utils.glide.ImgLoader
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.NullAnimatorCreator
import per.goweii.layer.core.ktx.*
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.*

class DialogUtilsEx(mContext: Context) {
    // Held as nullable, so each DialogLayer builder below runs inside context?.let and is skipped
    // when this is null.
    var context:Context? = mContext
    /*------------------------------------------------------------------------------------------*/

    //新手引导弹窗
    //显示哪个弹窗
    //1显示A，2显示C，3显示B
    //true说明显示过了，不再显示
    //false说明还没显示
    //点击关闭，1和2是显示下一个，3是结束
    //连续触发，等待引导本找结束后再触发后续
    /*------------------------------------------------------------------------------------------*/

    suspend fun showDialogYinDao(index: Int): Unit = suspendCancellableCoroutine { continuation ->

        if (!SPUtils.getInstance().getBoolean("yindao")) {
            context?.let { ctx ->
                DialogLayer(ctx)//设置宿主
                    .contentView(R.layout.dialog_yindao)//设置自定义的布局
                    .backgroundDimDefault()//设置默认的背景灰度（黑色0.5透明度）
                    .onClickToDismiss(R.id.iv_yindao)
                    .contentAnimator(NullAnimatorCreator())
                    .onShow {
                        val iv_yindao = findViewById<ImageView>(R.id.iv_yindao)
                        // The index picks the guide image: 1 shows wel_a, 2 shows wel_c and 3
                        // shows wel_b. Any other value leaves the image unset.
                        if (index == 1) {
                            ImgLoader.display(context, R.mipmap.wel_a, iv_yindao)
                        } else if (index == 2) {
                            ImgLoader.display(context, R.mipmap.wel_c, iv_yindao)
                        } else if (index == 3) {
                            ImgLoader.display(context, R.mipmap.wel_b, iv_yindao)
                        }
                    }
                    .onClick(R.id.iv_yindao) {
                        dismiss()
                    }
                    .onPreDismiss {
                        // Resumes as soon as dismissal starts, so the caller can move on to the
                        // next guide step. The isActive check matters because resuming a
                        // continuation twice throws IllegalStateException.
                        if (continuation.isActive){
                            continuation.resume(Unit)
                        }
                    }
                    .show()//调用show()方法显示弹窗
            }
        }else{
            // The "yindao" flag is already true, so the guide was finished earlier and the caller
            // continues without a dialog.
            continuation.resume(Unit)
        }
        // Runs right after the dialog is shown or skipped, not after it closes, so the flag is
        // stored as soon as step 3 starts. For example, after calls with 1, 2 and 3, any later
        // call returns at once whatever its index.
        if (index==3){
            SPUtils.getInstance().put("yindao", true)
        }
    }

    //切换身份，选择协议
    //1,2,3按中文下参入选择
    suspend fun showSwitchRoles(): Int = suspendCancellableCoroutine { continuation ->

        context?.let { ctx ->
            DialogLayer(ctx)//设置宿主
                .contentView(R.layout.dialog_switch_roles)//设置自定义的布局
                .backgroundDimDefault()//设置默认的背景灰度（黑色0.5透明度）
                .setCancelableOnTouchOutside(false)//触摸外部是否可取消和关闭弹窗，默认可取消
                .setCancelableOnKeyBack(false)//返回键是否可以关闭弹窗，默认可以
                .addOnDismissListener(object : Layer.OnDismissListener {
                    override fun onPreDismiss(layer: Layer) {

                    }

                    // Any close not already resolved by a button yields -1. Touching outside and
                    // pressing back are both disabled above.
                    override fun onPostDismiss(layer: Layer) {
                        if (continuation.isActive) {
                            continuation.resume(-1)
                        }
                    }
                })
                .onClick(R.id.iv_close) {
                    // Resolves -1 before dismissing, so the onPostDismiss check finds the
                    // continuation already resumed and skips its own resume.
                    if (continuation.isActive) {
                        continuation.resume(-1)
                    }
                    dismiss()
                }
                .onClick(R.id.btn_sure) {
                    // Confirm counts only when the agreement checkbox is ticked, in which case it
                    // returns 0. If the checkbox is not found, the click does nothing.
                    val box = findViewById<CheckBox>(R.id.checkbox_dr)
                    if (box != null) {
                        if (box.isChecked) {
                            if (continuation.isActive) {
                                continuation.resume(0)
                            }
                            dismiss()
                        } else {
                            // With the box unticked, the dialog stays open and the coroutine keeps
                            // waiting.
                            Y.t("请勾选认证阅读服务协议,勾选协议对话框")
                        }
                    }
                }
                .onClick(R.id.tv_xieyi1) {
                    // Each of the three agreement links resolves with 1, 2 or 3 without calling
                    // dismiss, so the dialog remains on screen after the caller resumes. Later
                    // clicks no longer change the result because the continuation is no longer
                    // active.
                    if (continuation.isActive) {
                        continuation.resume(1)
                    }
                }
                .onClick(R.id.tv_xieyi2) {
                    if (continuation.isActive) {
                        continuation.resume(2)
                    }
                }
                .onClick(R.id.tv_xieyi3) {
                    if (continuation.isActive) {
                        continuation.resume(3)
                    }
                }
                .show()//调用show()方法显示弹窗
        }

    }

    //首页第一次进入,是否显示过了,只显示一次
    //false说明没显示过,true说明显示过了
    suspend fun showDialogNewReg(title: String): Boolean = suspendCancellableCoroutine { continuation ->
        val hasShow = SPUtils.getInstance().getBoolean(title)
        // The title doubles as the SPUtils key. A stored true resolves false at once without
        // showing anything.
        if (hasShow) {
            continuation.resume(false)
        } else {
            context?.let { ctx ->
                DialogLayer(ctx)//设置宿主
                    .contentView(R.layout.dialog_new_people)//设置自定义的布局
                    .backgroundDimDefault()//设置默认的背景灰度（黑色0.5透明度）
                    .setGravity(Gravity.CENTER)//设置显示位置
                    .addOnDismissListener(object : Layer.OnDismissListener {
                        override fun onPreDismiss(layer: Layer) {

                        }

                        // Closing the dialog without tapping layout_pp resolves false.
                        override fun onPostDismiss(layer: Layer) {
                            if (continuation.isActive) {
                                continuation.resume(false)
                            }
                        }
                    })
                    .onClick(R.id.layout_pp) {
                        // Tapping layout_pp is the only way to get true. The resume comes before
                        // dismiss, so onPostDismiss does not overwrite the result with false.
                        if (continuation.isActive) {
                            continuation.resume(true)
                            dismiss()
                        }
                    }
                    .show()//调用show()方法显示弹窗
            }
        }
    }

    //快问快测50条弹窗
    suspend fun showDialogQuickQuest(): Boolean = suspendCancellableCoroutine { continuation ->

        context?.let { ctx ->
            DialogLayer(ctx)//设置宿主
                .contentView(R.layout.dialog_quick_quest)//设置自定义的布局
                .backgroundDimDefault()//设置默认的背景灰度（黑色0.5透明度）
                .setCancelableOnTouchOutside(false)//触摸外部是否可取消和关闭弹窗，默认可取消
                .setCancelableOnKeyBack(false)//返回键是否可以关闭弹窗，默认可以
                .addOnDismissListener(object : Layer.OnDismissListener {
                    override fun onPreDismiss(layer: Layer) {

                    }

                    // Because outside touch and back are disabled, this false only comes from a
                    // dismissal that did not come through btn_sure.
                    override fun onPostDismiss(layer: Layer) {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                })
                //按钮，返回
                .onClick(R.id.btn_sure) {
                    // Resumes true before dismissing, for the same ordering reason as the other
                    // dialogs.
                    if (continuation.isActive) {
                        continuation.resume(true)
                        dismiss()
                    }
                }
                .show()//调用show()方法显示弹窗
        }

    }

    //更新提示
    suspend fun showDialogUpdate(title: String, content: String): Unit = suspendCancellableCoroutine { continuation ->
        MaterialAlertDialogBuilder(context!!)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("我知道了") { dialog, which ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                // Resuming in the dismiss listener means both the button and any other way of
                // closing the dialog end the wait.
                continuation.resume(Unit)
            }
            .show()
    }

    //首页是否收到新信息,标记过一次后直接返回
    suspend fun showDialogNewReceive(title: String): Unit = suspendCancellableCoroutine { continuation ->
        val hasShow = SPUtils.getInstance().getBoolean(title)
        // No dialog is involved here. The first call with a given title stores true, and every
        // call resumes immediately with Unit.
        if (hasShow) {
            continuation.resume(Unit)
        } else {
            SPUtils.getInstance().put(title, true)
            continuation.resume(Unit)
        }
    }

    //请求档案信息，请求结束后继续
    suspend fun showDialogPro(): Unit = suspendCancellableCoroutine { continuation ->
        MyHttpUtil.getMyDangan(object: HttpCallback() {
            override fun onCaozuo(info: String, msg: String) {
                super.onCaozuo(info, msg)
            }

            override fun onKeyLogin() {
                super.onKeyLogin()
            }

            // The coroutine resumes only from onFinish. onSuccess ignores the response, and
            // onError only passes msg to Y.t.
            override fun onFinish(msg: String) {
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }

            override fun onSuccess(info: String, msg: String) {

            }

            override fun onError(msg: String) {
                Y.t(msg)
            }
        })
    }

    //显示推送的信息
    /*------------------------------------------------------------------------------------------*/
    suspend fun showDialogPushData(intent: Intent): Unit = suspendCancellableCoroutine { continuation ->
        val push_data_bundle = intent.getBundleExtra("push_data")
        // Expects a Bundle extra named "push_data" that holds a Serializable under the same key.
        // If either one is missing, no event is posted.
        if (push_data_bundle != null) {
            val seriable = push_data_bundle.getSerializable("push_data")
            if (seriable != null) {
                // The cast throws ClassCastException if the Serializable is not a PushBean.
                EventMainModel.getInstance().pushData.postValue(seriable as PushBean)
            }
        }
        // Resumes in every case, so a missing push payload never blocks the caller.
        continuation.resume(Unit)
    }


}
