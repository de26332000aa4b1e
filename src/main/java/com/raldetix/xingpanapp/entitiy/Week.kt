/*
 * Has the same fields and defaults as Today but is a separate type, so the two cannot be swapped.
 */
package com.raldetix.xingpanapp.entitiy

data class Week(
    var cishu: Int=0,
    var fenzhong: Int=0,
    var money: String=""
)
