/*
 * Mutable selectable type; equality includes typeChecked, which defaults to unchecked.
 */
package com.zenreren.znbkxx.outSchool.bean

data class ChooseTypeBean(var typeName: String,var typeID:String,var typeChecked:Boolean = false)
