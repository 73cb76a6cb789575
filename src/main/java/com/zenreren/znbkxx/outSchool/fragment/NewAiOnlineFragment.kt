/*
 * Applies the setCoolBlackTtf helper to the title view, makes it visible and sets fixed title
 * text, on the layout resource that getLayoutId returns to the base class.
 */
package com.zenreren.znbkxx.outSchool.fragment

import android.view.View
import com.zenreren.znbkk.base.base.BaseVMFragment
import com.zenreren.znbkk.base.utils.setCoolBlackTtf
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentAionlieNewBinding

class NewAiOnlineFragment : BaseVMFragment<OsFragmentAionlieNewBinding>() {

    override fun initView(view: View) {
        mBinding.tvOutTitle.setCoolBlackTtf()
        mBinding.tvOutTitle.visibility = View.VISIBLE
        mBinding.tvOutTitle.text = "AI一对一"
    }

    override fun getLayoutId(): Int {
        return R.layout.os_fragment_aionlie_new
    }
}
