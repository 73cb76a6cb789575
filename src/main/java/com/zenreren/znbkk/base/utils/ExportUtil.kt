/*
 * Opens the system share chooser for one file on disk, sent as a file Uri stream of any type. The
 * new-task flag lets a non-Activity Context start it.
 */
package com.zenreren.znbkk.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

object ExportUtil {
    fun shareFile(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path)))
        context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
