/*
 * Shows a three-card tarot result. On start it reads a tarot id, a question and a user id from the
 * launching intent and asks the server to create a reading. It then fills the layout with three
 * card images, their titles and one HTML-formatted explanation. The consulting click sends the
 * typed question and the current tarot_id to an update call, and on a success code it opens
 * WendaSelectActivity. Each request shows the progress dialog first and dismisses it in onFinish,
 * and a closeWenti event finishes the screen.
 */
package com.raldetix.xingpanapp.azxs.dati

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.kapai.bean.CreateQuestionResult
import com.raldetix.xingpanapp.aui.kapai.bean.TowerResultBean
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.databinding.ActivityTowerResultBinding
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.utils.TextUtil
import com.raldetix.xingpanapp.utils.glide.ImgLoader
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.HttpCodes
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.gyf.immersionbar.ImmersionBar

class DatiKapaiActivity : BaseVBActivity<ActivityTowerResultBinding>(), View.OnClickListener {

    /**
     * Set first from the "touID" extra, then overwritten by the id in the create response; the
     * consulting click sends whichever value is current.
     */
    private var tarot_id = ""
    private var user_id = ""
    private var wenti = ""

    override fun initBar() {
        mImmersionBar = ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarEnable(false)
            .keyboardEnable(true)
            .fullScreen(true)
        mImmersionBar.init()
    }

    /**
     * A null view, or any id other than these two, matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_back -> finish()
            R.id.consulting -> {
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                val content = binding.include3.questionEt.contentText.toString().trim()
                // An empty or whitespace-only question sends nothing and shows the field's hint
                // text as a toast instead.
                if (TextUtils.isEmpty(content)) ToastUtils.showLong(binding.include3.questionEt.hintText)
                else tarotUpdate(content, tarot_id)

            }
        }
    }

    /**
     * The tarot_id parameter shadows the field, so this call uses the value passed in.
     */
    private fun tarotUpdate(question: String, tarot_id: String) {
        showProgressDialog()
        MyHttpUtil.getTarotUpdate(question, tarot_id, object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                // The server message is shown before the code is checked, so it appears even when
                // the code is not SUCCESS.
                ToastUtils.showLong(msg)
                val result = JSON.parseObject(info, CreateQuestionResult::class.java)
                LogUtils.eTag("onSuccess", info)
                if (result.code == HttpCodes.SUCCESS) {
                    // Navigation happens only on HttpCodes.SUCCESS, with the returned order type,
                    // the type ids and the fixed value "2".
                    WendaSelectActivity.actionStart(
                        mContext, result.data.order_type,
                        result.data.typeids, "2"
                    )
                }
            }

            override fun onError(msg: String) {
                ToastUtils.showLong(msg)
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }
        })
    }


    override fun initView() {
        binding.include.tvTitle.text = "卡牌"
        binding.include.rlBack.setOnClickListener(this)
        binding.consulting.setOnClickListener(this)
        // All three extras are required: getStringExtra returns null for a missing key, and the
        // cast of null to String throws.
        tarot_id = intent.getStringExtra("touID") as String
        wenti = intent.getStringExtra("wenti") as String
        user_id = intent.getStringExtra("user_id") as String
        binding.include3.questionTv.text = wenti
        // The event observer is registered before the create request starts.
        initEvent()
        initData()
        // Only the read-only question text stays visible; the detail block, the question input and
        // the consulting button are hidden.
        binding.run {
            include4.llMain.visibility = View.GONE
            include3.questionEt.visibility = View.GONE
            consulting.visibility = View.GONE
            include3.questionTv.visibility = View.VISIBLE
        }

    }

    private fun initData() {
        showProgressDialog()

        // The create request carries the user id and the device manufacturer reported by
        // DeviceUtils.
        val mHashMap = HashMap<String, String>()

        //user_id
        mHashMap["user_id"] = user_id
        //手机类型
        mHashMap["phone_type"] = DeviceUtils.getManufacturer()

        MyHttpUtil.getTarotCreate(mHashMap, object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                val tarotResult = JSON.parseObject(info, TowerResultBean::class.java)
                LogUtils.eTag("onSuccess", info)
                if (tarotResult.code == HttpCodes.SUCCESS) {
                    tarot_id = TextUtil.replaceEmpty(tarotResult.data.tarot_id)
                    val card1 = TextUtil.replaceEmpty(tarotResult.data.card1_picurl)
                    val card2 = TextUtil.replaceEmpty(tarotResult.data.card2_picurl)
                    val card3 = TextUtil.replaceEmpty(tarotResult.data.card3_picurl)

                    val card1_title = TextUtil.replaceEmpty(tarotResult.data.card1_title)
                    val card2_title = TextUtil.replaceEmpty(tarotResult.data.card2_title)
                    val card3_title = TextUtil.replaceEmpty(tarotResult.data.card3_title)

                    ImgLoader.display(mContext, card1, binding.include2.card01)
                    ImgLoader.display(mContext, card2, binding.include2.card02)
                    ImgLoader.display(mContext, card3, binding.include2.card03)
                    binding.include2.card1TitleTv.text = card1_title
                    binding.include2.card2TitleTv.text = card2_title
                    binding.include2.card3TitleTv.text = card3_title

                    // Each explanation is prefixed with newlines and its card number, for example
                    // "\n\n2" plus the text for card 2. Html.fromHtml treats "\n" as plain
                    // whitespace, so the visible line breaks come from the <br/> tags.
                    val card1_content = "\n1" + TextUtil.replaceEmpty(tarotResult.data.card1_content.explain)
                    val card2_content = "\n\n2" + TextUtil.replaceEmpty(tarotResult.data.card2_content.explain)
                    val card3_content = "\n\n3" + TextUtil.replaceEmpty(tarotResult.data.card3_content.explain)
                    // Each card becomes a break, its title in colour #fff7e5, a break and then its
                    // numbered explanation, and the three cards are joined in order.
                    val resultContent = "<br/><font color='#fff7e5'>$card1_title</font><br/>$card1_content" +
                            "<br/><font color='#fff7e5'>$card2_title</font><br/>$card2_content" +
                            "<br/><font color='#fff7e5'>$card3_title</font><br/>$card3_content"
                    // The two-argument fromHtml with flag 0 (legacy mode) needs API 24; on lower
                    // versions resultTv is left unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.include2.resultTv.text = Html.fromHtml(resultContent, 0)
                    }
                }
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

            // Create errors show their message; the dialog is dismissed only in onFinish.
            override fun onError(msg: String) {
                ToastUtils.showLong(msg)
            }
        })

    }

    private fun initEvent() {
        // The observer is bound to this activity's lifecycle, and any closeWenti emission closes
        // the screen.
        EventMainModel.getInstance().closeWenti.observe(this) {
            finish()
        }
    }

}
