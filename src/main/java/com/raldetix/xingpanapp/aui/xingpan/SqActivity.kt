/*
 * Drives a question-composing screen where the user picks one of four modes in a grid (星盘, 卡牌, 骰子,
 * 快问), prepares what that mode needs, and submits the typed question; each successful submit opens
 * WendaSelectActivity with the returned order data. On start a coroutine loads the user's profile,
 * then the chart tabs, then the quick-question example, in that order, because the first chart
 * load needs both the profile id and a service name. Chart mode keeps its state in serviceName,
 * selectType, classify, the chosen profiles and recordId. Tab clicks, the single/double switches
 * and profile-picker results rewrite that state and then reload the chart image into the web view.
 * Card mode deals a row through the Handler at fixed intervals, takes three picks, fetches the
 * drawn cards and runs a chain of animations; dice mode keeps the dice id from its request.
 */
package com.raldetix.xingpanapp.aui.xingpan

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.OnItemSelectorListener
import com.angcyo.dsladapter.SelectorParams
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bulong.rudeness.RudenessScreenHelper
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.LoginActivity
import com.raldetix.xingpanapp.aui.bean.SelectorBean
import com.raldetix.xingpanapp.aui.home.bean.ProblemContentBean
import com.raldetix.xingpanapp.aui.kapai.TempData
import com.raldetix.xingpanapp.aui.kapai.adapter.CardListAdapter
import com.raldetix.xingpanapp.aui.kapai.bean.CardDataItem
import com.raldetix.xingpanapp.aui.kapai.bean.CreateQuestionResult
import com.raldetix.xingpanapp.aui.kapai.bean.TowerResultBean
import com.raldetix.xingpanapp.aui.qiu.TouziMsgBean
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanHeActivity
import com.raldetix.xingpanapp.aui.wode.danan.bean.CheckDanganBean
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaTijiaoBean
import com.raldetix.xingpanapp.aui.xingpan.bean.XingPanTabBean
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.base.CommonAppConfig
import com.raldetix.xingpanapp.databinding.AtcSqBinding
import com.raldetix.xingpanapp.databinding.LayoutKpBinding
import com.raldetix.xingpanapp.dialog.TishiDialog
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.utils.DialogUtils
import com.raldetix.xingpanapp.utils.StringUtil
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.custom.LinesEditView
import com.raldetix.xingpanapp.utils.custom.ScaleTransitionPagerTitleView
import com.raldetix.xingpanapp.utils.glide.ImgLoader
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.HttpCodes
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import io.rong.callkit.util.CallKitUtils
import java.util.Date
import java.util.HashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The activity handles its own clicks in onClick for the mode switches and profile pickers; the
 * submit button, grid items and tab titles use their own lambdas instead.
 */
class SqActivity : BaseVBActivity<AtcSqBinding>(), View.OnClickListener {
    /**
     * Created in initView and given a new adapter by initNavigator whenever the title list
     * changes; while it is still null, initNavigator does nothing.
     */
    private var commonNav: CommonNavigator? = null
    private lateinit var containerHelper: FragmentContainerHelper
    /**
     * Chart type of the current tab, copied from valType of the selected single or double entry
     * and sent as the "type" field of a 星盘 submit.
     */
    private var selectType = 0
    /**
     * Index of the next card the handler adds while dealing; reset to 0 by reselectionCard and
     * raised by one per handler message.
     */
    private var current_count = 0
    /**
     * Number of picks taken from the dealt row: the values 0, 1 and 2 fill the first, second and
     * third slot, and the third pick starts requestCard.
     */
    private var select_count = 0
    /**
     * Serves both as the number of cards dealt and as the message code that ends dealing: messages
     * 0 through 18 each add one card, and message 19 stops the deal.
     */
    private var card_num = 19
    /**
     * Delay in milliseconds between handler messages; 20 messages (19 cards plus the stop) put the
     * end of a deal about 20 × 50 = 1000 ms after reselectionCard starts it.
     */
    private var millis = 50L
    /**
     * Blocks card picks while the handler is still dealing; it starts true, so no pick is accepted
     * before a deal has finished.
     */
    private var isLoading = true
    /**
     * Title of the selected grid item; requestSubmitQuestion branches on it. It starts as 星盘 to
     * match the item that initView preselects.
     */
    private var itemTag = "星盘"
    private var dslAdapter = DslAdapter()
    /**
     * Runs the start-up requests on the main thread; onDestroy cancels it.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Also passed to the profile picker as is_single_select_por2 and overwritten from the picker's
     * com_item_type result.
     */
    private var itemtype = true// true单人，false合盘

    /**
     * Double-chart classification of the selected double tab; cleared in single mode. A value
     * containing "B" makes requestDoublePan swap which chosen profile is primary.
     */
    private var classify = ""

    /**
     * 第一个身份ID
     */
    private var profile_id = ""

    /**
     * 第二个身份ID
     */
    private var profile_other = ""

    /**
     * 本次提问的身份ID-单人
     */
    private var profile_one = ""


    /**
     * Set from a successful requestCard and cleared by reselectionCard; while it is empty, a 卡牌
     * submit only asks for three cards.
     */
    private var tarot_id = ""
    /**
     * Set by reselectionDice; a 骰子 submit sends nothing while it is empty.
     */
    private var dice_id = ""

    /**
     * Tab definitions from requestTab. The tab titles and the single/double switches index into
     * these lists by position, so they must be loaded before any tab or switch click.
     */
    private var singles: List<XingPanTabBean.DataDTO.SingleTypeDTO>? = null
    private var doubles: List<XingPanTabBean.DataDTO.DoubleTypeDTO>? = null

    /**
     * Starts with an empty profile_id, so requestSinglePan and requestDoublePan return early until
     * requestUserBean fills it.
     */
    private var panBean: CheckDanganBean.DataBean = CheckDanganBean.DataBean()// 单人的身份信息
    /**
     * Replaced on every picker result; its profile_id is also copied into profile_one.
     */
    private var itemMain: DanganItemBean? = null // 本次单人回调的身份信息
    private var itemOther: DanganItemBean? = null// 此次合盘回调的身份信息
    private var serviceName: String = ""
    /**
     * Profile count from requestUserBean; setTypePro shows the single/double switches only when it
     * is not 0.
     */
    private var typePro: Int = 0// 身份数量
    /**
     * Nullable so that a 星盘 submit skips itself through let when a chart response carried no
     * record id.
     */
    private var recordId: String? = ""// 星盘ID
    /**
     * This value and zhuiId come from the stargazer_id and zhui_id extras when present and are
     * passed unchanged to WendaSelectActivity on every successful submit.
     */
    private var stargazerId = ""//其他用户的 stargazerId
    private var zhuiId = ""//其他用户的 追问 id

    /**
     * Title shown in single mode and passed to WendaSelectActivity; the questioning extra changes
     * it to 追问.
     */
    var titleBar: String = "单人提问"

    override fun initView() {

        // The logo text replaces the rotating label's layout text only when the config provides a
        // non-empty value.
        val logoText: String? = CommonAppConfig.getInstance().logoText

        if (!TextUtils.isEmpty(logoText)) {
            binding.layoutLp.tvRotation.text = logoText
        }

        // Any value posted on closeWenti finishes this screen.
        EventMainModel.getInstance().closeWenti
            .observe(this, object : Observer<String> {
                override fun onChanged(value: String) {
                    finish()
                }

            })

        // A tiwen event reloads the double chart; requestDoublePan returns without a request until
        // both profiles are chosen and the user profile and service name are loaded.
        EventMainModel.getInstance().tiwen.observe(this, Observer {
            requestDoublePan()
        })

        // The suspend calls run one after another. requestTab ends in requestSinglePan, which
        // returns early while panBean.profile_id is empty, so the profile from requestUserBean
        // must arrive first.
        scope.launch {
            requestUserBean()
            requestTab()
            requestQuickQuestion()
        }
        // A missing extra leaves the empty default.
        var string = intent.getStringExtra("zhui_id")
        if (string != null) {
            this.zhuiId = string
        }

        val stringExtra = intent.getStringExtra("stargazer_id")
        if (stringExtra != null) {
            this.stargazerId = stringExtra
        }
        // Sets both the visible title and the titleBar field, so later single-chart loads, which
        // reapply titleBar, keep 追问.
        if (intent.getBooleanExtra("questioning", false)) {
            this.titleBar = "追问"
            binding.titleBar.setTitle("追问")
        }
        commonNav = CommonNavigator(this)
        containerHelper = FragmentContainerHelper()
        containerHelper.attachMagicIndicator(binding.layoutLp.indicator)
        binding.tvDr.setOnClickListener(this)
        binding.tvHp.setOnClickListener(this)
        binding.checkboxHp.setOnClickListener(this)
        binding.checkboxDr.setOnClickListener(this)
        binding.layoutRight.setOnClickListener(this)
        binding.layoutLeft.setOnClickListener(this)
        binding.ivSwitch.setOnClickListener(this)
        // Submit path: rapid repeat taps are ignored, empty text is rejected, and the text then
        // goes to requestSubmitQuestion, which branches on the selected mode.
        binding.btnSure.setOnClickListener {
            if (CallKitUtils.isFastDoubleClick()) return@setOnClickListener
            val contentText: String = binding.etLines.getContentText()
            if (contentText.isEmpty()) {
                Y.t("请输入要提问的内容")
                return@setOnClickListener
            }
            requestSubmitQuestion(contentText)
        }
        // A configured limit of zero or less leaves the editor's own max count in place.
        if (CommonAppConfig.getInstance().getXingPanInputNum() > 0) {
            binding.etLines.maxCount = CommonAppConfig.getInstance().getXingPanInputNum()
        }

        // The four mode items fill one row of a 4-column grid.
        binding.rvType.layoutManager = GridLayoutManager(this, 4)
        binding.rvType.adapter = dslAdapter
        dslAdapter.itemSelectorHelper.selectorModel = 1
        // Every selection change copies the tag of the selected item into itemTag, which decides
        // the submit branch.
        dslAdapter.itemSelectorHelper.onItemSelectorListener =
            object : OnItemSelectorListener {
                override fun onSelectorItemChange(
                    selectorItems: List<DslAdapterItem>,
                    selectorIndexList: List<Int>,
                    isSelectorItem: Boolean,
                    selectorParams: SelectorParams
                ) {
                    LogUtils.e(selectorParams.item!!.itemTag)
                    itemTag = selectorParams.item!!.itemTag!!
                }

                override fun onSelectorModelChange(from: Int, to: Int) {

                }

            }

        // The titles here become item tags and must match the strings that itemClick and
        // requestSubmitQuestion compare against.
        var listStr: ArrayList<SelectorBean> = ArrayList()
        listStr.add(SelectorBean(R.mipmap.xingpan, "星盘"))
        listStr.add(SelectorBean(R.mipmap.kapai, "卡牌"))
        listStr.add(SelectorBean(R.mipmap.touzi, "骰子"))
        listStr.add(SelectorBean(R.mipmap.kuaiwen, "快问"))


        for (bean in listStr) {
            val typeItem = DslAdapterItem()
            typeItem.itemTag = bean.title
            typeItem.itemData = bean
            typeItem.itemLayoutId = R.layout.layout_img
            // Only 星盘 starts selected, matching the initial value of itemTag.
            if (bean.title.equals("星盘")) {
                typeItem.itemIsSelected = true
            }
            // Selection is shown only by the background image: the select image for the selected
            // item, the unselected drawable for the rest.
            typeItem.itemBindOverride = { itemHolder, itemPosition, adapterItem, _ ->
                ImgLoader.displayHead(this, bean.res, itemHolder.img(R.id.iv_img))
                itemHolder.tv(R.id.tv_title)!!.text = bean.title
                if (adapterItem.itemIsSelected) {
                    (itemHolder.v<ImageView>(R.id.bg_img))?.setImageResource(R.mipmap.bg_sq_select)
                } else {
                    (itemHolder.v<ImageView>(R.id.bg_img))?.setImageResource(R.drawable.bg_sq_selectun)

                }

            }

            // A click selects the item first; then 卡牌 starts a fresh deal and 骰子 a fresh roll,
            // while 星盘 and 快问 only change the selection.
            typeItem.itemClick = {
                dslAdapter.itemSelectorHelper.selector(SelectorParams(typeItem))
                when (bean.title) {
                    "卡牌" -> reselectionCard()
                    "骰子" -> reselectionDice()
                }
            }
            dslAdapter.addLastItem(typeItem)
        }

        // initCard must run before any reselectionCard, because that method reads the lateinit
        // mListAdapter.
        initCard()


        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    /**
     * Requests a dice roll and keeps its dice_id for requestDice. A response without a dice_id
     * leaves the previous value in place, and errors change nothing.
     */
    fun reselectionDice() {
        LxsHttpUtil.requestDice(object : HttpCallback() {
            override fun onSuccess(resultData: String?, msg: String?) {
                var convertTouzi =
                    com.alibaba.fastjson.JSON.parseObject(resultData, TouziMsgBean::class.java)
                var dice_id = convertTouzi.data.dice_id
                if (dice_id != null) {
                    this@SqActivity.dice_id = dice_id
                    MyHttpUtil.getTouziDetail(dice_id, object : HttpCallback() {
                        override fun onSuccess(resultData: String?, msg: String?) {

                        }

                        override fun onFinish(msg: String?) {

                        }

                        override fun onError(msg: String?) {

                        }
                    })
                }

            }

            override fun onFinish(msg: String?) {

            }

            override fun onError(msg: String?) {

            }

        })
    }

    /**
     * Created in initCard; reading it before then throws, as for any lateinit property.
     */
    private lateinit var mListAdapter: CardListAdapter
    /**
     * Set by a successful requestCard and read by the rotation step, which runs only after that
     * success.
     */
    private lateinit var bean: TowerResultBean

    /**
     * Builds the overlapping card row and the pick logic that turns three taps into a requestCard.
     */
    private fun initCard() {
        mListAdapter = CardListAdapter(ArrayList<CardDataItem>())
        mListAdapter!!.isSingle = true
        mListAdapter!!.addChildClickViewIds(R.id.parent)
        mListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (!isLoading) {
                if (view.id == R.id.parent) {
                    if (!(mListAdapter!!.data[position] as CardDataItem).isSelect) {
                        // Example: the first pick fills card01 and raises select_count to 1; the
                        // third fills card03, sends requestCard and raises it to 3.
                        when (select_count) {
                            0 -> {
                                mListAdapter!!.refreshSelectByPosition(position)
                                binding.layoutKp.card01.setImageResource(R.mipmap.bg_tw_kp)
                            }
                            1 -> {
                                mListAdapter!!.refreshSelectByPosition(position)
                                binding.layoutKp.card02.setImageResource(R.mipmap.bg_tw_kp)
                            }
                            2 -> {
                                mListAdapter!!.refreshSelectByPosition(position)
                                binding.layoutKp.card03.setImageResource(R.mipmap.bg_tw_kp)
                                //下一步，开始出结果
                                requestCard()
                            }
                            else -> {
                                // From the fourth tap on, the re-pick dialog appears only once the
                                // results are shown, which is when startAnimationEnd makes tvA
                                // visible.
                                if (binding.layoutKp.tvA.visibility == View.VISIBLE)
                                    DialogUtils.showTsQuan(mContext, "是否重新选牌")
                                        .setmListener(object : TishiDialog.TishiDialogListener {
                                            override fun onClickCancel(v: View?, dialog: TishiDialog?) {
                                            }

                                            override fun onClickConfirm(v: View?, dialog: TishiDialog?) {
                                                reselectionCard()
                                            }

                                            override fun onDismiss(dialog: TishiDialog?) {
                                            }
                                        })
                            }
                        }
                        // This also runs in the dialog case, so the count keeps rising past 3 and
                        // later taps stay in the else branch until reselectionCard resets it.
                        select_count++
                    }
                }
            }

        }
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // stackFromEnd anchors the row at its end as the handler appends cards one by one.
        mLayoutManager.stackFromEnd = true
        binding.layoutKp.rvCard.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every card after the first gets a negative left offset, so the cards overlap
                // instead of sitting side by side.
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.left = RudenessScreenHelper.pt2px(this@SqActivity.mContext, -141f).toInt()
                }
            }

        })
        binding.layoutKp.rvCard.layoutManager = mLayoutManager
        binding.layoutKp.rvCard.adapter = mListAdapter
    }


    /**
     * Resets card mode to a fresh deal: shows only the card layout, restores the three slots and
     * labels to their pre-result look, empties the row and starts dealing.
     */
    fun reselectionCard() {
        // Clearing the id means a 卡牌 submit is refused until a new result arrives.
        tarot_id = ""
        binding.layoutKp.layoutKp.visibility = View.VISIBLE
        binding.layoutSelectType.visibility = View.GONE
        binding.layoutLp.layoutLp.visibility = View.GONE
        binding.layoutTz.layoutTz.visibility = View.GONE
        binding.layoutKw.layoutKw.visibility = View.GONE

        binding.layoutKp.ivGq.visibility = View.VISIBLE
        binding.layoutKp.ivXz.visibility = View.VISIBLE
        binding.layoutKp.ivWl.visibility = View.VISIBLE
        binding.layoutKp.card01.visibility = View.VISIBLE
        binding.layoutKp.card02.visibility = View.VISIBLE
        binding.layoutKp.card03.visibility = View.VISIBLE
        // The face images stay hidden until startAnimationCenter reveals them.
        binding.layoutKp.card01Bei.visibility = View.INVISIBLE
        binding.layoutKp.card02Bei.visibility = View.INVISIBLE
        binding.layoutKp.card03Bei.visibility = View.INVISIBLE
        binding.layoutKp.tvA.visibility = View.INVISIBLE
        binding.layoutKp.tvB.visibility = View.INVISIBLE
        binding.layoutKp.tvC.visibility = View.INVISIBLE

        val ll1: LinearLayout.LayoutParams =
            binding.layoutKp.ll1.layoutParams as LinearLayout.LayoutParams
        val ll3: LinearLayout.LayoutParams =
            binding.layoutKp.ll3.layoutParams as LinearLayout.LayoutParams
        // These margins match the distance startAnimationEnd moves the rows up, so they undo the
        // zero margins it leaves behind.
        ll1.topMargin = Y.dp2px(65)
        ll3.topMargin = Y.dp2px(65)
        binding.layoutKp.ll1.layoutParams = ll1
        binding.layoutKp.ll3.layoutParams = ll3

        // 卡牌相关

        isLoading = false
        mListAdapter.data.clear()
        mListAdapter.notifyDataSetChanged()
        // Drops the messages of a deal still in progress, so two deals cannot add cards to the
        // same row.
        handler.removeCallbacksAndMessages(null)
        current_count = 0
        select_count = 0
        // Dealing starts with message 0 after one delay.
        sendMessage(0)
    }

    /**
     * Fetches the three drawn cards, loads their images and titles into the hidden face views,
     * then starts the animation chain.
     */
    private fun requestCard() {
        // The stored flag is written as true before the call and overwritten with the server's
        // value at the end of onSuccess.
        SPUtils.getInstance().put("oppo", true)
        showProgressDialog()
        MyHttpUtil.getTarotCreate(
            DeviceUtils.getManufacturer().equals("oppo", true),
            object : HttpCallback() {
                override fun onSuccess(resultData: String, msg: String) {
                    bean = com.alibaba.fastjson.JSON.parseObject(
                        resultData,
                        TowerResultBean::class.java
                    )
                    // This is the id that a 卡牌 submit sends.
                    this@SqActivity.tarot_id = bean.data.tarot_id
                    ImgLoader.display(
                        mContext,
                        bean.data.card1_picurl,
                        binding.layoutKp.card01Bei
                    )
                    ImgLoader.display(
                        mContext,
                        bean.data.card2_picurl,
                        binding.layoutKp.card02Bei
                    )
                    ImgLoader.display(
                        mContext,
                        bean.data.card3_picurl,
                        binding.layoutKp.card03Bei
                    )
                    binding.layoutKp.tvA.text = bean.data.card1_title
                    binding.layoutKp.tvB.text = bean.data.card2_title
                    binding.layoutKp.tvC.text = bean.data.card3_title
                    // The animations start only after the titles are set, because the rotation
                    // step reads them to decide which cards turn.
                    startAnimationFirst()
                    SPUtils.getInstance().put("oppo", bean.data.oppp_flag)

                }

                override fun onFinish(msg: String) {
                    dismissProgressDialog()
                }

                override fun onError(msg: String) {
                    Y.t(msg)
                }

            })
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Each message code is an index into the cards from TempData.getTestData: for 0 to 18 it marks
     * dealing, adds that card and queues the next index; for card_num it ends dealing and enables
     * picks. Returning false lets Handler call its own handleMessage as well.
     */
    var handler: Handler = Handler(Handler.Callback { msg ->
        if (msg.what == card_num) {
            isLoading = false

            try {
                Y.e("Handlert=" + msg.data["data"])
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            Y.e("Handlerhandler else")
            isLoading = true
            // The card list is fetched again for every message; only the element at this index is
            // added.
            val data = TempData.getTestData(card_num)[msg.what]
            mListAdapter.addData(data)
            sendMessage(++current_count)
        }
        false
    })

    /**
     * Replaces the navigator's titles. getIndicator returns null, so no indicator is drawn under
     * the titles.
     */
    private fun initNavigator(titles: List<String>) {
        commonNav?.let {
            it.removeAllViews()
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return getIndicatorTitleView(context, titles, index)
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
            binding.layoutLp.indicator.navigator = commonNav
        }
    }

    //返回指示器标题
    fun getIndicatorTitleView(
        context: Context?,
        titles: List<String>,
        index: Int
    ): IPagerTitleView {
        // Builds one tab title. Its click selects the tab and loads the chart of the entry at the
        // same index in singles or doubles, depending on which checkbox is checked.
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_3))
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_5AC1FF))
        simplePagerTitleView.text = titles[index]
        simplePagerTitleView.textSize = 15f
        simplePagerTitleView.setOnClickListener {
            containerHelper.handlePageSelected(index)
            if (binding.checkboxDr.isChecked) { // 单人
                val service_api = singles!![index].serviceApi
                serviceName = service_api
                selectType = singles!![index].valType
                requestSinglePan()
            } else if (binding.checkboxHp.isChecked) {
                classify = doubles!![index].classify
                Y.e("合盘切换" + classify)
                serviceName = doubles!![index].serviceApi
                selectType = doubles!![index].valType
                requestDoublePan()
            }

        }
        return simplePagerTitleView
    }

    private fun requestSubmitQuestion(content: String) {
        // Each branch checks its own precondition before sending: 星盘 needs a record id, 卡牌 a tarot
        // id, 快问 at least 50 characters and 骰子 a dice id.
        when (itemTag) {
            "星盘" -> {

                LogUtils.e(StringUtil.contact("选择的轮盘类型:"), serviceName, selectType)


                // A null recordId skips the submit without any message, while an empty one is
                // still sent.
                this.recordId?.let {
                    val map = HashMap<String, String>()
                    map["question"] = content
                    map["xingpan_record_id"] = it
                    map["type"] = selectType.toString()
                    // is_privacy is "1" when the editor reports isShowQiao and "0" otherwise;
                    // every submit path uses the same rule.
                    if (findViewById<LinesEditView>(R.id.et_lines)!!.isShowQiao()) {
                        map["is_privacy"] = "1"
                    } else {
                        map["is_privacy"] = "0"
                    }
                    MyHttpUtil.questionPan(map, object : HttpCallback() {
                        override fun onSuccess(resultData: String, msg: String) {
                            Y.e("追问" + this@SqActivity.zhuiId)
                            val bean = JSON.parseObject(resultData, WendaTijiaoBean::class.java)
                            // The arguments are the same in every submit path; only the request
                            // that precedes them differs.
                            WendaSelectActivity.actionStart(
                                mContext,
                                bean.data.order_type,
                                bean.data.typeids,
                                stargazerId,
                                titleBar,
                                "11",
                                zhuiId
                            )
                        }

                        override fun onFinish(msg: String) {

                        }

                        override fun onError(msg: String) {
                            Y.t(msg)
                        }
                    })
                }
            }
            "卡牌" -> {
                if (tarot_id.isEmpty()) {
                    Y.t("请选择三张卡牌")
                } else {
                    requestTarot(content, tarot_id)
                }
            }
            "快问" -> {
                // Example: 49 characters takes the else branch, 50 submits.
                if (content.length >= 50) {
                    requestSubmitQq(content)
                } else {
                    Y.t("至少50字")
                }
            }
            "骰子" -> {
                // Without a dice id nothing is sent and no message is shown.
                if (dice_id.isNotEmpty()) {
                    requestDice(content, dice_id)
                }
            }
        }
    }

    private fun requestSubmitQq(content: String) {
        val map = HashMap<String, String>()
        map["question"] = content
        if (findViewById<LinesEditView>(R.id.et_lines)!!.isShowQiao()) {
            map["is_privacy"] = "1"
        } else {
            map["is_privacy"] = "0"
        }
        LxsHttpUtil.questionAllCreate2(map, object : HttpCallback() {
            override fun onSuccess(resultData: String, msg: String) {
                val bean = JSON.parseObject(resultData, WendaTijiaoBean::class.java)
                WendaSelectActivity.actionStart(
                    mContext,
                    bean.data.order_type,
                    bean.data.typeids,
                    stargazerId,
                    titleBar,
                    "11",
                    zhuiId
                )
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

            override fun onError(msg: String) {
                Y.t(msg)
            }

        })
    }

    /**
     * Puts the server's 快问 example text into tv_btm when it is not empty; otherwise the layout
     * text stays.
     */
    private fun requestQuickQuestion() {
        showProgressDialog()
        LxsHttpUtil.requestQuestionAll(object : HttpCallback() {
            override fun onSuccess(resultData: String, msg: String) {
                val bean = JSON.parseObject(resultData, ProblemContentBean::class.java)
                if (bean.data.kuaiwen_example.isNotEmpty())
                    findViewById<TextView>(R.id.tv_btm)!!.text = bean.data.kuaiwen_example
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

            override fun onError(msg: String) {
                Y.t(msg)
            }

        })
    }


    private fun requestDice(question: String, dice_id: String) {
        showProgressDialog()
        val map = HashMap<String, String>()
        map["question"] = question
        map["dice_id"] = dice_id
        if (findViewById<LinesEditView>(R.id.et_lines)!!.isShowQiao()) {
            map["is_privacy"] = "1"
        } else {
            map["is_privacy"] = "0"
        }
        LxsHttpUtil.requestDiceSubmit(map, object : HttpCallback() {
            override fun onSuccess(resultData: String, msg: String) {
                val bean = JSON.parseObject(resultData, CreateQuestionResult::class.java)
                // The next screen opens only when the parsed code equals HttpCodes.SUCCESS; any
                // other code ends quietly.
                if (bean.code == HttpCodes.SUCCESS) {
                    WendaSelectActivity.actionStart(
                        mContext,
                        bean.data.order_type,
                        bean.data.typeids,
                        stargazerId,
                        titleBar,
                        "11",
                        zhuiId
                    )
                }
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

            override fun onError(msg: String) {
                ToastUtils.showLong(msg)
            }

        })
    }

    private fun requestTarot(question: String, tarot_id: String) {
        showProgressDialog()
        val map = HashMap<String, String>()
        map["question"] = question
        map["tarot_id"] = tarot_id
        if (findViewById<LinesEditView>(R.id.et_lines)!!.isShowQiao()) {
            map["is_privacy"] = "1"
        } else {
            map["is_privacy"] = "0"
        }
        MyHttpUtil.getTarotUpdate(map, object : HttpCallback() {
            override fun onSuccess(resultData: String, msg: String) {
                val bean = JSON.parseObject(resultData, CreateQuestionResult::class.java)
                if (bean.code == HttpCodes.SUCCESS) {
                    WendaSelectActivity.actionStart(
                        mContext,
                        bean.data.order_type,
                        bean.data.typeids,
                        stargazerId,
                        titleBar,
                        "11",
                        zhuiId
                    )
                }

            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

            override fun onError(msg: String) {
                ToastUtils.showLong(msg)
            }

        })
    }

    /**
     * 获取用户档案信息 suspend
     */

    suspend fun requestUserBean() {
        // Turns the callback into a suspend call, so the start-up coroutine waits for the profile
        // before loading the tabs.
        suspendCancellableCoroutine<Unit> { continuation ->
            if (CommonAppConfig.getInstance().isLogin) {
                MyHttpUtil.getMyDangan(object : HttpCallback() {
                    override fun onSuccess(resultData: String, msg: String) {
                        val data =
                            com.alibaba.fastjson.JSON.parseObject(
                                com.alibaba.fastjson.JSON.parseObject(resultData)
                                    .getString("data"), CheckDanganBean.DataBean::class.java
                            )
                        if (data != null) {
                            this@SqActivity.panBean = data
                            typePro = data.profile_count
                            setTypePro()
                        }
                    }

                    override fun onFinish(msg: String) {
                        // The check keeps a continuation that onDestroy has already cancelled from
                        // being resumed.
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }

                    // An error leaves panBean empty, so the later chart loads return early.
                    override fun onError(msg: String) {}
                })
            } else {
                // When not logged in, it resumes at once so the coroutine is not left waiting,
                // then opens the login screen and closes this one.
                continuation.resume(Unit)
                LoginActivity.actionStart(this)
                this.finish()
            }
        }
    }

    /**
     * 获取title
     */
    suspend fun requestTab() {
        suspendCancellableCoroutine<Unit> { continuation ->

            LxsHttpUtil.requestXpTab(object : HttpCallback() {
                override fun onSuccess(resultData: String, msg: String) {

                    val bean = com.alibaba.fastjson.JSON.parseObject(
                        resultData,
                        XingPanTabBean::class.java
                    )

                    // The single tab titled 本命盘 is the default; its service and type are stored
                    // before requestSinglePan runs.
                    var single =
                        bean.data.singleType.filter { f -> f.title.equals("本命盘") }
                    this@SqActivity.serviceName = single[0].serviceApi
                    this@SqActivity.selectType = single[0].valType
                    this@SqActivity.singles = bean.data.singleType
                    this@SqActivity.doubles = bean.data.doubleType
                    // Single mode is shown first, so the navigator starts with the single titles.
                    var titles: List<String> = bean.data.singleType.map { f -> f.title }
                    initNavigator(titles)
                    requestSinglePan()

                }

                override fun onFinish(msg: String) {
                    continuation.resume(Unit)
                }

                override fun onError(msg: String) {
                    Y.t(msg)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope also cancels any start-up request still suspended.
        scope.cancel()
    }

    /**
     * 检测档案设置切换盘
     */
    private fun setTypePro() {
        // Zero profiles leave the switches hidden.
        if (this.typePro == 0) return
        binding.layoutLeft.visibility = View.VISIBLE // 第一个星盘与第二个星盘（单人、合盘切换）
        if (typePro >= 1) {
            binding.checkboxDr.visibility = View.VISIBLE
            binding.tvDr.visibility = View.VISIBLE
            binding.checkboxHp.visibility = View.VISIBLE
            binding.tvHp.visibility = View.VISIBLE
            binding.tvSelectPro.text = "选择档案"
        }
    }

    // 合盘
    private fun requestDoublePan() {
        // Returns without a request until the user profile, the service name and both chosen
        // profiles are present.
        if (this.panBean.profile_id.isEmpty()) return
        if (this.serviceName.isEmpty()) return
        if (this.itemMain == null || this.itemOther == null) return
        // A classify containing "B" puts the second chosen profile in the primary slot and the
        // first in the other slot, swapping avatars and names to match; any other value keeps the
        // picker's order.
        if (this.classify.contains("B")) {
            this.profile_id = this.itemOther!!.profile_id!!
            this.profile_other = this.itemMain!!.profile_id!!
            ImgLoader.displayHead(
                this,
                this.itemOther?.avatar,
                binding.ivAv
            )
            ImgLoader.displayHead(
                this,
                this.itemMain?.avatar,
                binding.ivOther
            )
            binding.tvNickname.text = this.itemOther!!.nickname
            binding.tvSelectPro.text = this.itemMain!!.nickname
        } else {
            this.profile_id = this.itemMain!!.profile_id!!
            this.profile_other = this.itemOther!!.profile_id!!

            ImgLoader.displayHead(
                this,
                this.itemMain!!.avatar,
                binding.ivAv
            )
            ImgLoader.displayHead(
                this,
                this.itemOther!!.avatar,
                binding.ivOther
            )
            binding.tvNickname.text = itemMain!!.nickname
            binding.tvSelectPro.text = itemOther!!.nickname
        }
        // The current recordId goes into the request and is replaced by the response's record id,
        // so a 星盘 submit uses the chart loaded last.
        MyHttpUtil.getPanZuhe(
            this.serviceName,
            this.profile_id,
            this.profile_other,
            this.recordId,
            "1",
            this.classify,
            Y.getData(Date()),
            object : HttpCallback() {
                override fun onSuccess(resultData: String?, msg: String?) {
                    val svg_url = com.alibaba.fastjson.JSON.parseObject(resultData).getString("svg_url")
                    this@SqActivity.recordId =
                        com.alibaba.fastjson.JSON.parseObject(resultData).getString("xingpan_record_id")
                    // Status and type parameters are appended to the returned URL before it is
                    // loaded.
                    var contact = StringUtil.contact(svg_url, "&status=2", "&type=1")
                    binding.layoutLp.web.loadUrl(contact)
                }

                override fun onFinish(msg: String?) {

                }

                override fun onError(msg: String?) {
                }
            })
    }

    //单人
    private fun requestSinglePan() {
        // Needs the user profile and a service name; before requestUserBean and requestTab have
        // filled them it returns without doing anything.
        if (this.panBean.profile_id.isEmpty()) return
        if (this.serviceName.isEmpty()) return
        binding.titleBar.setTitle(this.titleBar)
        // An empty profile_one means no profile has been picked yet, so the user's own profile
        // supplies the name, avatar and id; after a pick, itemMain supplies them.
        binding.tvNickname.text =
            if (profile_one == "") panBean.nickname else itemMain?.nickname
        ImgLoader.displayHead(
            this,
            if (profile_one == "") panBean.avatar else itemMain?.avatar,
            binding.ivAv
        )
        val map = HashMap<String, String>()
        map["profile_id"] = if (profile_one == "") panBean.profile_id!! else profile_one
        map["transitday"] = Y.getDataM(Date())
        // A single request always starts with an empty record id, while the double request passes
        // the current one.
        map["xingpan_record_id"] = ""
        map["svg_type"] = "1"// 星盘图专用
        MyHttpUtil.getMinePan(this.serviceName, map, object : HttpCallback() {
            override fun onSuccess(resultData: String, msg: String) {
                val svg_url = com.alibaba.fastjson.JSON.parseObject(resultData).getString("svg_url")
                // A 星盘 submit sends this record id. Until a chart request has succeeded, that
                // submit sends an empty id, which the server refuses with a message.
                this@SqActivity.recordId =
                    com.alibaba.fastjson.JSON.parseObject(resultData).getString("xingpan_record_id")
                var contact = StringUtil.contact(svg_url, "&status=2", "&type=1")
                binding.layoutLp.web.loadUrl(contact)
            }

            override fun onFinish(msg: String) {

            }

            override fun onError(msg: String) {
                dismissProgressDialog()
            }
        })
    }

    /**
     * Handles the single/double switches and the three ways of opening the profile picker.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // Single mode: resets the tabs to the single list, selects tab 0, clears classify and
            // loads that tab's chart; singles must already be loaded.
            R.id.checkbox_dr, R.id.tv_dr -> {
                binding.checkboxDr.isChecked = true
                binding.checkboxHp.isChecked = false
                this.itemtype = true

                binding.layoutRight.visibility = View.GONE
                binding.ivSwitch.visibility = View.INVISIBLE
                var titles: List<String> = singles!!.map { f -> f.title }
                initNavigator(titles)
                containerHelper.handlePageSelected(0)

                this.classify = ""
                val service_api = singles!![0].serviceApi
                this.serviceName = service_api
                this.selectType = singles!![0].valType
                requestSinglePan()
            }
            // Double mode rebuilds the tabs and loads a chart only when both profiles are chosen;
            // otherwise it shows the plain title and waits for a pick.
            R.id.checkbox_hp, R.id.tv_hp -> {
                this.itemtype = false
                binding.checkboxDr.isChecked = false
                binding.checkboxHp.isChecked = true
                binding.layoutRight.visibility = View.VISIBLE
                binding.ivSwitch.visibility = View.VISIBLE
                if (itemMain != null && itemOther != null) {
                    // The title joins the two nicknames with "in".
                    binding.titleBar.setTitle("${itemMain!!.nickname}in${itemOther!!.nickname}")
                    var titles: List<String> = doubles!!.map { f -> f.title }
                    initNavigator(titles)
                    containerHelper.handlePageSelected(0)


                    this.classify = doubles!![0].classify
                    this.serviceName = doubles!![0].serviceApi
                    this.selectType = doubles!![0].valType
                    requestDoublePan()
                } else {
                    binding.titleBar.setTitle(titleBar)
                }
            }
            // The switch button opens the picker without the is_single_select_por2 extra; the two
            // side panels pass the current itemtype.
            R.id.iv_switch -> {
                val intent = Intent(this, SelectXingpanHeActivity::class.java)
                intent.putExtra("is_single_select_por", true)
                startActivityForResult(intent, 10010)
            }

            R.id.layout_left -> {
                val intent = Intent(this, SelectXingpanHeActivity::class.java)
                intent.putExtra("is_single_select_por", true)
                intent.putExtra("is_single_select_por2", itemtype)
                startActivityForResult(intent, 10010)
            }
            R.id.layout_right -> {
                val intent = Intent(this, SelectXingpanHeActivity::class.java)
                intent.putExtra("is_single_select_por", true)
                intent.putExtra("is_single_select_por2", itemtype)
                startActivityForResult(intent, 10010)
            }
        }
    }

    /**
     * Every non-null result intent is read, whatever the request and result codes; com_item_a and
     * com_item_type are cast directly, so both extras must be present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent != null) {
            itemMain = intent.getSerializableExtra("com_item_a") as DanganItemBean
            itemtype = intent.getSerializableExtra("com_item_type") as Boolean
            // From now on requestSinglePan uses this profile instead of the user's own.
            this.profile_one = itemMain!!.profile_id
            if (!itemtype) { // 双人
                // A double result also needs com_item_b, cast the same way.
                itemOther = intent.getSerializableExtra("com_item_b") as DanganItemBean
                if (itemMain != null && itemOther != null) {
                    binding.ivSwitch.visibility = View.VISIBLE
                    binding.ivOther.visibility = View.VISIBLE
                    // callOnClick runs the double-mode branch of onClick, which now finds both
                    // items and loads the double chart.
                    binding.checkboxHp.callOnClick()
                    ImgLoader.displayHead(
                        this,
                        itemOther?.avatar,
                        binding.ivOther
                    )
                    binding.tvSelectPro.text = itemOther?.nickname
                }
            } else {
                binding.ivSwitch.visibility = View.VISIBLE
                binding.ivOther.visibility = View.GONE
                // Runs the single-mode branch of onClick, which reloads the chart for the picked
                // profile.
                binding.checkboxDr.callOnClick()
                ImgLoader.displayHead(this, itemMain?.avatar, binding.ivAv)
                binding.tvNickname.text = itemMain?.nickname
            }
        }
    }

    /**
     * Queues message code count after millis; the handler reads that code as the card index.
     */
    fun sendMessage(count: Int) {
        handler.sendEmptyMessageDelayed(count, millis)
    }

    /**
     * First step of the reveal chain (back, center, rotation, end); each step starts the next from
     * its onAnimationEnd.
     */
    private fun startAnimationFirst() {

        // The three images above the slots and the card titles are hidden while the cards turn.
        binding.layoutKp.ivGq.visibility = View.INVISIBLE
        binding.layoutKp.ivXz.visibility = View.INVISIBLE
        binding.layoutKp.ivWl.visibility = View.INVISIBLE

        binding.layoutKp.tvA.visibility = View.INVISIBLE
        binding.layoutKp.tvB.visibility = View.INVISIBLE
        binding.layoutKp.tvC.visibility = View.INVISIBLE

        //三张Imageview都需要播放相同的动画
        val anim = AnimationUtils.loadAnimation(mContext, R.anim.back)
        // One loaded animation instance is shared by all three slots.
        binding.layoutKp.card01.startAnimation(anim)
        binding.layoutKp.card02.startAnimation(anim)
        binding.layoutKp.card03.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}

            //动画播放结束：加载第二张图片
            override fun onAnimationEnd(animation: Animation) {
                startAnimationCenter()
            }
        })
    }


    /**
     * 中间放大动画
     */
    private fun startAnimationCenter() {
        // Hides the card backs, shows the face views that requestCard loaded, and plays the font
        // animation on them.
        val anim = AnimationUtils.loadAnimation(mContext, R.anim.font)

        //三张Imageview都需要播放相同的动画
        binding.layoutKp.card01.visibility = android.view.View.GONE
        binding.layoutKp.card02.visibility = android.view.View.GONE
        binding.layoutKp.card03.visibility = android.view.View.GONE
        binding.layoutKp.card01Bei.visibility = android.view.View.VISIBLE
        binding.layoutKp.card02Bei.visibility = android.view.View.VISIBLE
        binding.layoutKp.card03Bei.visibility = android.view.View.VISIBLE
        binding.layoutKp.card01Bei.startAnimation(anim)
        binding.layoutKp.card02Bei.startAnimation(anim)
        binding.layoutKp.card03Bei.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                startAnimationRotation(binding.layoutKp)
            }
        })
    }

    /**
     * 动画旋转播放
     *
     * @param layoutKp
     */
    private fun startAnimationRotation(layoutKp: LayoutKpBinding) {
        // Only cards whose title contains 逆位 play the rotation; when it ends, those cards are left
        // turned 180 degrees.
        val anim = AnimationUtils.loadAnimation(mContext, R.anim.rotate)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}

            // 逆位的牌转到倒置
            override fun onAnimationEnd(animation: Animation) {
                val data = bean.data
                if (data.card1_title.contains("逆位")) {
                    layoutKp.card01Bei.rotation = 180f
                }
                if (data.card2_title.contains("逆位")) {
                    layoutKp.card02Bei.rotation = 180f
                }
                if (data.card3_title.contains("逆位")) {
                    layoutKp.card03Bei.rotation = 180f
                }
                startAnimationEnd()
            }
        })

        // If all three titles contain 正位, no card rotates and the end step starts at once;
        // otherwise the rotation listener starts it.
        val data = bean.data
        if (data.card1_title.contains("逆位"))
            layoutKp.card01Bei.startAnimation(anim)
        if (data.card2_title.contains("逆位"))
            layoutKp.card02Bei.startAnimation(anim)
        if (data.card3_title.contains("逆位"))
            layoutKp.card03Bei.startAnimation(anim)

        if (data.card1_title.contains("正位") && data.card2_title.contains("正位") && data.card3_title.contains(
                "正位"
            )
        ) {
            startAnimationEnd()
        }
    }

    /**
     * Moves ll1 and ll3 up, then at the end holds them there with zero top margins, clears the
     * animation and shows the card titles.
     */
    private fun startAnimationEnd() {
        val translateAnimation =
            TranslateAnimation(0f, 0f, 0f, Y.dp2px(-65).toFloat())
        translateAnimation.setDuration(750)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutKp.tvA.visibility =
                    View.VISIBLE
                binding.layoutKp.tvB.visibility =
                    View.VISIBLE
                binding.layoutKp.tvC.visibility =
                    View.VISIBLE

                val ll1: LinearLayout.LayoutParams =
                    binding.layoutKp.ll1.layoutParams as LinearLayout.LayoutParams
                val ll3: LinearLayout.LayoutParams =
                    binding.layoutKp.ll3.layoutParams as LinearLayout.LayoutParams
                // Replacing the margins that reselectionCard set with 0 keeps the raised position
                // once the animation is cleared.
                ll1.topMargin = 0
                ll3.topMargin = 0
                binding.layoutKp.ll1.layoutParams = ll1
                binding.layoutKp.ll3.layoutParams = ll3

                binding.layoutKp.ll1.clearAnimation()
                binding.layoutKp.ll3.clearAnimation()
            }
        })
        // The same animation object drives both rows, so they move together.
        binding.layoutKp.ll1.startAnimation(translateAnimation)
        binding.layoutKp.ll3.startAnimation(translateAnimation)

    }

}
