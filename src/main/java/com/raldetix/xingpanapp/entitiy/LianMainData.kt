/*
 * Groups month, today and week data together with a price string.
 */
package com.raldetix.xingpanapp.entitiy

data class LianMainData(
    var month: Month = Month(),
    var today: Today = Today(),
    var week: Week = Week(),
    var zuan_price: String = ""
)
