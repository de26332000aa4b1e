/*
 * Runs the invite screen. It loads an invitation web page, fetches the user's invite figures and a
 * share link, and fills a horizontal news list that scrolls by itself. The invite button shares
 * the link through WeChat. getData must succeed before the list exists or sharing does anything.
 * The adapter and shareUrl it sets are what startAuto and share check for. Auto-scrolling is tied
 * to onStart and onStop so it only runs while the screen is visible.
 */
package com.raldetix.xingpanapp.aui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.text.TextUtils
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.alibaba.fastjson.JSON
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.adapter.InvitationNewsAdapter
import com.raldetix.xingpanapp.aui.bean.InvitationBean
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.base.HtmlUrl
import com.raldetix.xingpanapp.databinding.ActInvitationBinding
import com.raldetix.xingpanapp.dialog.ShareDialog
import com.raldetix.xingpanapp.utils.WxApiWrapper
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

class InvitationActivity : BaseVBActivity<ActInvitationBinding?>() {
    /**
     * Ticker driving the news auto-scroll; at most one is kept, since startAuto disposes any live
     * one first.
     */
    private var mAutoTask: Disposable? = null

    /**
     * Replaced wholesale by the server's gun_arr list on success, and handed to the adapter as is.
     */
    private var data: MutableList<InvitationBean.DataBean.GunArrBean> = ArrayList()
    private var smoothScroller: LinearSmoothScroller? = null
    private var mAdapter: InvitationNewsAdapter? = null
    /**
     * Stays empty until getData succeeds, so share is a no-op before then.
     */
    private var shareUrl = ""
    override fun initView() {
        binding!!.top.tvTitle.text = "邀请有礼"
        binding!!.top.rlBack.setOnClickListener { finish() }
        binding!!.btnInvitation.setOnClickListener { invitation() }
        binding!!.btnDetails.setOnClickListener { details() }
        binding!!.btnDetails.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding!!.web.loadUrl(HtmlUrl.INVITATION_URL)
        getData()
    }

    /**
     * The progress dialog is dismissed in onFinish, so it closes after both success and error.
     */
    private fun getData() {
        showProgressDialog()
        MyHttpUtil.shareIndex(object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                val bean = JSON.parseObject(info, InvitationBean::class.java)
                data = bean.data.gun_arr
                binding!!.tvUserNum.text = bean.data.yiyaoqing + "人"
                binding!!.tvSunNum.text = bean.data.get_zuan
                shareUrl = bean.data.share_url
                // The adapter must be built before startAuto, which returns early while mAdapter
                // is null.
                initAdapter()
                startAuto()
            }

            override fun onError(msg: String) {
                Y.t(msg)
            }

            override fun onFinish(msg: String) {
                dismissProgressDialog()
            }
        })
    }

    private fun details() {
        InvitationDetailsActivity.actionStart(mContext)
    }

    private fun invitation() {
        val dialog = ShareDialog(mContext)
        dialog.setmListener(object : ShareDialog.ShareListener {
            override fun shareWX() {
                share(1)
            }

            override fun sharePyq() {
                share(2)
            }
        })
        dialog.show()
    }

    /**
     * code 1 sends to a WeChat chat session; any other value posts to Moments (the timeline).
     */
    private fun share(code: Int) {
        if (TextUtils.isEmpty(shareUrl)) return
        val mWebpageObject = WXWebpageObject()
        mWebpageObject.webpageUrl = shareUrl
        val msg = WXMediaMessage(mWebpageObject)
        msg.title = "示例应用邀请您添加档案"
        msg.description = "添加档案"
        // The share thumbnail is the app logo re-encoded as JPEG at quality 100.
        val thumb =
            BitmapFactory.decodeResource(resources, R.mipmap.app_logo_share)
        val baos = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        msg.thumbData = baos.toByteArray()
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        if (code == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        WxApiWrapper.getInstance().getWxApi().sendReq(req)
    }

    private fun initAdapter() {
        mAdapter = InvitationNewsAdapter(R.layout.item_invitation_news)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvNews.layoutManager = linearLayoutManager
        binding!!.rvNews.adapter = mAdapter
        // The scroll speed is 3 / density milliseconds per pixel, so on a density-3 screen each
        // pixel takes 1 ms.
        smoothScroller = object : LinearSmoothScroller(this@InvitationActivity) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                //数值越大滚动越慢
                return 3 / displayMetrics!!.density
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        mAdapter!!.setNewInstance(data)
    }

    /**
     * On the first onStart, data has not arrived, so this returns. getData calls it again once the
     * adapter exists.
     */
    private fun startAuto() {
        if (mAdapter == null) {
            return
        }
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
        }
        // This waits 500 ms, then ticks every 1 ms with counts 0, 1, 2 and so on. Each count
        // becomes the scroller's target position, so the scroll aim moves forward one item per
        // tick.
        mAutoTask = Observable.interval(500, 1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next ->
                smoothScroller?.targetPosition = next.toInt()
                binding!!.rvNews.layoutManager?.startSmoothScroll(smoothScroller)
            }
    }

    /**
     * Disposing and nulling the ticker here means a later onStart starts a fresh ticker whose
     * count restarts at 0, aiming the scroll back at position 0.
     */
    private fun stopAuto() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
            mAutoTask = null
        }
    }

    override fun onStart() {
        super.onStart()
        startAuto()
    }

    override fun onStop() {
        super.onStop()
        stopAuto()
    }

    companion object instance {
        fun actionStart(context: Context) {
            val intent = Intent(context, InvitationActivity::class.java)
            // NEW_TASK lets callers start this screen from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
