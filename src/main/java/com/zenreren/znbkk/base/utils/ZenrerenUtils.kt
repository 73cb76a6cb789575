/*
 * Shows a short toast with a Context the caller passes in, and deletes a directory tree by path
 * without checking whether the deletion succeeded.
 */
package com.zenreren.znbkk.base.utils

import android.content.Context
import android.widget.Toast
import java.io.File

object ZenrerenUtils {
    fun showShort(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun deleteDir(path: String) {
        File(path).deleteRecursively()
    }
}
