/*
 * Handles a successful dice request by parsing the JSON into TouziDetailBean and filling the
 * activity's dice panel, with three image views getting the planet, constellation and house
 * pictures and three text views getting their names.
 */
package com.raldetix.xingpanapp.aui.xingpan

import com.alibaba.fastjson.JSON
import com.raldetix.xingpanapp.aui.qiu.TouziDetailBean
import com.raldetix.xingpanapp.utils.glide.ImgLoader
import com.raldetix.xingpanapp.utils.http.HttpCallback

/**
 * des : shows the planet, constellation and house of a dice result
 */
class SqDiceCallback(private val activity: SqActivity) : HttpCallback() {
    override fun onSuccess(info: String, msg: String) {
        // run makes the parsed data object the receiver, so planet and the other fields below are
        // read from it.
        JSON.parseObject(info, TouziDetailBean::class.java).data.run {
            ImgLoader.display(activity, planet_picurl, activity.binding.layoutTz.ivAa)
            activity.binding.layoutTz.tvA.text = planet
            ImgLoader.display(activity, constellation_picurl, activity.binding.layoutTz.ivBb)
            activity.binding.layoutTz.tvB.text = constellation
            ImgLoader.display(activity, house_picurl, activity.binding.layoutTz.ivCc)
            activity.binding.layoutTz.tvC.text = house
        }

    }

    /**
     * Errors and finish leave the panel as it was.
     */
    override fun onError(msg: String) {
    }

    override fun onFinish(msg: String) {
    }
}
