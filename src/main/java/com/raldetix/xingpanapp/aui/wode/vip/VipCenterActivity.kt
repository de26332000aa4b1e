/*
 * Shows a membership screen whose list comes from one DslAdapter, built from the VIP goods
 * response, and lets the user pay for the chosen plan by WeChat or Alipay. getData fetches the
 * goods and passes them to setRvData. On the first load that builds the list: a top card, then a
 * plan grid and pay card for non-members, then a bottom web page. On later loads it only removes
 * the plan and pay cards and rebinds the top card. Choosing a plan writes mBean, which both the
 * pay card price and requestOrderPay read. A successful payment through either channel marks the
 * user as VIP, reloads, scrolls to the top and shows the success dialog.
 */
package com.raldetix.xingpanapp.aui.wode.vip

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.OnItemSelectorListener
import com.angcyo.dsladapter.SelectorParams
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.adapter.UserBean
import com.raldetix.xingpanapp.aui.bean.VipBean
import com.raldetix.xingpanapp.aui.bean.VipDataBean
import com.raldetix.xingpanapp.aui.bean.WxPayBean
import com.raldetix.xingpanapp.aui.wode.a.bean.PayZhifubao
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.base.CommonAppConfig
import com.raldetix.xingpanapp.base.HtmlUrl
import com.raldetix.xingpanapp.databinding.ActVipCenterBinding
import com.raldetix.xingpanapp.dialog.TishiDialog
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.ext.check_voice
import com.raldetix.xingpanapp.utils.DialogUtils
import com.raldetix.xingpanapp.utils.StringUtil
import com.raldetix.xingpanapp.utils.TextUtil
import com.raldetix.xingpanapp.utils.Utils
import com.raldetix.xingpanapp.utils.WxApiWrapper
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.glide.ImgLoader
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import java.lang.ref.WeakReference

/**
 *会员中心
 */
class VipCenterActivity :BaseVBActivity<ActVipCenterBinding>(), View.OnClickListener {
    /**
     * The single adapter behind rvLayout; cards are looked up later by itemTag ("topItem",
     * "centerItem", "payItem"), so tags must match the strings passed to get.
     */
    val dslAdapter = DslAdapter()
    /**
     * Running sum of vertical scroll deltas, compared against maxDistance to fade in the title
     * bar.
     */
    var mDistance = 0
    var maxDistance = 255
    /**
     * A value of 1 routes requestPayWxAli to WeChat and any other value to Alipay; the pay card
     * sets 1 or 2, and 1 is the default before any tap.
     */
    private var payType = 1
    /**
     * Order text returned by the Alipay order request, read by the background thread in payAli.
     */
    private var orderString: String? = null
    /**
     * Set each time the top card binds; showDialogVip returns early while it is null, and the pay
     * card dereferences it with !!.
     */
    private var userBean: UserBean? = null
    /**
     * Chosen plan. It defaults to the first vip_goods entry, is reset to the first grid entry
     * whenever the plan card binds, and is replaced by plan clicks.
     */
    var mBean: VipBean? = null
    /**
     * Optional extra; when present, a successful payment stores recharge_back and passes it to
     * check_voice.
     */
    private var stargazer_id: String? = ""

    override fun initView() {
        stargazer_id=intent.getStringExtra("stargazer_id")
        binding .top.tvTitle.text = "会员中心"
        binding .rvLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;//每次滚动的距离进行累加
                // With maxDistance at 255, dividing by it and multiplying by 255 leaves scale at
                // roughly mDistance; for example, 50 px of scroll gives an alpha near 50, and 300
                // px gives about 300 before clamping.
                var scale = (mDistance * 1f / maxDistance * 255).toInt() //计算出相对应的透明度，255显示完全不透明
                // Title color and back icon change only at the extremes: white at 0, black at 100
                // or more. Between those values the last choice stays.
                if(scale==0){
                    binding .top.tvTitle.setTextColor(Color.argb(255, 255, 255, 255))
                    binding .top.ivBack.setImageResource(R.mipmap.back_white);
                }else if(scale>=100){
                    binding .top.tvTitle.setTextColor(Color.argb(255, 0, 0, 0))
                    binding .top.ivBack.setImageResource(R.mipmap.back_black);
                }
                // The clamp comes after the color check, so values above 255 still count as fully
                // scrolled, and Color.argb receives an alpha within 0..255.
                if (scale >= 255) {
                    scale = 255
                }
                binding .top.layoutTop.setBackgroundColor(Color.argb(scale, 255, 255, 255));

                Log.d("---", scale.toString() + "----------");
            }


        })

        //微信支付成功的回调
        EventMainModel.getInstance().wxPay.observe(
            this){ wxPay: String? ->
            stargazer_id?.let {
                SPUtils.getInstance().put("recharge_back",true)
                check_voice(it)
            }
            // The VIP flag is set in CommonAppConfig before reloading, so anything reading that
            // config sees the new status.
            CommonAppConfig.getInstance().setVip(true)
            showDialogVip(true)
            // This reload goes through the non-first branch of setRvData, which drops the plan
            // grid and pay card.
            getData()
            binding.rvLayout.smoothScrollToPosition(0)

        }
        binding .top.rlBack.setOnClickListener(this)
        getData()
        binding.rvLayout.adapter = dslAdapter
    }
    /**
     * Requests the VIP goods and passes the parsed data to setRvData; an empty web_url skips the
     * call, so the list is neither built nor refreshed.
     */
    fun getData(){
        val callback = object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                LogUtils.json(info)
                val bean = JSON.parseObject(info, VipDataBean::class.java)
                if(bean.data.web_url.isNotEmpty()){
                    setRvData(bean.data)
                }
            }

            override fun onError(msg: String) {

            }

            // A login-required response closes this screen.
            override fun onKeyLogin() {
                super.onKeyLogin()
                finish()
            }
            override fun onFinish(msg: String) {
            }
        }
        LxsHttpUtil.requestVipGoods(callback)
    }
    private fun setRvData(data: VipDataBean.DataBean) {

        // The adapter being empty is what separates the first build from later refreshes.
        if(dslAdapter.dataItems.isEmpty()){
            //第一次
            val items = mutableListOf<DslAdapterItem>()
            val user = data.user
            if(data.vip_goods!=null){
                // Defaulting to the first plan lets the pay card show a price before any plan is
                // tapped.
                mBean = data.vip_goods[0]
            }

            val topItem = topItem().apply {
                itemData = data
                itemTag = "topItem"
            }
            // The top card is added to the adapter directly and also put in items; resetItem then
            // replaces the adapter contents with the full items list.
            dslAdapter.addLastItem(topItem)
            items.add(topItem)

            //不是会员
            if(user .is_vip==0){
                items.add(centerItem(data))
                if(mBean!=null){
                    items.add(PayItem())
                }
            }

            if(data.web_url.isNotEmpty()){
                items.add(btmItem(data.web_url))
            }
            dslAdapter.resetItem(items)
        }else{
            //不是初始化
            if(dslAdapter.get("payItem")!=null){
                val item = dslAdapter.get("payItem")!!
                dslAdapter.removeItem(item)
            }
            if(dslAdapter.get("centerItem")!=null){
                val item = dslAdapter.get("centerItem")!!
                dslAdapter.removeItem(item)
            }
            if(dslAdapter.get("topItem")!=null){
                val item = dslAdapter.get("topItem")!!
                item.itemData = data
                item.updateAdapterItem()
            }

        }
    }

    /**
     * Top card that binds avatar, nickname, VIP badge and remaining days from the DataBean in
     * itemData. It refreshes userBean on every bind, which the pay card and success dialog read.
     */
    private fun topItem(): DslAdapterItem {
        val item = DslAdapterItem()
        item.itemLayoutId = R.layout.item_vip_top
        item.itemBindOverride ={itemHolder, i, _data, _payload ->
            val bean = _data.itemData as VipDataBean.DataBean
            userBean = bean.user
            itemHolder.img(R.id.av_img).let {
                ImgLoader.displayHead(binding.rvLayout.context,userBean!!.avatar, it)
            }
            itemHolder.tv(R.id.tv_name)!!.let {
                it.text = TextUtil.replaceEmpty(userBean!!.nickname)
                // These three calls switch the no-name text, the badge icon and layout_xufei
                // according to whether is_vip equals 1.
                itemHolder.gone(R.id.tv_no_name,userBean!!.is_vip==1)
                itemHolder.visible(R.id.ic_vipx,userBean!!.is_vip==1)
                itemHolder.invisible(R.id.layout_xufei,userBean!!.is_vip==1)
                if(userBean!!.is_vip ==1){
                    var drawale = ContextCompat.getDrawable(binding.rvLayout.context, R.mipmap.ic_vip_index);
                    // Drawables passed to setCompoundDrawables need explicit bounds; here the
                    // badge is 50 by 50 px, placed at the end of the name.
                    drawale?.setBounds(0, 0, 50, 50)
                    it.setCompoundDrawables(null, null, drawale, null)
                }
            }

            itemHolder.tv(R.id.tv_day_value)!!.let {
                it.text = TextUtil.replaceEmpty(userBean!!.left_days.toString())
            }
            itemHolder.click(R.id.btn_xunfei){
                if(dslAdapter.get("centerItem")==null){
                    dslAdapter.insertItem(1, centerItem(bean))
                    if(mBean!=null){
                        dslAdapter.insertItem(2, PayItem())
                    }
                    binding.rvLayout.smoothScrollToPosition(0)

                }
            }

        }
        return item
    }

    /**
     * Pay card whose itemData is the chosen plan's real_price. The bind prints that value with a
     * currency prefix, so changing the price means setting itemData and rebinding.
     */
    internal fun PayItem(): DslAdapterItem {
        val item = DslAdapterItem()
        item.itemTag = "payItem"
        item.itemData = mBean!!.real_price
        item.itemLayoutId = R.layout.item_vip_pay
        item.itemBindOverride ={itemHolder, i, _data, _payload ->
            itemHolder.view(R.id.rl_pay_wx)?.setOnClickListener {
                payType = 1
                var ivBx = itemHolder.v(R.id.iv_select_wx) as ImageView?
                ivBx?.setImageResource(R.mipmap.wallet_select_sel)
                var ivZfb = itemHolder.v(R.id.iv_select_zfb) as ImageView?
                ivZfb?.setImageResource(R.mipmap.wallet_select_nor)
            }

            itemHolder.view(R.id.rl_pay_zfb)?.setOnClickListener {
                payType  = 2
                var ivBx = itemHolder.v(R.id.iv_select_wx) as ImageView?
                ivBx?.setImageResource(R.mipmap.wallet_select_nor)
                var ivZfb = itemHolder.v(R.id.iv_select_zfb) as ImageView?
                ivZfb?.setImageResource(R.mipmap.wallet_select_sel)
            }

            if(userBean!!.is_vip ==1){
                itemHolder.tv(R.id.btn_sure)!!.let {
                    it.text = "立即支付"
                }
            }else{
                itemHolder.tv(R.id.btn_sure)!!.let {
                    it.text = "立即开通"
                }
            }

            itemHolder.tv(R.id.btn_price)!!.let {
                it.text = StringUtil.contact("￥",TextUtil.replaceEmpty(_data.itemData as String))
            }

            itemHolder.click(R.id.tv_xieyi){
                WebActivity. actionStart(this, "会员中心协议", HtmlUrl.MEMBER_CENTER_AGREEMENT)
            }
            itemHolder.click(R.id.layout_pay){
                requestOrderPay()
            }

        }
        return item
    }

    /**
     * Creates a server order for mBean, parsing the reply as VipDataBean. Only when both
     * order_number and total_amount are non-empty does it continue to requestPayWxAli; otherwise
     * the tap ends without feedback.
     */
    internal fun requestOrderPay(){
        val callback = object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                LogUtils.json(info)
                val bean = JSON.parseObject(info, VipDataBean::class.java)
                if(bean!=null &&bean.data!=null){
                    if(bean.data.order_number.isNullOrEmpty() || bean.data.total_amount.isNullOrEmpty() ){
                        return
                    }
                    requestPayWxAli(bean.data.order_number,bean.data.total_amount)
                }
            }

            override fun onError(msg: String) {

            }
            override fun onFinish(msg: String) {
            }
        }
        val map = mapOf(
            "vip_goods_id" to mBean!!.vip_goods_id.toString()
        )
        LxsHttpUtil.payOrderVip(map,callback)
    }

    /**
     * Plan grid card. Each bind builds a fresh inner adapter in selector model 1 and fills a
     * three-column grid with one cell per vip_goods entry. The first entry is marked selected and
     * written to mBean, so a rebind resets the choice to the first plan.
     */
    internal fun centerItem(data: VipDataBean.DataBean): DslAdapterItem {
        val item = DslAdapterItem()
        item.itemData = data
        item.itemLayoutId = R.layout.item_vip_rv
        item.itemBindOverride ={itemHolder, i, _data, _payload ->
            var dslAdapterRx = DslAdapter()
            dslAdapterRx.itemSelectorHelper.setSelectorModel(1)
            dslAdapterRx.itemSelectorHelper.setOnItemSelectorListener(object : OnItemSelectorListener {
                override fun onSelectorItemChange(
                    itemList: MutableList<DslAdapterItem>,
                    indexList: MutableList<Int>,
                    isChanged: Boolean,
                    params: SelectorParams
                ) {
                    // On a selection change the click handler has already set mBean, so its price
                    // is copied into the pay card and that card is rebound.
                    var payItem = dslAdapter.get("payItem")
                    if(mBean!=null){
                        payItem!!.itemData = mBean!!.real_price
                        payItem.updateAdapterItem()
                    }
                }

                override fun onSelectorModelChange(fromModel: Int, toModel: Int) {
                }

            })

            val rvLayout = itemHolder.rv(R.id.rv_layout)
            rvLayout.let {
                Utils.marginRv(rvLayout, Y.dp2px(12), Y.dp2px(23), Y.dp2px(0),0)
                var bean = data
                if(bean.vip_goods.size>0){
                    it!!.layoutManager=GridLayoutManager(this,3)
                    var i = 0
                    // The loop variable shadows the outer bean, and i counts the cells so that
                    // only the first starts selected.
                    for (bean in bean.vip_goods){

                        val dslAdapterItem = DslAdapterItem().apply {
                            if(i==0){
                                mBean = bean
                                itemIsSelected =true
                            }

                            itemLayoutId = R.layout.item_vip_center
                            // Each cell is tagged with its goods id.
                            itemTag=bean.vip_goods_id.toString()
                            itemBindOverride={ itemHolder,i,itemdata,payloads->
                                itemHolder.invisible(R.id.tv_zhekou,bean.discount_title.isNotEmpty())

                                itemHolder.tv(R.id.tv_zhekou)!!.let {
                                    it.text = TextUtil.replaceEmpty(bean.discount_title)
                                }

                                itemHolder.tv(R.id.tv_date)!!.let {
                                    it.text = TextUtil.replaceEmpty(bean.title)
                                }

                                itemHolder.tv(R.id.tv_price)!!.let {
                                    it.text = TextUtil.replaceEmpty(bean.price)
                                }

                                itemHolder.invisible(R.id.tv_price_z,bean.real_price.isNotEmpty())
                                itemHolder.tv(R.id.tv_price_z)!!.let {

                                    // Shows the discounted price with its prefix, read from the
                                    // same real_price that the pay card displays.
                                    it.text = StringUtil.contact("折扣后",TextUtil.replaceEmpty(bean.real_price.toString()))
                                }

                                itemHolder.invisible(R.id.layout_sun,bean.yg_price!=0)
                                itemHolder.tv(R.id.tv_fan)!!.let {
                                    it.text = StringUtil.contact("立返",TextUtil.replaceEmpty(bean.yg_price.toString()))
                                }

                                //选中边框
                                if(itemIsSelected){
                                    var llCabao = itemHolder.v(R.id.layout_main) as LinearLayout?
                                    llCabao?.setBackgroundResource(R.drawable.stroke_vip_8dp)
                                }else{
                                    var llCabao = itemHolder.v(R.id.layout_main) as LinearLayout?
                                    llCabao?.setBackgroundResource(R.drawable.stroke_ebebeb_8dp)
                                }

                            }

                            // Tapping the selected plan does nothing. Tapping another plan makes
                            // it mBean first, then updateItemSelector, which fires
                            // onSelectorItemChange above.
                            itemClick = {
                                if (!itemIsSelected) {
                                    mBean = bean
                                    updateItemSelector(!itemIsSelected)
                                }
                            }
                        }
                        dslAdapterRx.addLastItem(dslAdapterItem)
                        i++
                    }
                    it.adapter =dslAdapterRx
                }
            }

        }
        item.itemTag = "centerItem"
        return item
    }

    /**
     * Bottom card that loads CommonAppConfig.HOST plus the relative url into a WebView; setting a
     * WebViewClient keeps link navigation inside that view.
     */
    private fun btmItem(url: String): DslAdapterItem {
        val item = DslAdapterItem()
        item.itemLayoutId = R.layout.item_vip_btm
        item.itemBindOverride ={itemHolder, i, _data, _payload ->
            itemHolder.gone(R.id.top)
            Utils.margin(itemHolder.v<View>(R.id.web)!!, Y.dp2px(20), 0, Y.dp2px(20),0)
            (itemHolder.v(R.id.web) as WebView).webViewClient = WebViewClient()
            (itemHolder.v(R.id.web) as WebView).loadUrl(CommonAppConfig.HOST+url)
        }
        item.itemTag = "btmItem"
        return item
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the list and removes messages already queued on mPayHandler, so a queued Alipay
        // result is not handled after destruction.
        dslAdapter.clearItems()
        if (mPayHandler != null) {
            mPayHandler!!.removeCallbacksAndMessages(null)
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_back -> finish()
        }
    }
    /**
     * payType 1 fetches WeChat parameters and sends a PayReq; success then arrives through the
     * wxPay observer in initView. Any other value fetches an Alipay order string and runs payAli.
     * Both paths dismiss the progress dialog when the request finishes.
     */
    private fun requestPayWxAli(orderNumber: String?, totalAmount: String?) {
        if (payType == 1) {
            MyHttpUtil.getWxPay(orderNumber, totalAmount, "4", object : HttpCallback() {
                override fun onSuccess(info: String, message: String) {
                    val bean = JSON.parseObject(info, WxPayBean::class.java)
                    val data = bean.data
                    val req = PayReq()
                    req.appId = data.appid
                    req.partnerId = data.partnerid
                    req.prepayId = data.prepayid
                    // "Sign=WXPay" is the fixed package value that the WeChat SDK takes for app
                    // payments.
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = data.noncestr
                    req.timeStamp = data.timestamp
                    req.sign = data.sign
                    val wxApi = WxApiWrapper.getInstance().wxApi
                    // Without a registered WeChat API object no request can be sent, so the
                    // failure toast is shown instead.
                    if (wxApi == null) {
                        Y.t("办理失败")
                        return
                    }
                    val result = wxApi.sendReq(req)
                    // sendReq returns false when the request could not be handed to WeChat;
                    // showDialogVip(false) then shows the failure toast.
                    if(!result){
                        showDialogVip(false)
                    }

                }

                override fun onError(message: String) {
                    Y.t(message)
                }

                override fun onFinish(message: String) {
                    dismissProgressDialog()
                }
            })
        } else {
            MyHttpUtil.getAlipay(orderNumber, totalAmount, "4", object : HttpCallback() {
                override fun onSuccess(info: String, message: String) {
                    val bean = JSON.parseObject(info, PayZhifubao::class.java)
                    val data = bean.data
                    orderString = data.orderString
                    payAli()
                }

                override fun onError(message: String) {
                    Y.t(message)
                }

                override fun onFinish(message: String) {
                    dismissProgressDialog()

                }
            })
        }
    }
    /**
     * true shows the success dialog, with wording chosen by the last bound userBean's left_days
     * (positive means renewal, otherwise a new member); confirming opens the coupon list and
     * closes this screen. false only shows the failure toast.
     */
    private fun showDialogVip( isStatus: Boolean) {
        if(isStatus ){
            if(userBean==null){
                return
            }
            var str=""
            if(userBean!!.left_days>0){
                str = "恭喜您续费成功"
            }else{
                str = "恭喜您成为超级VIP,在我的卡券列表查看优惠券"
            }
            var mDialog = DialogUtils.showTsQuan(this, str)
            mDialog!!.setmListener(object : TishiDialog.TishiDialogListener {
                override fun onClickConfirm(v: View?, dialog: TishiDialog) {
                    startActivity(Intent(this@VipCenterActivity,CouponActivity::class.java))
                    finish()
                }

                override fun onClickCancel(v: View?, dialog: TishiDialog) {
                }

                override fun onDismiss(dialog: TishiDialog) {
                }
            })
            mDialog!!.show()
        }else{
            Y.t("办理失败")
        }



    }

    //支付宝的代码

    private var mPayHandler: PayHandler? = null

    /**
     * Creates PayHandler once, on the Looper of the calling thread, then runs PayTask.payV2 on a
     * new thread because that call blocks until the user leaves the payment flow. The result map
     * returns to the handler through a Message.
     */
    private fun payAli() {
        if (mPayHandler == null) {
            mPayHandler =
                PayHandler(object : PayHandler.PayCallback {
                    override fun onSuccess() {
                        stargazer_id?.let {
                            SPUtils.getInstance().put("recharge_back",true)
                            check_voice(it)
                        }
                        CommonAppConfig.getInstance().isVip = (true)
                        getData()
                        binding.rvLayout.smoothScrollToPosition(0)
                        showDialogVip(true)
                    }

                    override fun onFailed() {

                        Y.t("支付失败")
                    }


                })
        }
        val payRunnable = Runnable {
            //调用支付宝支付,并拿到结果
            val alipay = PayTask(this@VipCenterActivity)
            Log.e("handleMessage", alipay.version)
            // The second argument asks the SDK to show its own loading indicator while paying.
            val result: Map<String, String> = alipay.payV2(orderString, true)
            Log.e("handleMessage", "" + result["resultStatus"])
            Y.e("支付宝返回结果----->$result")
            if (mPayHandler != null) {
                val msg = Message.obtain()
                msg.obj = result
                mPayHandler!!.sendMessage(msg)
            }
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Turns the Alipay result map into a callback: a resultStatus of exactly "9000" calls
     * onSuccess and any other value calls onFailed.
     */
    private class PayHandler(payCallback: PayCallback) : Handler() {
        private var mPayCallback: PayCallback? = null

        init {
            mPayCallback = WeakReference(payCallback).get()
        }

        override fun handleMessage(msg: Message) {
            if (mPayCallback != null) {
                //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                val payResult: Map<String, String> = msg.obj as Map<String, String>
                val resultStatus = payResult["resultStatus"]
                if ("9000" == resultStatus) {
                    mPayCallback!!.onSuccess()
                } else {
                    mPayCallback!!.onFailed()
                }
            }
            // The callback is cleared after the first handled message, so this handler reports at
            // most one result.
            mPayCallback = null
            Log.e("mPayCallback", "" + msg.obj)
        }

        interface PayCallback {
            fun onSuccess()
            fun onFailed()
        }
    }
}
