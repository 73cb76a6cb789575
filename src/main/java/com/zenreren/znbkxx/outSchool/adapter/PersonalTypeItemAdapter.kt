/*
 * Shows exam types from beanList as choosable rows, each with a check icon that is visible only
 * when typeChecked is true. A tap on type K asks the listener to show a dialog. A tap on any other
 * type that differs from the stored one saves its ID through BaseDataHelper, moves the check to
 * the tapped row and rebinds the whole list. The stored ID, the typeChecked flags and the listener
 * callbacks are kept in step by that one click handler.
 */
package com.zenreren.znbkxx.outSchool.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkxx.outSchool.bean.ChooseTypeBean
import com.zenreren.znbkxx.outSchool.databinding.PersonalItemTypeChooseBinding

@SuppressLint("NotifyDataSetChanged")
class PersonalTypeItemAdapter(
    private val beanList: List<ChooseTypeBean>,
    private val onTypeChooseListener: OnTypeChooseListener
) : XBaseRecyclerAdapter<PersonalItemTypeChooseBinding>() {

    override fun onBindingView(viewGroup: ViewGroup?): PersonalItemTypeChooseBinding {
        return PersonalItemTypeChooseBinding.inflate(
            LayoutInflater.from(viewGroup?.context), viewGroup, false
        )
    }

    override fun getItemCount(): Int {
        return beanList.size
    }

    override fun onBindingData(
        holder: XBaseRecyclerHolder<PersonalItemTypeChooseBinding>,
        position: Int
    ) {
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
        // a row is checked.
        if (beanList[position].typeChecked) holder.viewBinding.ivChoose.visibility =
            View.VISIBLE else holder.viewBinding.ivChoose.visibility =
            View.INVISIBLE
        holder.viewBinding.tvTypeName.text = beanList[position].typeName
        // 切换考试类型项
        holder.viewBinding.rlPersonalItemTypeChoose.setOnClickListener {
            if (beanList[position].typeID == "K") {
                // 如果是雅思用途,则弹框
                onTypeChooseListener.onShowIeltsUseDialog()
            } else {
                val typeID = BaseDataHelper.getPersonalExamTypeID(it.context)
                // Tapping the type that is already stored only reports false to the listener and
                // leaves the flags and storage as they are.
                if (beanList[position].typeID != typeID) {
                    BaseDataHelper.setPersonalExamTypeID(it.context, beanList[position].typeID)
                    for (bean in beanList) {
                        // indexOf finds the first bean equal to this one, so with four distinct
                        // beans a tap on position 2 leaves only index 2 checked;
                        // notifyDataSetChanged then rebinds every row so the icons follow.
                        bean.typeChecked = position == beanList.indexOf(bean)
                    }
                    onTypeChooseListener.onTypeChooseChanged(true)
                    notifyDataSetChanged()
                } else {
                    onTypeChooseListener.onTypeChooseChanged(false)
                }
            }
        }
    }

    interface OnTypeChooseListener {
        fun onShowIeltsUseDialog()
        fun onTypeChooseChanged(isChanged: Boolean)
    }
}
