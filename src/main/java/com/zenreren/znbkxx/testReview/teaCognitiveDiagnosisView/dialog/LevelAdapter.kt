/*
 * Lists the level names held in UserInfoBean as tappable rows, marks the one equal to
 * ExtData.CourseLevelName with an icon, and reports each tap by row position to the listener given
 * to setSwitchLevelListener. The row count comes from sysLevelIdList but labels come from
 * sysLevelNameList, so the name list must be at least as long as the id list.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenreren.znbkk.base.cognitiveBase.BaseRecyclerAdapter
import com.zenreren.znbkk.base.cognitiveBase.BaseRecyclerHolder
import com.zenreren.znbkk.base.cognitiveNet.retrofit.appUserInfor.ExtData
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkxx.testReview.databinding.TtAdapterItemCheckOptionBinding

class LevelAdapter(val context: Context) :
    BaseRecyclerAdapter<TtAdapterItemCheckOptionBinding>() {

    private var clickListener: OnClickSwitchListener? = null


    override fun onBindingView(viewGroup: ViewGroup?): TtAdapterItemCheckOptionBinding {
        val inflate = TtAdapterItemCheckOptionBinding.inflate(LayoutInflater.from(viewGroup!!.context), viewGroup, false)
        return inflate
    }

    override fun onBindingData(
        holder: BaseRecyclerHolder<TtAdapterItemCheckOptionBinding>,
        position: Int
    ) {
        val sysLevelName = UserInfoBean.sysLevelNameList[position]
        holder.viewBinding.TvOption.text = sysLevelName

        // Plain string equality decides the mark, so two levels with the current name would both
        // show the icon.
        if (sysLevelName == ExtData.CourseLevelName){
            holder.viewBinding.Iv.visibility =  View.VISIBLE
        }else{
            holder.viewBinding.Iv.visibility = View.INVISIBLE
        }
        ZenrerenMethod.addClickScale(holder.viewBinding.RlItemView)
        // The listener is asserted non-null, so it must be set before any row is tapped; the
        // position passed is the one captured at bind time.
        holder.viewBinding.RlItemView.setOnClickListener {
            clickListener!!.onCheckIndex(position)
        }

        // Only the last row loses its divider; with three levels, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == itemCount -1){
            holder.viewBinding.ViewItemDecoration.visibility =  View.GONE
        }else{
            holder.viewBinding.ViewItemDecoration.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return UserInfoBean.sysLevelIdList.size
    }


    interface OnClickSwitchListener {
        fun onCheckIndex(pos: Int)
    }

    fun setSwitchLevelListener(clickListener: OnClickSwitchListener) {
        this.clickListener = clickListener
    }


}
