/*
 * Loads an image URL with Glide, circle-cropped, into the given ImageView, with the request tied
 * to the context's lifecycle.
 */
package com.zenreren.znbkk.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object ToolsUtils {
    fun loadRoundImage(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }
}
