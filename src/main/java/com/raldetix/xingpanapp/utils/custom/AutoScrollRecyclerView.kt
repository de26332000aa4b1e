/*
 * Auto-scrolls a RecyclerView horizontally by feeding smoothScrollBy from an RxJava interval
 * timer. start() disposes any running timer before creating a new one, so only one subscription
 * drives the scrolling. stop() ends it.
 */
package com.raldetix.xingpanapp.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class AutoScrollRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * 开始滚动
     */
    fun start() {
        // Without this disposal, a second start() would leave two timers scrolling together at
        // double speed.
        if (mAutoTask != null) {
            if (!mAutoTask!!.isDisposed) {
                mAutoTask!!.dispose()
            }
        }
        // The timer first fires after 3000 ms, then every 1 ms, and each tick scrolls 2 px to the
        // right.
        mAutoTask =
            Observable.interval(3000, 1, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { smoothScrollBy(2, 0) }
    }

    /**
     * 停止滚动
     */
    fun stop() {
        if (mAutoTask != null) {
            if (!mAutoTask!!.isDisposed) {
                mAutoTask!!.dispose()
                mAutoTask = null
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    private var mAutoTask: Disposable? = null
}
