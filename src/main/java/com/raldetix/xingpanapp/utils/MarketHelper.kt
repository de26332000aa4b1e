package com.raldetix.xingpanapp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an app's page in a store. Tries the market: scheme first (any installed store answers);
 * with no store installed, opens the web listing in a browser; with neither, does nothing.
 */
object MarketHelper {

    fun open(context: Context?, packageName: String?) {
        if (context == null || packageName.isNullOrEmpty()) {
            return
        }
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        for (intent in listOf(market, web)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) {
                try {
                    context.startActivity(intent)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
