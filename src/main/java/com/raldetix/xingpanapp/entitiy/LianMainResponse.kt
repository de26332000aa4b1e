/*
 * Response envelope with a code, a LianMainData payload and a message.
 */
package com.raldetix.xingpanapp.entitiy

data class LianMainResponse(
    var code: Int = 0,
    var `data`: LianMainData = LianMainData(),
    var message: String = ""
)
