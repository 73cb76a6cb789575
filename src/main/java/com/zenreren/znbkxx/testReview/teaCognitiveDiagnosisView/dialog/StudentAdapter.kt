/*
 * Shows the students of one class as tappable rows with a round head shot and a name, hides the
 * divider under the last row, and reports the tapped row's position to the listener given to
 * setSwitchSolutionListener. classStudentInfor is nullable in the constructor but every use
 * asserts it, so a null value throws as soon as the list asks for its count.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.httprequest.retrofit.bean.ClassStudentInfor
import com.zenreren.znbkk.base.cognitiveBase.BaseRecyclerAdapter
import com.zenreren.znbkk.base.cognitiveBase.BaseRecyclerHolder
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkk.base.utils.ToolsUtils
import com.zenreren.znbkxx.testReview.databinding.TtAdapterItemCheckStudentBinding

class StudentAdapter(
    val context: Context,
    val classStudentInfor: ClassStudentInfor?
) :
    BaseRecyclerAdapter<TtAdapterItemCheckStudentBinding>() {

    private var clickListener: OnClickSwitchSolutionListener? = null

    override fun onBindingView(viewGroup: ViewGroup?): TtAdapterItemCheckStudentBinding {
        val inflate = TtAdapterItemCheckStudentBinding.inflate(
            LayoutInflater.from(viewGroup!!.context),
            viewGroup,
            false
        )
        return inflate
    }

    override fun onBindingData(
        holder: BaseRecyclerHolder<TtAdapterItemCheckStudentBinding>,
        position: Int
    ) {
        // Photo path and name come from the same classStuInfo entry, so row n always shows student
        // n.
        val stuPhotoPath = classStudentInfor!!.classStuInfo[position].stuPhotoPath
        val sName = classStudentInfor!!.classStuInfo[position].stuName
        ToolsUtils.loadRoundImage(context, holder.viewBinding.IvStudentHeadShot, stuPhotoPath)
        holder.viewBinding.TvStudentName.text = sName

        ZenrerenMethod.addClickScale(holder.viewBinding.RlItemView)
        // The listener is asserted non-null, so a tap before setSwitchSolutionListener is called
        // throws.
        holder.viewBinding.RlItemView.setOnClickListener {
            clickListener!!.onCheckIndex(position)
        }

        // With five students, only position 4 hides its divider.
        if (position == itemCount - 1){
            holder.viewBinding.ViewItemDecoration.visibility = View.GONE
        }else{
            holder.viewBinding.ViewItemDecoration.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return classStudentInfor!!.classStuInfo.size
    }

    interface OnClickSwitchSolutionListener {
        fun onCheckIndex(pos: Int)
    }

    fun setSwitchSolutionListener(clickListener: OnClickSwitchSolutionListener) {
        this.clickListener = clickListener
    }

}
