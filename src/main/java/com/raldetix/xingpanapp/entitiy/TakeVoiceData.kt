/*
 * Holds four string fields that default to empty, plus is_can_lian, which has no default and must
 * always be passed.
 */
package com.raldetix.xingpanapp.entitiy

data class TakeVoiceData(
    var free_minute: String="",
    var stargazer_avatar: String="",
    var user_avatar: String="",
    var zuan_price: String="",
    var is_can_lian:Int
)
