/*
 * Extension functions on ABaseActivity that build and show modal dialogs from view bindings. Each
 * one inflates its layout, wires the button listeners, then creates a Dialog with a style, sets
 * its gravity and shows it. Listeners close the dialog through a nullable variable that is
 * assigned after the binding exists. Callers get results through lambdas: the follow-up dialog
 * passes the entered question, and the agreement dialog signals acceptance and records it in
 * Cache. The balance dialog opens the wallet, and the agreement dialog can open web pages or
 * finish the activity.
 */
package com.raldetix.xingpanapp.ext

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.bean.BalancePaymentData
import com.raldetix.xingpanapp.aui.wode.WalletActivity
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity
import com.raldetix.xingpanapp.base.ABaseActivity
import com.raldetix.xingpanapp.base.HtmlUrl
import com.raldetix.xingpanapp.databinding.DialogAgreementLayoutBinding
import com.raldetix.xingpanapp.databinding.DialogInsufficientBalanceBinding
import com.raldetix.xingpanapp.databinding.DialogLabelBinding
import com.raldetix.xingpanapp.databinding.DialogZhuiwenBinding
import com.raldetix.xingpanapp.utils.Y

/**
 * 显示申明
 *
 */
fun ABaseActivity.showLabel(label:String){
    // Declared before the binding so the click listeners can capture it; it is assigned below
    // before show, so the safe calls reach the real dialog.
    var dialog: Dialog? = null

    val inflate = DialogLabelBinding.inflate(layoutInflater)
    inflate.apply {
        tvLabel.text=label
        btConfirm.setOnClickListener {
            dialog?.dismiss()
        }
    }

    dialog = Dialog(this, R.style.dialog)
    dialog.setContentView(inflate.root)
    dialog.window?.let {
        it.setGravity(Gravity.CENTER)
    }
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
}
/**
 * 追问弹框，问题不能少于5个字
 */
fun ABaseActivity.showZhuiWenDialog(block: (String) -> Unit) {
    var dialog: Dialog? = null

    val binding = DialogZhuiwenBinding.inflate(layoutInflater)
    binding.apply {
        tvCancel.setOnClickListener {
            dialog?.dismiss()
        }

        tvConfirm.setOnClickListener {
            // Counts raw characters, so four characters, spaces included, keep the dialog open
            // with a toast while five pass.
            if (edInput.text.length < 5) {
                Y.t("问题不能少于5个字")
                return@setOnClickListener
            }
            block.invoke(edInput.text.toString())
            dialog?.dismiss()
        }
    }

    dialog = Dialog(this, R.style.dialog)
    dialog.setContentView(binding.root)
    dialog.window?.let {
        it.setGravity(Gravity.CENTER)
    }
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
}

fun ABaseActivity.showInsufficientBalance(data: BalancePaymentData) {
    var dialog: Dialog? = null

    val binding = DialogInsufficientBalanceBinding.inflate(layoutInflater)

    binding.apply {
        // Shows the amounts as they arrive in the data, without any formatting.
        tvPaymentRequired.text = "您需要支付：${data.pay_money}"
        tvBalance.text = "钱包余额：${data.zuan_integral}"

        ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        tvRecharge.setOnClickListener {
            WalletActivity.actionStart(this@showInsufficientBalance)
            dialog?.dismiss()
        }
    }

    dialog = Dialog(this, R.style.dialogBaseBlur)
    dialog.setContentView(binding.root)
    dialog.window?.let {
        //设置dialog在屏幕底部
        it.setGravity(Gravity.BOTTOM)
        it.setWindowAnimations(R.style.bottomToTopAnim) //添加动画

        val lp = it.attributes //调节宽高
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        it.attributes = lp
        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
}

fun ABaseActivity.showAgreementDialog(block: () -> Unit) {
    var dialog: Dialog? = null
    val binding = DialogAgreementLayoutBinding.inflate(layoutInflater)
    binding.apply {
        agreementTv1.setOnClickListener {
            WebActivity.actionStart(this@showAgreementDialog, "使用协议", HtmlUrl.YHXY)
        }
        agreementTv2.setOnClickListener {
            WebActivity.actionStart(this@showAgreementDialog, "隐私政策", HtmlUrl.YSZC)
        }
        agreementCancel.setOnClickListener {
            dialog?.dismiss()
            // Declining closes the dialog and finishes the host activity, so this screen is not
            // used without agreement.
            finish()
        }
        agreementAgreement.setOnClickListener {
            // The callback runs before the flag is saved, so while it runs is_agree still holds
            // its previous value.
            block.invoke()
            Cache.is_agree = true
            dialog?.dismiss()
        }
    }
    dialog = Dialog(this, R.style.dialogBaseBlur)
    dialog.setContentView(binding.root)
    dialog.window?.let {
        it.setGravity(Gravity.CENTER)
    }
    // Outside taps are ignored, so the user has to pick a button.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}
