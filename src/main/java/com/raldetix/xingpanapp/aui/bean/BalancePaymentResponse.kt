/*
 * Pairs an integer code with a single BalancePaymentData payload.
 */
package com.raldetix.xingpanapp.aui.bean

data class BalancePaymentResponse(
    var code:Int,
    var data:BalancePaymentData
    )
