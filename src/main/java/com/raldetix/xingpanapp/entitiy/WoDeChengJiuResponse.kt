/*
 * Wraps a status code, message and achievement data, all defaulted.
 */
package com.raldetix.xingpanapp.entitiy

data class WoDeChengJiuResponse constructor(var code: Int = 0, var data: WoDeChengJiuData = WoDeChengJiuData(), var message: String = "")
