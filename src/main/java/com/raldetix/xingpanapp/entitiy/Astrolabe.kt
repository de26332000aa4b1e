/*
 * Holds an astrolabe's id and title as a pair of strings.
 */
package com.raldetix.xingpanapp.entitiy

data class Astrolabe(
    var id: String,
    var title: String
)
