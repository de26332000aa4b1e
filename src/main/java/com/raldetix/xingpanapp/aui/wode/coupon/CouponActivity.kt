/*
 * Shows the user's coupons as a tab strip above a pull-to-refresh, paged list, with a card for
 * each coupon drawn by its type and status. initView reads the launch extras, attaches the list to
 * a DslAdapter, builds the tabs and starts an auto refresh. Both the refresh layout and the tab
 * clicks set the shared fields page and selectIndex before calling requestCouponList, and that
 * method reads both fields when it builds the request. When both ti_type and type were passed in,
 * tapping a card's button on tab 0 returns the coupon to the caller with result code 6666;
 * otherwise the tap opens the screen named by the coupon's typeWay.
 */
package com.raldetix.xingpanapp.aui.wode.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dpi
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.QiandaoActivity
import com.raldetix.xingpanapp.aui.bean.CouponBean
import com.raldetix.xingpanapp.aui.wode.vip.VipCenterActivity
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.databinding.AcCouponLayoutBinding
import com.raldetix.xingpanapp.utils.ActivityUtils
import com.raldetix.xingpanapp.utils.StringUtil
import com.raldetix.xingpanapp.utils.TextUtil
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.custom.MyPagerTitleView
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 优惠券页面
 */
class CouponActivity : BaseVBActivity<AcCouponLayoutBinding>(), View.OnClickListener {

    /**
     * Launch extra that is added to the request as quiz_price_id only when it is non-null.
     */
    private var quiz_price_id:String?=null
    /**
     * Launch extra. When non-null it cuts the tabs down to one "未使用" tab and is sent as the
     * ti_type parameter. Together with type, it makes the use button return a result instead of
     * opening another screen.
     */
    var ti_type:String?=null
    /**
     * Launch extra that is sent as the type parameter when non-null. It is also required, with
     * ti_type, for the return-result path in the card click.
     */
    var type:String?=null
    /**
     * Created at most once by initIndicator, which checks it for null first, so a second call
     * reuses the first adapter and the tab list that adapter captured.
     */
    private var adapter: CommonNavigatorAdapter? = null
    /**
     * Holds every rendered card. The first page replaces its items and later pages are appended to
     * them.
     */
    private var dslAdapter = DslAdapter()
    /**
     * Follows the selected tab for the indicator. Tab clicks report their index through
     * handlePageSelected so the indicator shows that tab.
     */
    val containerHelper = FragmentContainerHelper()
    /**
     * When true and ti_type is present, the request sends ti_type as "12" instead of the passed
     * value.
     */
    private var isMy:Boolean=false
    /**
     * Launch extra with a default of -1. It is passed back unchanged in the result Intent when a
     * coupon is picked.
     */
    private var position:Int?=-1
    var mDistance = 0
    var maxDistance = 255

    /**
     * Order matters here: ti_type must be read before initIndicator, which uses it to choose the
     * tabs. The refresh listener must also be set before autoRefresh so the first load goes
     * through onRefresh.
     */
    override fun initView() {
        quiz_price_id = intent.getStringExtra("quiz_price_id")
        ti_type =intent.getStringExtra("ti_type")
        type =intent.getStringExtra("type")
        isMy =intent.getBooleanExtra("isMy",false)
        // A missing extra leaves -1, which is then returned as-is in the result Intent.
        position =intent.getIntExtra("position",-1)
        // DslItemDecoration draws the per-item offsets, the 15dp bottom and left insets, that each
        // card sets in requestCouponList.
        binding.rvLayout.addItemDecoration(DslItemDecoration())
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = dslAdapter
        binding.top.tvTitle.text="卡券列表"
        initIndicator()
        binding.top.rlBack.setOnClickListener(this)
        binding.tvQlq.setOnClickListener(this)
        binding.tvQqd.setOnClickListener(this)
        binding.smartRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is advanced before the request. A failed request rolls it back in onError,
                // so the next load-more asks for the same page again.
                page++
                selectIndex?.let { requestCouponList(it) }
            }
            // Resets to the first page so the response replaces the list instead of appending to
            // it. selectIndex starts at 0, so the first automatic refresh loads tab 0.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                selectIndex?.let { requestCouponList(it) }
            }
        })
        // Starts the refresh animation and fires onRefresh above, which makes the first request.
        binding.smartRefresh.autoRefresh()

    }

    /**
     * 1-based page counter shared by refresh, load-more, tab clicks and the response handler,
     * which compares it to lastPage.
     */
    var page=1

    /**
     * 卡券列表
     */
    fun requestCouponList(status:Int){
        // The status parameter is the tab index as-is, so tab 0 sends "0", tab 1 sends "1", and so
        // on. Every parameter is sent as a string.
        val hashMap=HashMap<String,String>()
        quiz_price_id?.let { hashMap.put("quiz_price_id", it) }
        hashMap.put("status", status.toString())
        hashMap.put("page", page.toString())
        type?.let {
            hashMap.put("type", it)
        }
        // If ti_type is null, no ti_type is sent even when isMy is true. The "12" override only
        // replaces a value that is already there.
        ti_type?.let {
            if (isMy){
                hashMap.put("ti_type","12")
            }else{
                hashMap.put("ti_type",it)
            }
        }
        LxsHttpUtil.couponList(hashMap,object :HttpCallback(){
            override fun onSuccess(info: String?, msg: String) {
                // A response that does not parse to a bean with data returns here, leaving the
                // list and the load-more flag unchanged.
                var bean=JSON.parseObject(info, CouponBean::class.java)
                if (bean?.data == null) return
                // Load-more stays on unless this is the last page. For example, lastPage=3 with
                // page=2 enables it, while page=3 disables it. A null lastPage never equals page,
                // so load-more stays enabled, and lastPage=0 always disables it.
                if ((bean.data.lastPage==null) || (bean.data.lastPage!=0)){
                    if (page==bean.data.lastPage){
                        binding.smartRefresh.setEnableLoadMore(false)
                    }else{
                        binding.smartRefresh.setEnableLoadMore(true)
                    }
                }else{
                    binding.smartRefresh.setEnableLoadMore(false)
                }
                bean.data?.let {
                    val data = bean.data.data
                    val list = ArrayList<DslAdapterItem>()
                    // Only a null list gets the "暂无优惠券" placeholder. A non-null empty list adds no
                    // items, so a first page with an empty list clears the adapter.
                    if (data == null) {
                        val item = DslAdapterItem()
                        item.itemLayoutId = R.layout.view_no_data
                        item.itemBindOverride = { itemHolder, _, _, _ ->
                            itemHolder.tv(R.id.tv_text)!!.text = "暂无优惠券"
                        }
                        list.add(item)
                    } else {
                        // 多于一张时列表高度固定为半屏
                        if (data.size > 1) {
                            // For example, on a screen 2400 px tall the list becomes 1200 px. This
                            // is the only place the height is set, so it stays at half screen for
                            // later loads, even ones with one card or none.
                            val layoutParams = binding.rvLayout.layoutParams
                            layoutParams.height = ScreenUtils.getScreenHeight() / 2
                            binding.rvLayout.layoutParams = layoutParams
                        }
                        for (dto in data) {
                            val item = DslAdapterItem()
                            // A 15dp gap below each card and a 15dp left offset. The color is
                            // transparent and only the offset area is drawn, so the gaps stay
                            // blank.
                            item.itemBottomInsert = item.dpi * 15
                            item.itemLeftOffset = item.dpi * 15
                            item.itemDecorationColor = Color.TRANSPARENT
                            item.onlyDrawOffsetArea = true
                            // Tags the item with the card id so it can be identified apart from
                            // its position in the adapter.
                            item.itemTag = dto.cardId
                            item.itemLayoutId = R.layout.item_coupon
                            // Runs each time a view holder is bound, using this loop's dto.
                            // Recycled holders are rebound, so every view state is set again here.
                            item.itemBindOverride = { itemHolder, _, _, _ ->
                                val tvSy:TextView? = itemHolder.v<TextView>(R.id.tv_qsy)
                                val layoutBg = itemHolder.v<ConstraintLayout>(R.id.layout_bg)
                                val tvTitle: TextView? = itemHolder.tv(R.id.tv_title)
                                val tvType: TextView? = itemHolder.tv(R.id.tv_left_content)
                                val tvNum: TextView? = itemHolder.tv(R.id.tv_num)
                                tvNum!!.setText(StringUtil.contact("NO.",TextUtil.replaceEmptyNULL(dto.cardId)))
                                val tvPrice:TextView?=itemHolder.tv(R.id.tv_left_price)
                                tvPrice!!.setText(TextUtil.replaceEmptyNULL(dto.price))
                                val tvLeftTime:TextView?=itemHolder.tv(R.id.tv_btm_left)
                                tvLeftTime!!.setText(StringUtil.contact("还剩",dto.leftDays.toString(),"天"))
                                val tvEndTime:TextView?=itemHolder.tv(R.id.tv_btm_right)
                                tvEndTime!!.setText(StringUtil.contact("有效期至",TextUtil.replaceEmptyNULL(dto.endTime)))
                                val tvContent:TextView?=itemHolder.tv(R.id.tv_center)
                                tvContent!!.text=TextUtil.replaceEmptyNULL(dto.type_way_title)
                                when(dto.status){
                                    // Status 1 shows "已使用", status 2 shows "已过期", and any other
                                    // value, including unexpected ones, shows "去使用".
                                    1 -> {
                                        tvSy!!.text="已使用"
                                    }
                                    2 -> {
                                        tvSy!!.text="已过期"
                                    }
                                    else -> {
                                        tvSy!!.text="去使用"
                                    }
                                }
                                when(dto.type){
                                    // Type 0 uses the minutes unit and the "b" background, type 1
                                    // has no unit, type 2 uses "折", and any other type falls to
                                    // "元". Each branch also picks its own title string and button
                                    // drawable.
                                    0 -> {
                                        tvType!!.setText("分钟")
                                        layoutBg!!.setBackgroundResource(R.mipmap.bg_coupon_b)
                                        tvTitle!!.setText(TextUtil.replaceEmptyNULL(getString(R.string.str_lmdk)))
                                        // Used or expired cards turn every text grey and drop the
                                        // button background, and the other branch sets every color
                                        // back. Both branches must set all the views, or a
                                        // recycled holder would keep the last card's colors.
                                        if ((dto.status==1) || (dto.status==2)){
                                            tvTitle.setTextColor(resources.getColor(R.color.color_666666))
                                            tvNum.setTextColor(resources.getColor(R.color.color_666666))
                                            tvPrice.setTextColor(resources.getColor(R.color.color_666666))
                                            tvType.setTextColor(resources.getColor(R.color.color_666666))
                                            tvLeftTime.setTextColor(resources.getColor(R.color.color_666666))
                                            tvEndTime.setTextColor(resources.getColor(R.color.color_666666))
                                            tvSy.setBackgroundResource(android.R.color.transparent)
                                        }else{
                                            tvTitle.setTextColor(resources.getColor(R.color.color_5F5DCA))
                                            tvNum.setTextColor(resources.getColor(R.color.color_5F5DCA))
                                            tvPrice.setTextColor(resources.getColor(R.color.color_504EDC))
                                            tvType.setTextColor(resources.getColor(R.color.color_504EDC))
                                            tvLeftTime.setTextColor(resources.getColor(R.color.color_5F5DCA))
                                            tvEndTime.setTextColor(resources.getColor(R.color.color_5F5DCA))
                                            tvSy.setBackgroundResource(R.drawable.bg_coupon_706ef8_17dp)
                                        }
                                    }
                                    1 -> {
                                        tvType!!.setText("")
                                        layoutBg!!.setBackgroundResource(R.mipmap.bg_coupon_a)
                                        tvTitle!!.setText(TextUtil.replaceEmptyNULL(getString(R.string.str_mfdt)))
                                        if ((dto.status==1) || (dto.status==2)){
                                            tvTitle.setTextColor(resources.getColor(R.color.color_666666))
                                            tvNum.setTextColor(resources.getColor(R.color.color_666666))
                                            tvPrice.setTextColor(resources.getColor(R.color.color_666666))
                                            tvType.setTextColor(resources.getColor(R.color.color_666666))
                                            tvLeftTime.setTextColor(resources.getColor(R.color.color_666666))
                                            tvEndTime.setTextColor(resources.getColor(R.color.color_666666))
                                            tvSy.setBackgroundResource(android.R.color.transparent)
                                        }else{
                                            tvTitle.setTextColor(resources.getColor(R.color.color_2B6899))
                                            tvNum.setTextColor(resources.getColor(R.color.color_2B6899))
                                            tvPrice.setTextColor(resources.getColor(R.color.color_2B6899))
                                            tvType.setTextColor(resources.getColor(R.color.color_2B6899))
                                            tvLeftTime.setTextColor(resources.getColor(R.color.color_3B76B0))
                                            tvEndTime.setTextColor(resources.getColor(R.color.color_3B76B0))
                                            tvSy.setBackgroundResource(R.drawable.bg_coupon_2699ff_17dp)
                                        }
                                    }
                                    2 -> {
                                        tvType!!.setText("折")
                                        layoutBg!!.setBackgroundResource(R.mipmap.bg_coupon_c)
                                        tvTitle!!.setText(TextUtil.replaceEmptyNULL(getString(R.string.str_dtzk)))
                                        if ((dto.status==1) || (dto.status==2)){
                                            tvTitle.setTextColor(resources.getColor(R.color.color_666666))
                                            tvNum.setTextColor(resources.getColor(R.color.color_666666))
                                            tvPrice.setTextColor(resources.getColor(R.color.color_666666))
                                            tvType.setTextColor(resources.getColor(R.color.color_666666))
                                            tvLeftTime.setTextColor(resources.getColor(R.color.color_666666))
                                            tvEndTime.setTextColor(resources.getColor(R.color.color_666666))
                                            tvSy.setBackgroundResource(android.R.color.transparent)
                                        }else{
                                            tvTitle.setTextColor(resources.getColor(R.color.color_FD87A7))
                                            tvNum.setTextColor(resources.getColor(R.color.color_FD87A7))
                                            tvPrice.setTextColor(resources.getColor(R.color.color_FD87A7))
                                            tvType.setTextColor(resources.getColor(R.color.color_FD87A7))
                                            tvLeftTime.setTextColor(resources.getColor(R.color.color_FD87A7))
                                            tvEndTime.setTextColor(resources.getColor(R.color.color_FD87A7))
                                            tvSy.setBackgroundResource(R.drawable.bg_coupon_fd87a7_17dp)
                                        }
                                    }
                                    else -> {
                                        tvType!!.setText("元")
                                        layoutBg!!.setBackgroundResource(R.mipmap.bg_coupon_d)
                                        tvTitle!!.setText(TextUtil.replaceEmptyNULL(getString(R.string.str_dtdk)))
                                        if ((dto.status==1) || (dto.status==2)){
                                            tvTitle.setTextColor(resources.getColor(R.color.color_666666))
                                            tvNum.setTextColor(resources.getColor(R.color.color_666666))
                                            tvPrice.setTextColor(resources.getColor(R.color.color_666666))
                                            tvType.setTextColor(resources.getColor(R.color.color_666666))
                                            tvLeftTime.setTextColor(resources.getColor(R.color.color_666666))
                                            tvEndTime.setTextColor(resources.getColor(R.color.color_666666))
                                            tvSy.setBackgroundResource(android.R.color.transparent)
                                        }else{
                                            tvTitle.setTextColor(resources.getColor(R.color.color_FF7646))
                                            tvNum.setTextColor(resources.getColor(R.color.color_FF7646))
                                            tvPrice.setTextColor(resources.getColor(R.color.color_FF6733))
                                            tvType.setTextColor(resources.getColor(R.color.color_FF6733))
                                            tvLeftTime.setTextColor(resources.getColor(R.color.color_D5663F))
                                            tvEndTime.setTextColor(resources.getColor(R.color.color_D5663F))
                                            tvSy.setBackgroundResource(R.drawable.bg_coupon_fb794c_17dp)
                                        }
                                    }
                                }
                                itemHolder.click(R.id.tv_qsy) {
                                   // selectIndex is read when the button is tapped, not when the
                                   // card is bound, so the button reacts only while tab 0 is
                                   // selected. On any other tab the tap does nothing.
                                   LogUtils.e(selectIndex)
                                    if (selectIndex==0){
                                        // When both extras are present, the screen acts as a
                                        // picker that returns the coupon. Otherwise it opens
                                        // whatever typeWay points to.
                                        if ((ti_type!=null) && (type!=null)){
                                            var intent=Intent()
                                            intent.putExtra("coupon_id", dto.userCouponId)
                                            intent.putExtra("coupon_price", dto.price)
                                            intent.putExtra("coupon_type", dto.type)
                                            intent.putExtra("position", position)
                                            // The caller must check for result code 6666 to read
                                            // coupon_id, coupon_price, coupon_type and position
                                            // from the Intent.
                                            setResult(6666,intent)
                                            finish()
                                        }else{
                                            ActivityUtils.startActivity(this@CouponActivity,dto.typeWay)
                                        }
                                    }
                                }
                            }
                            list.add(item)
                        }
                    }
                    // Page 1 replaces the whole list, which also removes any earlier footer or
                    // placeholder. Later pages append after the items already shown.
                    if(page > 1){
                        dslAdapter.addLastItem(list)
                    }else{
                        dslAdapter.resetItem(list)
                    }
                    // Adds the end-of-list footer on the last page. For example, lastPage=3 gets
                    // the footer on page 3, and lastPage=0 gets it on page 1. If lastPage is null,
                    // the footer is never added.
                    if ((bean.data.lastPage==0) || (page==bean.data.lastPage)){
                        val emptyItem = DslAdapterItem()
                        emptyItem.itemLayoutId = R.layout.layout_view_empty
                        dslAdapter.addLastItem(emptyItem)
                    }
                }
            }

            override fun onError(msg: String) {
                // Errors show a message and undo a load-more page advance. The list keeps whatever
                // it already showed.
                if (page > 1) page--
                Y.t(msg)
            }

            // Ends both animations whichever one started the request. Tab-click requests call
            // these too, which is harmless when nothing is running.
            override fun onFinish(msg: String) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
            }
        })
    }

    /**
     * Builds the tab strip from the coupon string array, or a single "未使用" tab when ti_type is
     * set. Because getIndicator returns null, no underline is drawn under the tabs.
     */
    private fun initIndicator() {
        val titles: Array<String> =resources.getStringArray(R.array.coupon)
        var list = titles.asList()
        if (ti_type!=null){
            list= listOf("未使用")
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adjustMode = true
        if (adapter == null) {
            // The list is captured here, so later changes to ti_type do not change the tab titles
            // or the tab count.
            adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = MyPagerTitleView(context)
                    simplePagerTitleView.text = list[index]
                    // Normal and selected colors are both white, so the selected tab is not shown
                    // by a change of text color.
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    simplePagerTitleView.normalColor = resources.getColor(R.color.white)
                    simplePagerTitleView.selectedColor = resources.getColor(R.color.white)

                    // A tab click requests page 1 directly instead of going through the refresh
                    // layout, so no refresh spinner shows. The response then replaces the list and
                    // updates load-more.
                    simplePagerTitleView.setOnClickListener(View.OnClickListener {
                        selectIndex=index
                        containerHelper.handlePageSelected(index)
                        page=1
                        requestCouponList(index)
                    })
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getCount(): Int {
                    return list.size
                }
            }
        }
        commonNavigator.setAdapter(adapter)
        binding.indicator!!.setNavigator(commonNavigator)
        // Marks the first tab as selected so it matches selectIndex's starting value of 0 before
        // the helper is attached.
        binding.indicator.onPageSelected(0)
        containerHelper.attachMagicIndicator(binding.indicator)
    }

    /**
     * Index of the selected tab. It is sent as the status parameter and gates the card's use
     * button. It starts at 0, and refresh and load-more skip the request if it is null.
     */
    var selectIndex:Int?=0

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_back -> {
                finish()
            }
            R.id.tv_qlq->{
                var intent=Intent(this,VipCenterActivity::class.java)
                // A negative request code means Android delivers no result back, so this behaves
                // like a plain start.
                startActivityForResult(intent,-1)
            }
            R.id.tv_qqd -> {//去赚卡券
                // Opens the sign-in screen with that class's own start helper, passing this
                // activity as the context.
                QiandaoActivity.actionStart(this)
            }
        }
    }
}
