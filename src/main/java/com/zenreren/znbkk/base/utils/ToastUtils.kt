/*
 * Both calls forward to MyToast; @JvmStatic lets Java call showToast on the class.
 */
package com.zenreren.znbkk.base.utils

object ToastUtils {
    @JvmStatic
    fun showToast(msg: String) = MyToast.showToast(msg)

    fun showShort(msg: String) = MyToast.showToast(msg)
}
