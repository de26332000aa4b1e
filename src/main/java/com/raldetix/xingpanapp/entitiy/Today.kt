/*
 * A mutable holder in which cishu and fenzhong default to zero and money defaults to an empty
 * string.
 */
package com.raldetix.xingpanapp.entitiy

data class Today(
    var cishu: Int=0,
    var fenzhong: Int=0,
    var money: String=""
)
