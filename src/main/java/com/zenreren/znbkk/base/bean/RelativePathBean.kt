/*
 * Wraps one relative path string; its JSON key equals the property name.
 */
package com.zenreren.znbkk.base.bean

data class RelativePathBean(
    val SysOBSRelativePath: String
)
