/*
 * Wraps a TakeVoiceData payload with an integer code and a message; none of the three fields has a
 * default.
 */
package com.raldetix.xingpanapp.entitiy

data class TakeVoiceResponse(
    var code: Int,
    var message: String,
    var data: TakeVoiceData
)
