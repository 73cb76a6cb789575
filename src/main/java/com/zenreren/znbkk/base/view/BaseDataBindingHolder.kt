/*
 * A list item holder that binds its item view once, when it is built, and exposes that binding
 * typed as DB.
 */
package com.zenreren.znbkk.base.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseDataBindingHolder<DB : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val dataBinding: DB? = DataBindingUtil.bind(view)
}
