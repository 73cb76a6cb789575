/*
 * Shows a dialog with two tabs of students: the first tab lists those who have done the step named
 * by the type, and the second lists those who have not. The caller passes a type and either a flat
 * student list, which is filtered here by state, or a prebuilt ReviewedDetail. Each ViewPager2
 * page is a StuProgressFragment that receives its list under the "info" key, the same key it
 * reads. Tab titles are chosen from the same type and position as the page contents, so the two
 * must stay in step.
 */
package com.zenreren.znbkxx.testReview.quesComment.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.zenreren.answer.util.DensityUtils
import com.zenreren.znbkk.base.networkRequest.entity.StuProgressInfo
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.quesComment.data.ReviewedDetail

class StuProgressDialog : AppCompatDialogFragment() {

    //0代表提交的，1代表评阅的，其他代表巩固的
    private val type by lazy { requireArguments().getInt("type") }

    //按状态筛选的学生列表
    private val stuInfo by lazy { requireArguments().getParcelableArrayList<StuProgressInfo>("info")  }

    //已评阅与未评阅的学生列表
    private val detailInfo by lazy { requireArguments().getParcelable<ReviewedDetail>("reviewed") }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets only the inflated layout's own drawing show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.view_stuprogress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // There are only two pages, so a limit of 1 keeps the off-screen tab created as well.
        requireView().findViewById<ViewPager2>(R.id.vp).offscreenPageLimit = 1
        requireView().findViewById<ViewPager2>(R.id.vp).adapter = object :
            FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                val fragment = StuProgressFragment()
                // Page 0 gets the done group. For type 0, a student with state 2 or 3 lands here
                // and one with state 0 or 1 lands on page 1. For other types, both pages take the
                // ReviewedDetail lists as they are, and a missing detail gives a null list.
                if (position == 0) {
                    fragment.arguments = when (type) {
                        0 ->  bundleOf("info" to stuInfo?.filter { it.state == 2 || it.state == 3 })
                        1 -> bundleOf("info" to stuInfo?.filter { it.state == 3 })
                        else -> bundleOf("info" to detailInfo?.ReviewedList)
                    }
                } else {
                    fragment.arguments = when (type) {
                        0 -> bundleOf("info" to stuInfo?.filter { it.state == 0 || it.state == 1 })
                        // For type 1, page 1 takes every state other than 3, so the two pages
                        // split the list with no overlap or gap.
                        1 -> bundleOf("info" to stuInfo?.filter { it.state != 3 })
                        else -> bundleOf("info" to detailInfo?.NotReviewedList)
                    }
                }
                return fragment
            }

        }
        // Titles follow the same position and type mapping as createFragment, so position 0 always
        // carries the done label for that type.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.vp)
        ) { tab, position ->
            tab.text = if (position == 0) when (type) {
                0 -> "已提交学生"
                1 -> "已评阅学生"
                else -> "已巩固学生"
            } else when (type) {
                0 -> "未提交学生"
                1 -> "未评阅学生"
                else -> "未巩固学生"
            }
        }.attach()
    }

    /**
     * Runs on every resume and reapplies a width of 300dp converted to pixels, with the height
     * following the content.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        params?.width =
            DensityUtils.dp2px(context, 300f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }
}
