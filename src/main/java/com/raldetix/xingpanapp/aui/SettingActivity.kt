/*
 * Shows the account settings screen. initView fills the header, version, cache size and
 * notification switch from the UserBean passed in the intent. It routes every row tap to onClick,
 * which opens another screen, shows a confirm dialog or makes a network call. mUserBean is read by
 * the role, account and login handlers, and it is replaced only when the intent carries a bean
 * under "user_data". Choosing option 0 in the role dialog leads to switchToStart, which asks the
 * server to switch roles and then logs in to RongIM again with the stored token.
 */
package com.raldetix.xingpanapp.aui

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.adapter.UserBean
import com.raldetix.xingpanapp.aui.wode.AnquaActivity
import com.raldetix.xingpanapp.aui.wode.WentifankuiActivity
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.TheAgreementActivity
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.base.CommonAppConfig
import com.raldetix.xingpanapp.base.HtmlUrl
import com.raldetix.xingpanapp.databinding.ActSettingBinding
import com.raldetix.xingpanapp.dialog.TishiDialog
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.utils.DialogUtils
import com.raldetix.xingpanapp.utils.DialogUtilsEx
import com.raldetix.xingpanapp.utils.DownloadUtil
import com.raldetix.xingpanapp.utils.StringUtil
import com.raldetix.xingpanapp.utils.Utils
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.glide.ImgLoader
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.suke.widget.SwitchButton
import io.rong.callkit.util.CallKitUtils
import io.rong.imkit.RongIM
import kotlinx.coroutines.launch
import per.goweii.visualeffect.view.getActivity

/**
 * Implements View.OnClickListener itself, so every settings row shares the single onClick
 * dispatcher below.
 */
class SettingActivity : BaseVBActivity<ActSettingBinding>(), View.OnClickListener {

    /**
     * Starts as an empty UserBean, so the code that reads it still works when no user data arrives
     * in the intent.
     */
    private var mUserBean: UserBean = UserBean()

    override fun initView() {

        ImmersionBar.with(this).barColor(R.color.white).init()
        // Each row forwards to onClick, which picks the action by view id, so a new row needs both
        // a listener here and a matching branch there.
        binding.tvAs.setOnClickListener(this)
        binding.tvUf.setOnClickListener(this)
        binding.tvCc.setOnClickListener(this)
        binding.tvRa.setOnClickListener(this)
        binding.tvJc.setOnClickListener(this)
        binding.tvDr.setOnClickListener(this)
        binding.tvEx.setOnClickListener(this)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // 开关按钮选择监听
        binding.btnSwitch.setOnCheckedChangeListener { button, isChecked ->
             onMessageSwitchChanged(button, isChecked)
        }
        binding.tvVersion.text = StringUtil.contact("v", AppUtils.getAppVersionName())

        //缓存大小
        binding.tvCache.text = Utils.getCacheSize()
        // getSerializableExtra returns null when the caller passed no "user_data" extra, and the
        // header then keeps its layout defaults. An extra of another type makes the cast below
        // throw.
        val bean = intent.getSerializableExtra("user_data")
        if (bean != null) {
            mUserBean = bean as UserBean
            ImgLoader.displayHead(this, mUserBean.avatar, binding.ivAv)
            binding.tvNickname.text = mUserBean.nickname

            if (mUserBean.stargazer_state == 2) { //2是达人
                binding.tvDr.visibility = View.VISIBLE
                // Only stargazer_state 2 shows the extra row and hands stargazer_id and
                // srongyun_token to CommonAppConfig.
                CommonAppConfig.getInstance().setStargazerLoginInfo(mUserBean.stargazer_id, mUserBean.srongyun_token)
            }
        }
        binding.tvChannels.text = "官方渠道"
        // Runs after the user block, so a missing bean falls back to the default is_message. Only
        // 1 turns the switch on, and any other value leaves it off.
        if (mUserBean.is_message == 1) {
            binding.btnSwitch.isChecked = true
        } else {
            binding.btnSwitch.isChecked = false
        }

    }
    /**
     * Saves the new state under "nf_switch" before the request, so the local value changes even if
     * the server call fails. It then sends is_message as "1" for on or "0" for off.
     */
    private fun onMessageSwitchChanged(button: SwitchButton, isChecked: Boolean) {
        SPUtils.getInstance().put("nf_switch",isChecked)
        val dataMap: MutableMap<String, String> = HashMap()
        if (isChecked) {
            dataMap.put("is_message", "1")
        } else {
            dataMap.put("is_message", "0")
        }

        MyHttpUtil.updateDetailUser(dataMap, object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                // Posts "upData" to userUpData in EventMainModel so that observers of that value
                // learn the user record changed.
                EventMainModel.getInstance().userUpData.setValue("upData")
                Y.t(msg)
            }

            override fun onError(msg: String) {
                Y.t(msg)
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }
        })
    }

    private fun switchIden() {
        DialogUtils.showTsQuan(this, "当前身份为普通用户，是否切换为达人")
            .setmListener(object : TishiDialog.TishiDialogListener {
                override fun onClickConfirm(v: View, dialog: TishiDialog) {
                    showProgressDialog()
                    RongIM.getInstance().logout()
                    Utils.loginRongyun(this@SettingActivity, mUserBean.srongyun_token)
                }

                override fun onClickCancel(v: View, dialog: TishiDialog) {
                }

                override fun onDismiss(dialog: TishiDialog) {
                }

            })
    }

    override fun onClick(v: View?) {
        // Returns early when CallKitUtils reports a click too soon after the previous one, so a
        // quick double tap cannot open two screens or two dialogs.
        if (CallKitUtils.isFastDoubleClick()) {
            return
        }
        when (v!!.id) {
            R.id.tv_ex -> {
                startActivityForResult(Intent(this, ExchangeActivity::class.java), -1)
            }

            R.id.tv_uf -> {
                WentifankuiActivity.actionStart(this, "2")
            }

            R.id.tv_cc -> {
                // The dialog is built first, then the listener is attached, then the dialog is
                // shown. Only confirm clears the cache and hands tvCache to Utils.clearCache,
                // while cancel and dismiss do nothing.
                val TishiDialog = DialogUtils.showTsQuan(this, "清除缓存后，部分已加载图片会丢失，是否继续清除缓存？")
                TishiDialog.setmListener(object : TishiDialog.TishiDialogListener {
                    override fun onClickConfirm(v: View, dialog: TishiDialog) {
                        Utils.clearCache(binding.tvCache)
                    }

                    override fun onClickCancel(v: View, dialog: TishiDialog) {
                    }

                    override fun onDismiss(dialog: TishiDialog) {
                    }
                })
                TishiDialog.show()
            }

            R.id.tv_ra -> {
                TheAgreementActivity.actionStart(this)
            }

            R.id.tv_jc -> {
                Y.t("版本更新")
                DownloadUtil.getVersion(getActivity(), true)
            }

            R.id.tv_dr -> {
                if (mUserBean != null) {
                    lifecycleScope.launch {
                        // Runs inside a coroutine from lifecycleScope, which is cancelled when the
                        // activity is destroyed. Result 0 starts the server-side role switch, 1 to
                        // 3 open agreement pages in WebActivity, and any other value does nothing.
                        val type = DialogUtilsEx(this@SettingActivity).showSwitchRoles() //获取返回的数据
                        when (type) {
                            0 -> switchToStart()
                            1 ->  WebActivity.actionStart(this@SettingActivity,"达人入驻协议", HtmlUrl.TALENT_SET_IN)
                            2 ->   WebActivity.actionStart(this@SettingActivity,"达人隐私协议", HtmlUrl.TALENT_PRIVATE)
                            3 ->  WebActivity.actionStart(this@SettingActivity,"达人管理规则", HtmlUrl.TALENT_RULES)
                        }
                    }
                }
            }

            R.id.tv_as -> {
                if (mUserBean != null) {
                    // Passes username and card_id from the bean, and these are the empty bean's
                    // values when no user data was supplied.
                    AnquaActivity.actionStart(this, mUserBean.username, mUserBean.card_id)
                }
            }

        }
    }

    /**
     * 普通用户切换达人
     */
    fun switchToStart() {
        // Shows progress before the request, and onFinish hides it again.
        showProgressDialog()
        LxsHttpUtil.switchToStar(object : HttpCallback() {

            override fun onSuccess(info: String, msg: String) {
                // Only after the server accepts the switch is the RongIM session logged out and a
                // new login made with srongyun_token read from the intent's bean.
                RongIM.getInstance().logout()
                Utils.loginRongyun(this@SettingActivity, mUserBean.srongyun_token)
            }

            override fun onError(msg: String) {
                // On error the current RongIM login is left as it is.
                Y.t(msg)
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }
        })
    }

}
