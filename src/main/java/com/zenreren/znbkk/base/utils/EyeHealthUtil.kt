/*
 * Wraps an Activity in an instance that is made only through handleEye.
 */
package com.zenreren.znbkk.base.utils

import android.app.Activity

class EyeHealthUtil private constructor(val activity: Activity) {
    companion object {
        fun handleEye(activity: Activity) = EyeHealthUtil(activity)
    }
}
