/*
 * Loads and shapes avatar bitmaps: fetch on a background thread, scale, centre-crop to a square,
 * and mask to an oval. Running cropRectImage before getOvalBitmap gives a circle instead of an
 * ellipse.
 */
package com.zenreren.znbkxx.outSchool.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import java.net.URL

object BitMapUtil {
    /**
     * 在子线程取网络图片；取不到时回调一张灰色的默认头像
     */
    fun returnBitMap(context: Context, path: String, callback: (Bitmap) -> Unit) {
        Thread {
            val bitmap = try {
                // A stream that cannot be decoded yields null, just as an exception does, so both
                // fall through to the grey placeholder.
                URL(path).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            // The callback runs on the worker thread, so callers must post any view update to the
            // main thread.
            callback(bitmap ?: Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) })
        }.start()
    }

    fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** 居中裁成正方形 */
    fun cropRectImage(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        // Example: 300×200 gives size 200 and offsets (50, 0), so the middle 200×200 is kept.
        return Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
    }

    /** 裁成圆形 */
    fun getOvalBitmap(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply { isAntiAlias = true }
        canvas.drawOval(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        // SRC_IN keeps the bitmap's pixels only where the oval was drawn, leaving the corners
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }
}
