/*
 * Month figures: two integer counts and a money string.
 */
package com.raldetix.xingpanapp.entitiy

data class Month(
    var cishu: Int = 0,
    var fenzhong: Int = 0,
    var money: String = ""
)
