/*
 * Hosts the four user tabs in a pager that does not swipe, and keeps the bottom bar in step with
 * the visible page. selectTab is the one path for changing tabs, used both by the buttons and by
 * the EventMainModel.page observer. A second observer drives the unread badge. Push data in the
 * launching intent is shown after the first layout, and later intents arrive through onNewIntent.
 * The home fragment calls onDataPassed to run the guide dialogs.
 */
package com.raldetix.xingpanapp.aui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.fragment.TabHomeFragment
import com.raldetix.xingpanapp.aui.fragment.TabMsgFragment
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2
import com.raldetix.xingpanapp.aui.fragment.TabZixunFragment
import com.raldetix.xingpanapp.aui.holder.TabViewHolder
import com.raldetix.xingpanapp.base.BaseVBActivity
import com.raldetix.xingpanapp.databinding.ActMainBinding
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.utils.DialogUtilsEx
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.custom.MyVpAdapter
import kotlinx.coroutines.launch

/**
 * The user's main screen: four tabs (home, consult, messages, mine) over a pager that does not
 * swipe. EventMainModel.page switches the tab from elsewhere; the home tab asks for the new-user
 * guide through OnDataPassListener.
 */
class MainActivity : BaseVBActivity<ActMainBinding>(), TabHomeFragment.OnDataPassListener {

    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private var tabViewHolder: TabViewHolder? = null

    override fun initView() {
        val fragments: List<Fragment> = listOf(TabHomeFragment(), TabZixunFragment(), TabMsgFragment(), TabWdFragment2())
        binding.vpgContent.adapter = MyVpAdapter(supportFragmentManager, fragments)
        // Keeps every tab's fragment alive, so switching tabs does not rebuild their views or lose
        // their state.
        binding.vpgContent.offscreenPageLimit = fragments.size
        binding.vpgContent.setCanScroll(false)

        binding.btnTabHome.setOnClickListener { selectTab(0) }
        binding.btnTabWenda.setOnClickListener { selectTab(1) }
        binding.btnTabMsg.setOnClickListener { selectTab(2) }
        binding.btnTabMine.setOnClickListener { selectTab(3) }
        // Starts on home and paints the bar before any event arrives.
        selectTab(0)

        // the floating quick menu over the pages
        tabViewHolder = TabViewHolder(this, binding.fl)
        tabViewHolder?.addToParent()

        // The posted value is used directly as the page index.
        EventMainModel.getInstance().page.observe(this) { selectTab(it) }
        EventMainModel.getInstance().getMsgCount4.observe(this) { count ->
            binding.tvMsgCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            // Counts above 99 are capped, so 150 shows as 99+. A count of zero or less hides the
            // badge.
            binding.tvMsgCount.text = if (count > 99) "99+" else count.toString()
        }
        // a push that started the app is handed on once the tabs (and the message tab's listener) exist
        binding.vpgContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first, so the push is handled once and not on every later layout.
                binding.vpgContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                showPushData(intent)
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the newest intent.
        setIntent(intent)
        showPushData(intent)
    }

    private fun showPushData(intent: Intent?) {
        // Only intents that carry a push_data bundle open the dialog.
        if (intent?.getBundleExtra("push_data") != null) {
            // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
            lifecycleScope.launch { DialogUtilsEx(this@MainActivity).showDialogPushData(intent) }
        }
    }

    private fun selectTab(index: Int) {
        binding.vpgContent.currentItem = index
        val icons = listOf(binding.ivTabHome, binding.ivTabWenda, binding.ivTabMsg, binding.ivTabMine)
        val texts = listOf(binding.tvTabHome, binding.tvTabWenda, binding.tvTabMsg, binding.tvTabMine)
        for (i in icons.indices) {
            // Only the tab at index is marked selected. Every other icon and label is reset, so
            // two of these four tabs never show as selected at once.
            icons[i].isSelected = i == index
            texts[i].setTextColor(Y.getColor(if (i == index) R.color.color_main else R.color.color_9))
        }
    }

    // the new-user guide: its three steps one after the other
    override fun onDataPassed() {
        lifecycleScope.launch {
            val dialogs = DialogUtilsEx(this@MainActivity)
            // The three steps are called in order inside one coroutine rather than each being
            // launched separately.
            dialogs.showDialogYinDao(1)
            dialogs.showDialogYinDao(2)
            dialogs.showDialogYinDao(3)
        }
    }

    override fun onDismiss() {
    }
}
