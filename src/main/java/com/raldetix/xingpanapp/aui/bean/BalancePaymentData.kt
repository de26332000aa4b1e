/*
 * Holds a pay_money and zuan_integral pair, both kept as strings.
 */
package com.raldetix.xingpanapp.aui.bean

data class BalancePaymentData(
    var pay_money:String,
    var zuan_integral:String,
)
