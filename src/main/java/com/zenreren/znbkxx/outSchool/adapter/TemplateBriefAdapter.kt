package com.zenreren.znbkxx.outSchool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreren.znbkk.base.view.BaseDataBindingHolder
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.bean.Type
import com.zenreren.znbkxx.outSchool.databinding.OsItemTempletBriefBinding

class TemplateBriefAdapter(list: MutableList<Type>?) :
    BaseQuickAdapter<Type, BaseDataBindingHolder<OsItemTempletBriefBinding>>(
        R.layout.os_item_templet_brief,
        list
    ) {
    override fun convert(helper: BaseDataBindingHolder<OsItemTempletBriefBinding>, item: Type) {
        // Rewrites typeIndex on the item itself, so binding the same item again wraps it again:
        // "1" becomes "第1题", then "第第1题题".
        item.typeIndex = "第" + item.typeIndex + "题"
        helper.dataBinding?.let {
            it.item = item
        }
    }
}
