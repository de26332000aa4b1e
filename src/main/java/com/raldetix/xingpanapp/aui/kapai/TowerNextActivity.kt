/*
 * Runs a three-card draw screen. A handler adds the cards to a horizontal list one at a time, and
 * taps stay ignored until every card is in. Each of the first three taps on an unpicked card fills
 * the next empty slot, and the third tap sends the result request. A successful reply loads the
 * three card faces and starts a chain of animations, each starting the next from its end callback:
 * back, front, rotate and translate. The chain ends by opening TowerResultActivity with the parsed
 * TowerResultBean and closing this screen.
 */
package com.raldetix.xingpanapp.aui.kapai

import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bulong.rudeness.RudenessScreenHelper
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.kapai.adapter.CardListAdapter
import com.raldetix.xingpanapp.aui.kapai.bean.CardDataItem
import com.raldetix.xingpanapp.aui.kapai.bean.TowerResultBean
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.databinding.ActivityTowerNextLayoutBinding
import com.raldetix.xingpanapp.databinding.SelectCardAreaBinding
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.glide.ImgLoader
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.gyf.immersionbar.ImmersionBar
import java.io.Serializable

class TowerNextActivity : BaseVBActivity<ActivityTowerNextLayoutBinding>(){

    private lateinit var mListAdapter: CardListAdapter
    /**
     * Number of taps accepted so far, which decides the slot the next tap fills: 0, 1 and 2 map to
     * card01, card02 and card03.
     */
    private var select_count = 0
    // The card taken by the third pick, which a failed request gives back.
    private var lastPick = -1
    /**
     * Number of cards fed into the list, and the message code that stops the feeding handler.
     */
    private var card_num = 19
    /**
     * Delay in milliseconds between two handler messages, so 19 cards take about 19 × 50 = 950 ms
     * to appear.
     */
    private var millis = 50L
    private lateinit var bean: TowerResultBean
    /**
     * Stays true while cards are still being added; the click listener drops every tap until the
     * handler clears it.
     */
    private var isLoading = true


    override fun initBar() {
        mImmersionBar = ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏，不写默认透明色
            .statusBarDarkFont(false)
            .navigationBarEnable(false)
            .keyboardEnable(true)
            .fullScreen(true)
        mImmersionBar.init()
    }

    /**
     * Requests the result for the three picks. The request is sent only from the third tap.
     */
    private fun getData() {
        // The "oppo" preference is set to true before the request and overwritten with the server
        // flag on success.
        SPUtils.getInstance().put("oppo", true);
        showProgressDialog()
        val secName = HashMap<String, String>()
        // The device maker is compared ignoring case, so "HUAWEI" and "Huawei" both match; other
        // makers send no phone_type.
        if (DeviceUtils.getManufacturer().equals("huawei", ignoreCase = true)) {
            secName["phone_type"] = "huawei"
        } else if (DeviceUtils.getManufacturer().equals("oppo", ignoreCase = true)) {
            secName["phone_type"] = "oppo"
        }

        MyHttpUtil.getTarotCreate(secName, object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                // bean is lateinit and is only assigned here, so every later step of the animation
                // chain depends on this success path having run first.
                bean = JSON.parseObject(info, TowerResultBean::class.java)

                // Loads the three face images into the hidden "Bei" views, which
                // startAnimationCenter later makes visible.
                ImgLoader.display(mContext, bean.data.card1_picurl, binding.include2.card01Bei)
                ImgLoader.display(mContext, bean.data.card2_picurl, binding.include2.card02Bei)
                ImgLoader.display(mContext, bean.data.card3_picurl, binding.include2.card03Bei)

                startAnimationFirst()
                SPUtils.getInstance().put("oppo", bean.data.oppp_flag);
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }

            override fun onError(msg: String) {
                ToastUtils.showShort(msg)
                // The third pick is undone, so another tap on a card asks again.
                mListAdapter.data[lastPick].isSelect = false
                mListAdapter.notifyDataSetChanged()
                select_count = 2
            }

        })
    }

    /**
     * First step of the chain: hides the three labels and plays R.anim.back on the placeholder
     * cards. One Animation instance is shared by all three views, so its single listener moves on
     * to the next step when it ends.
     */
    private fun startAnimationFirst() {

        binding.include2.tvA.visibility = View.GONE
        binding.include2.tvB.visibility = View.GONE
        binding.include2.tvC.visibility = View.GONE

        val rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.back)

        binding.include2.card01.startAnimation(rotateAnimation)
        binding.include2.card02.startAnimation(rotateAnimation)
        binding.include2.card03.startAnimation(rotateAnimation)

        rotateAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                startAnimationCenter()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * Second step: swaps the placeholders for the face views and plays R.anim.font on the faces.
     */
    private fun startAnimationCenter() {

        val rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.font)

            binding.include2.card01.visibility = View.GONE
            binding.include2.card02.visibility = View.GONE
            binding.include2.card03.visibility = View.GONE

            binding.include2.card01Bei.visibility = View.VISIBLE
            binding.include2.card02Bei.visibility = View.VISIBLE
            binding.include2.card03Bei.visibility = View.VISIBLE

            binding.include2.card01Bei.startAnimation(rotateAnimation)
            binding.include2.card02Bei.startAnimation(rotateAnimation)
            binding.include2.card03Bei.startAnimation(rotateAnimation)


        rotateAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                startAnimationRotation(binding.include2)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

    }

    /**
     * Third step: plays R.anim.rotate only on cards whose title contains 逆位. After that animation
     * ends, each of these cards is left turned 180 degrees.
     */
    private fun startAnimationRotation(include2: SelectCardAreaBinding) {
        val rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate)

        rotateAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                val data = bean.data

                // setRotation runs after the animation ends, so the turned card keeps its pose
                // once the animation transform is dropped.
                if(data.card1_title.contains("逆位")){
                    include2.card01Bei.setRotation(180f)
                }

                if(data.card2_title.contains("逆位")){
                    include2.card02Bei.setRotation(180f)
                }

                if(data.card3_title.contains("逆位")){
                    include2.card03Bei.setRotation(180f)
                }

                startAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        val data = bean.data

        if(data.card1_title.contains("逆位")){
            include2.card01Bei.startAnimation(rotateAnimation)
        }

        if(data.card2_title.contains("逆位")){
            include2.card02Bei.startAnimation(rotateAnimation)
        }

        if(data.card3_title.contains("逆位")){
            include2.card03Bei.startAnimation(rotateAnimation)
        }

        // When all three titles contain 正位 no animation is started, so the chain moves straight to
        // the last step.
        if(data.card1_title.contains("正位") && data.card2_title.contains("正位") && data.card3_title.contains("正位")){
            startAnimationEnd()
        }
    }

    /**
     * Last step: moves ll1 and ll3 up by Y.dp2px(-65) over 750 ms, then hands the result to
     * TowerResultActivity.
     */
    private fun startAnimationEnd() {
        val ta = TranslateAnimation(
            0f, 0f,
            0f, Y.dp2px(-65).toFloat()
        )
        ta.setDuration(750) //持续时间

        ta.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {

                // Both top margins are set to 0 and the animations cleared before the screen is
                // left.
                val layoutParams1 = (binding.include2.ll1.layoutParams as LinearLayout.LayoutParams)
                val layoutParams2 = (binding.include2.ll3.layoutParams as LinearLayout.LayoutParams)
                layoutParams1.topMargin = 0
                layoutParams2.topMargin = 0
                binding.include2.ll1.layoutParams = layoutParams1
                binding.include2.ll3.layoutParams = layoutParams2

                binding.include2.ll1.clearAnimation()
                binding.include2.ll3.clearAnimation()

                val intent = Intent(mContext, TowerResultActivity::class.java)
                // The bean is passed in the intent under the key "bean" as a Serializable.
                intent.putExtra("bean", bean as Serializable)
                startActivity(intent)
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        binding.include2.ll1.startAnimation(ta)
        binding.include2.ll3.startAnimation(ta)
    }


    /**
     * Calls initEvent, sets the title and back button, builds the card list and then starts the
     * handler that fills it.
     */
    override fun initView() {
        initEvent()

        binding.include.tvTitle.text = "卡牌"
        binding.include.rlBack.setOnClickListener { finish() }

        // The adapter starts empty; the handler adds the cards.
        var list = ArrayList<CardDataItem>()

        mListAdapter = CardListAdapter(list)
        mListAdapter.addChildClickViewIds(R.id.parent)
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(!isLoading){
                if (view.id == R.id.parent){
                    // 点击事件
                    if(!(mListAdapter.data[position] as CardDataItem).isSelect){// 还未选中
                        // The count picks the next empty slot; after the third pick it keeps
                        // growing, so further taps match no branch and change nothing (a failed
                        // request sets it back to 2).
                        when (select_count)  {
                            0 -> {
                                // refreshSelectByPosition is given the tapped position; the
                                // unpicked check above keeps one card from filling two slots.
                                mListAdapter.refreshSelectByPosition(position)

                                binding.include2.card01.setImageResource(R.mipmap.kapai_back)
                            }
                            1 -> {
                                mListAdapter.refreshSelectByPosition(position)

                                binding.include2.card02.setImageResource(R.mipmap.kapai_back)
                            }
                            2 -> {
                                mListAdapter.refreshSelectByPosition(position)

                                binding.include2.card03.setImageResource(R.mipmap.kapai_back)
                                lastPick = position

                                // 获取结果
                                getData()
                            }
                        }
                        select_count++
                    }
                }
            }
        }

        // 头部不分割
        var linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL // 横向
        // With stackFromEnd the list content is anchored to the end of the row.
        linearLayoutManager.stackFromEnd = true // 反向思维

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item except the first gets a negative left offset of 141 pt, converted to
                // pixels, so the cards overlap like a fanned deck.
                if(parent.getChildLayoutPosition(view) != 0) {// 除去第一个
                    outRect.left = RudenessScreenHelper.pt2px(mContext, -141f).toInt()
                }
            }

        })

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mListAdapter

        // The first message carries code 0; each handled message sends the next code until it
        // equals card_num.
        sendMessage(0)

    }

    /**
     * The message code doubles as the index of the card to add.
     */
    fun sendMessage(count : Int) {
        handler.sendEmptyMessageDelayed(count, millis)
    }

    /**
     * Index of the next message to send; it only increases, so cards 0 to 18 are each added once.
     */
    private var current_count = 0
    /**
     * The handler is built without an explicit Looper. For each code below card_num it appends one
     * card and schedules the next; code card_num ends the feed and unlocks taps.
     */
    var handler = Handler { msg ->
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
            // TempData.getTestData(card_num) is called again on every message, and only the entry
            // at msg.what is used from each call.
            val data = TempData.getTestData(card_num)

            var cardDataItem = data[msg.what]

            mListAdapter.addData(cardDataItem)

            sendMessage(++current_count)
        }
        // Returning false reports the message as not consumed by this callback.
        false
    }

    /**
     * Closes this screen whenever the closeWenti event emits. The observer is bound to this
     * activity's lifecycle.
     */
    private fun initEvent() {
        // 关闭问题弹框
        EventMainModel.getInstance().closeWenti.observe(this) {
            finish()
        }

    }


}
