/*
 * Every field has a default, so it can be built without arguments.
 */
package com.zenreren.znbkk.base.bean

data class MemberInfoBean (
    val ID: String = "",
    val UserID: String = "",
    val IsMember: Boolean = false,
    val ExpirationTime: String = "",
    val ProductType: Int = 0
)
