/*
 * Shows a short toast through the Context registered with Koin, so it works only after Koin has
 * started.
 */
package com.zenreren.znbkk.base.utils

import android.content.Context
import android.widget.Toast
import org.koin.java.KoinJavaComponent

object MyToast {
    fun showToast(msg: String?) {
        Toast.makeText(KoinJavaComponent.get<Context>(Context::class.java), msg, Toast.LENGTH_SHORT).show()
    }
}
