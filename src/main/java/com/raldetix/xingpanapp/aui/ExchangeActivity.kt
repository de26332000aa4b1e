/*
 * Lets the user redeem a code and browse a paged history of past redemptions on one screen,
 * switching between two views. The title bar's right title acts as the mode flag. When it holds
 * the record label, the code input layout is visible. When it is empty, the refreshable list is
 * shown. requestExList fetches the page held in page and either replaces or appends adapter items,
 * while requestGoExchange submits the typed code. In list mode, the back key and the left title
 * click both return to the input view instead of closing the screen.
 */
package com.raldetix.xingpanapp.aui

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dpi
import com.blankj.utilcode.util.GsonUtils
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.bean.ExChangeBean
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.databinding.ActExchangeBinding
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.rong.callkit.util.CallKitUtils

class ExchangeActivity : BaseVBActivity<ActExchangeBinding>() {

    /**
     * A single adapter is reused for every page: items are replaced for page 1 and appended for
     * later pages.
     */
    private var dslAdapter = DslAdapter()

    /**
     * One-based page number sent with each list request; it is reset to 1 before a fresh load and
     * incremented by load-more.
     */
    private var page = 1

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.addItemDecoration(DslItemDecoration())
        binding.rvList.adapter = dslAdapter

        // Loads the first page at start even though the list is hidden at this point, so records
        // are already present when the user opens them.
        requestExList()

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // The right title is only set on the code input view; otherwise the record list is shown
                if (binding.titleBar.rightTitle.equals("兑换记录")){
                    finish()
                }else{
                    // Restoring the record label puts the screen back in input mode, so the next
                    // left click takes the finish branch.
                    binding.smartRefresh.autoRefresh()
                    binding.titleBar.rightTitle = "兑换记录"
                    binding.layoutEx.visibility = View.VISIBLE
                    binding.smartRefresh.visibility = View.GONE
                    binding.titleBar.title = "兑换码"
                }
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                binding.layoutEx.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE
                // Clearing the right title marks list mode, which onLeftClick and onKeyDown test
                // to decide whether to leave the screen.
                binding.titleBar.rightTitle = ""
                binding.titleBar.title = "兑换记录"
                page = 1
                requestExList()
            }
        })

        binding.ivClean.setOnClickListener {
            // The fast double-click guard keeps one tap from firing the action twice.
            if (!CallKitUtils.isFastDoubleClick()){
                binding.etInput.setText("")
            }
        }

        binding.btnSure.setOnClickListener {
            if (!CallKitUtils.isFastDoubleClick()){
                requestGoExchange()
            }
        }


        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestExList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page ++
                requestExList()
            }

        })
    }

    private fun requestExList(){
        var params = HashMap<String, String>()
        params["page"] = page.toString()
        LxsHttpUtil.requestListExchange(params, object : HttpCallback(){
            override fun onSuccess(info: String, msg: String) {
                var bean = GsonUtils.fromJson(info, ExChangeBean::class.java)

                if (bean != null) {
                    val items = ArrayList<DslAdapterItem>()
                    if (bean.data.data != null){
                        // A last_page of 0 is treated as having no further pages. For example,
                        // page 3 with last_page 3 disables load-more, while page 2 with last_page
                        // 3 enables it.
                        if (bean.data.last_page == 0 || page == bean.data.last_page){
                            binding.smartRefresh.setEnableLoadMore(false)
                        }else{
                            binding.smartRefresh.setEnableLoadMore(true)
                        }

                        for (data in bean.data.data){
                            items += DslAdapterItem().apply {
                                itemBottomInsert = dpi * 15
                                itemLeftOffset = dpi * 15
                                itemDecorationColor = Color.TRANSPARENT
                                onlyDrawOffsetArea = true
                                // Tags each row with its card id as a string, identifying the row
                                // inside the adapter.
                                itemTag = data.exchange_card_id.toString()
                                itemLayoutId = R.layout.item_exchange
                                itemData = data

                                // The binder reads the captured data from the loop rather than
                                // adapterItem, so each row shows its own record.
                                itemBindOverride = { itemHolder, itemPosition, adapterItem, payload ->
                                    itemHolder.tv(R.id.tv_top)!!.text = data.card_number
                                    if (data.coupon_arr != null) {
                                        val arrStr: List<String> = data.coupon_arr
                                        // joinToString uses its default comma-and-space separator,
                                        // so a list of A and B shows as "A, B".
                                        val result: String = arrStr.joinToString()

                                        itemHolder.tv(R.id.tv_tip)!!.text = result
                                    }else{
                                        itemHolder.tv(R.id.tv_tip)!!.text = ""
                                    }

                                    itemHolder.tv(R.id.tv_time)!!.text = data.use_time
                                }
                            }
                        }
                        if (page == 1) dslAdapter.resetItem(items) else dslAdapter.addLastItem(items)
                    }else{
                        // When the response carries no data list, a single empty-state item
                        // replaces all rows, even on a later page.
                        items += DslAdapterItem().apply {
                            itemLayoutId = R.layout.view_no_data
                            itemBindOverride = { itemHolder, itemPosition, adapterItem, payload -> }
                        }
                        dslAdapter.resetItem(items)
                    }
                }
            }

            override fun onError(msg: String) {
                Y.t(msg)
            }

            // Both indicators are stopped because the shared callback does not know whether a
            // refresh or a load-more started the request.
            override fun onFinish(msg: String) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
            }
        })
    }

    private fun requestGoExchange(){
        // An empty field is rejected locally with a toast, and no request is sent.
        if (binding.etInput.text.isEmpty()){
            Y.t("请输入兑换码")
            return
        }

        var params = HashMap<String, String>()
        params["card_number"] = binding.etInput.text.toString()
        LxsHttpUtil.requestGoExchange(params, object : HttpCallback(){
            override fun onSuccess(info: String, msg: String) {
                // On success the input is cleared and the server's message is shown in a dialog
                // rather than a toast.
                binding.etInput.setText("")
                Y.showDialog(this@ExchangeActivity, msg)
            }

            override fun onError(msg: String) {
                Y.t(msg)
            }

            override fun onFinish(msg: String) {
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK){
            // Back from the record list returns to the code input view
            if (!binding.titleBar.rightTitle.equals("兑换记录")){
                binding.smartRefresh.autoRefresh()
                binding.titleBar.rightTitle = "兑换记录"
                binding.layoutEx.visibility = View.VISIBLE
                binding.smartRefresh.visibility = View.GONE
                // Returning false without calling super skips the default back handling, so the
                // activity stays open in input mode.
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
