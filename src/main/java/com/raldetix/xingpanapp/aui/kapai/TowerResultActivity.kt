/*
 * Shows the result of a three-card draw passed in as the intent extra "bean", and lets the user
 * submit a question about that draw. The screen draws each card's image and title and an HTML
 * summary of the three cards. It also offers a category tab strip and a list of suggested
 * questions. initView wires the clicks and creates both adapters, then fills the card data and
 * requests the categories. The category response selects the first tab and loads its questions,
 * and each tab tap reloads the questions for the chosen category_id. The fields tarot_id and
 * integral_classify_id carry state between these steps, and the screen finishes when the
 * closeWenti event fires.
 */
package com.raldetix.xingpanapp.aui.kapai

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.kapai.adapter.BottomQuestionListAdapter
import com.raldetix.xingpanapp.aui.kapai.adapter.HomeClassifyTabAdapter
import com.raldetix.xingpanapp.aui.kapai.bean.CreateQuestionResult
import com.raldetix.xingpanapp.aui.kapai.bean.TowerQuestionClassifyResultBean
import com.raldetix.xingpanapp.aui.kapai.bean.TowerQuestionResultBean
import com.raldetix.xingpanapp.aui.kapai.bean.TowerResultBean
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.base.CommonAppConfig
import com.raldetix.xingpanapp.databinding.ActivityTowerResultBinding
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.utils.LayoutManagerUtils
import com.raldetix.xingpanapp.utils.TextUtil
import com.raldetix.xingpanapp.utils.glide.ImgLoader
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.HttpCodes
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.gyf.immersionbar.ImmersionBar

class TowerResultActivity : BaseVBActivity<ActivityTowerResultBinding>(), View.OnClickListener {
    
    /**
     * Uses a transparent, full-screen status bar with light text; keyboardEnable lets the bottom
     * question input move above the soft keyboard.
     */
    override fun initBar() {
        mImmersionBar = ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .statusBarDarkFont(false)   //状态栏字体不使用深色
            .navigationBarEnable(false) //不修改虚拟导航栏
            .keyboardEnable(true)   //解决软键盘与底部输入框冲突问题
            .fullScreen(true)      //全屏
        mImmersionBar.init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_back -> {//返回
                finish()
            }
            R.id.consulting -> {
                // Scrolls to the bottom first, so the question input is visible even when the
                // empty-input toast is shown.
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                val str = binding.include3.questionEt.getContentText().toString().trim()
                // An empty or whitespace-only question shows the input's hint as a toast and sends
                // nothing.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showLong(binding.include3.questionEt.getHintText())
                    return
                }
                // tarot_id was stored by initData from the intent bean.
                tarotUpdate(str,tarot_id)
            }
        }
    }

    /**
     * Sends the question together with the draw id. On a success code it opens WendaSelectActivity
     * with the returned order_type and typeids and the fixed "2" argument. The server message is
     * toasted before the code is checked, so it appears on failures too. onFinish always closes
     * the progress dialog.
     */
    private fun tarotUpdate(str: String, tarot_id: String) {
        showProgressDialog()
        MyHttpUtil.getTarotUpdate(str, tarot_id, object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                ToastUtils.showLong(msg)
                val bean = JSON.parseObject(info, CreateQuestionResult::class.java)
                if (bean.code == HttpCodes.SUCCESS) {
                    WendaSelectActivity.actionStart(mContext, bean.data.order_type, bean.data.typeids,"2")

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

    /**
     * Nullable, but it is created in initTabRecyclerView before any request callback uses it.
     */
    private var mCollageShopTabAdapter: HomeClassifyTabAdapter? = null
    /**
     * category_id of the selected tab, sent by initQuestionData; it stays "0" until the categories
     * load.
     */
    private var integral_classify_id = "0"


    /**
     * lateinit, so initBottomList must run before any initQuestionData callback writes to it.
     */
    private lateinit var mListAdapter: BottomQuestionListAdapter

    /**
     * Order matters: both adapters are created before initClassifyData, whose callbacks fill them.
     */
    override fun initView() {
        binding.include.tvTitle.setText("卡牌")
        binding.include.rlBack.setOnClickListener(this)
        binding.consulting.setOnClickListener(this)
        initTabRecyclerView()
        initBottomList()
        initData()
        initClassifyData()
        initEvent()
    }

    /**
     * Tapping a suggested question copies its title into the question input, ready for the consult
     * button.
     */
    private fun initBottomList() {
        val layoutManager = LinearLayoutManager(mContext)
        mListAdapter = BottomQuestionListAdapter(ArrayList())
        mListAdapter.addChildClickViewIds(R.id.parent)
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mListAdapter.getItem(position)
            binding.include3.questionEt.setContentText(bean.title)
        }
        binding.include4.recyclerView.layoutManager = layoutManager
        binding.include4.recyclerView.adapter = mListAdapter
    }



    private fun initTabRecyclerView() {
        val layoutManager = LayoutManagerUtils.horizontalLayoutManager(mContext)
        binding.include4.tabBar.layoutManager = layoutManager
        binding.include4.tabBar.setHasFixedSize(false)
        binding.include4.tabBar.setNestedScrollingEnabled(false)
        mCollageShopTabAdapter = HomeClassifyTabAdapter(mContext, ArrayList())
        binding.include4.tabBar.adapter = mCollageShopTabAdapter
        // A tap scrolls the tab into view, marks it selected, stores its category_id through
        // replaceEmptyNULL and reloads the question list. Tapping the same tab again reloads it
        // again.
        mCollageShopTabAdapter!!.setOnItemClickListener { adapter, view, position ->


            val bean = mCollageShopTabAdapter!!.getItem(position)
            (layoutManager as LinearLayoutManager).smoothScrollToPosition(
                binding.include4.tabBar,
                RecyclerView.State(),
                position
            )
            mCollageShopTabAdapter!!.selectByPosition(position)
            integral_classify_id = TextUtil.replaceEmptyNULL(bean.category_id)
            initQuestionData()

        }
    }

    /**
     * Draw id from the intent, sent with the question in tarotUpdate.
     */
    private var tarot_id = ""
    private fun initData() {
        // The extra "bean" must be a TowerResultBean; if the extra is missing, the non-null cast
        // throws.
        val model = intent.getSerializableExtra("bean") as TowerResultBean
        tarot_id = TextUtil.replaceEmpty(model.data.tarot_id)
        val card1_picurl = TextUtil.replaceEmpty(model.data.card1_picurl)
        val card2_picurl = TextUtil.replaceEmpty(model.data.card2_picurl)
        val card3_picurl = TextUtil.replaceEmpty(model.data.card3_picurl)
        val card1_title = TextUtil.replaceEmpty(model.data.card1_title)
        val card2_title = TextUtil.replaceEmpty(model.data.card2_title)
        val card3_title = TextUtil.replaceEmpty(model.data.card3_title)
        binding.include2.apply {
            // A title containing 逆位 turns that card image upside down. The rotation is only ever
            // set, never reset.
            if (card1_title.contains("逆位")){
                card01.rotation = 180f
            }
            if (card2_title.contains("逆位")){
                card02.rotation = 180f
            }
            if (card3_title.contains("逆位")){
                card03.rotation = 180f
            }


            ImgLoader.display(mContext, card1_picurl, card01)
            ImgLoader.display(mContext, card2_picurl, card02)
            ImgLoader.display(mContext, card3_picurl, card03)
            card1TitleTv.text = card1_title
            card2TitleTv.text = card2_title
            card3TitleTv.text = card3_title

            // Each card adds a bold title in #fff7e5 and a keyword line from its explain text.
            // Cards 2 and 3 start with an extra <br/> to separate the blocks. Html.fromHtml
            // collapses the "\n" characters as whitespace, so only the <br/> tags break lines.
            val card1_content =
                "<font color='#fff7e5'><b>" + card1_title + "</b></font><br/>" + "\n" + "关键词：" + TextUtil.replaceEmpty(
                    model.data.card1_content.explain
                )
            val card2_content =
                "<br/>" + "<font color='#fff7e5'><b>" + card2_title + "</b></font><br/>" + "\n" + "\n" + "关键词：" + TextUtil.replaceEmpty(
                    model.data.card2_content.explain
                )
            val card3_content =
                "<br/>" + "<font color='#fff7e5'><b>" + card3_title + "</b></font><br/>" + "\n" + "\n" + "关键词：" + TextUtil.replaceEmpty(
                    model.data.card3_content.explain
                )

            val str =
                "<br/>" + card1_content + card2_content + card3_content

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.include2.resultTv.text = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
            }

        }
        // The question input and the suggestion list are shown only when the stored boolean flag
        // is true. A missing key reads as false and hides them.
        if (!SPUtils.getInstance().getBoolean("oppo")) {
            binding.include3.layoutInclude3.visibility = View.GONE
            binding.include4.llMain.visibility = View.GONE
        }else{
            binding.include3.layoutInclude3.visibility = View.VISIBLE
            binding.include4.llMain.visibility = View.VISIBLE
        }

        // A positive cardInputNum caps the input length; zero or a negative value keeps the
        // input's default.
        val cardNum = CommonAppConfig.getInstance().cardInputNum
        if (cardNum>0){
            binding.include3.questionEt.setMaxCount(cardNum)
        }
    }

    /**
     * 获取问题分类
     */
    private fun initClassifyData() {
        // On success it fills the tabs and, if there is at least one, selects the first and loads
        // its questions. An empty list leaves the question list empty. Errors are ignored
        // silently.
        showProgressDialog()
        MyHttpUtil.getQuestionCategory(object : HttpCallback() {

            override fun onSuccess(info: String, msg: String) {
                val bean = JSON.parseObject(info, TowerQuestionClassifyResultBean::class.java)
                if (bean.code == HttpCodes.SUCCESS) {
                    mCollageShopTabAdapter!!.setNewInstance(bean.data)
                    if (bean.data.size > 0) {
                        mCollageShopTabAdapter!!.selectByPosition(0)
                        integral_classify_id =
                            TextUtil.replaceEmptyNULL(bean.data.get(0).category_id)
                        initQuestionData()
                    }
                }
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

            override fun onError(msg: String) {
            }

        })
    }

    //获取问题列表
    private fun initQuestionData() {
        // Replaces the question list with the questions of integral_classify_id. A non-success
        // code leaves the previous list in place.
        showProgressDialog()
        MyHttpUtil.getQuestion(integral_classify_id, object : HttpCallback() {

            override fun onSuccess(info: String, msg: String) {
                val bean = JSON.parseObject(info, TowerQuestionResultBean::class.java)
                if (bean.code == HttpCodes.SUCCESS) {
                    mListAdapter.setNewInstance(bean.data)
                }
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

            override fun onError(msg: String) {
            }

        })
    }

    private fun initEvent() {
        // When closeWenti is posted elsewhere, this screen closes; observe(this) ties the observer
        // to the activity's lifecycle.
        EventMainModel.getInstance().closeWenti.observe(this) { _ ->
           this@TowerResultActivity.finish()
        }
    }

}
