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
        // Rewrites typeIndex on the item itself, once: "1" becomes "第1题",
        // and binding the same item again leaves it as it is.
        if (!(item.typeIndex?.startsWith("第") == true && item.typeIndex?.endsWith("题") == true)) {
            item.typeIndex = "第" + item.typeIndex + "题"
        }
        helper.dataBinding?.let {
            it.item = item
        }
    }
}
