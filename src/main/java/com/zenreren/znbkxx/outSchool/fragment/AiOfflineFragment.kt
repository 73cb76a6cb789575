/*
 * Builds an offline purchase page with a toggle between two combo tiers, a combo list, a trait
 * list and a bottom buy bar. initView wires the views in a fixed order, and the tier toggle asks
 * AiOfflineVVM for combo data for the current tier. Both RecyclerView adapters are built lazily
 * from the view model's LiveData values. They are redrawn only when that LiveData fires in
 * startObserve. Colours and backgrounds are picked by UserInfoBean.isUniversity(), while the
 * toggle only flips isSelected so selector resources decide the look.
 */
package com.zenreren.znbkxx.outSchool.fragment

import android.graphics.BitmapFactory
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreren.znbkk.base.base.BaseVMFragment2
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.utils.ToastUtils
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.adapter.OfflineRecomAdapter
import com.zenreren.znbkxx.outSchool.adapter.OfflineTraitAdapter
import com.zenreren.znbkxx.outSchool.databinding.OsFragmentOfflineBinding
import com.zenreren.znbkxx.outSchool.vm.AiOfflineVVM

class AiOfflineFragment : BaseVMFragment2<AiOfflineVVM, OsFragmentOfflineBinding>() {
    /**
     * Built on first access with whatever list mRecomList holds at that moment. The observer only
     * calls notifyDataSetChanged, so new data shows only if the view model changes that same list
     * object.
     */
    private val mComBoAdapter by lazy { OfflineRecomAdapter(viewModel.mRecomList.value) }

    /**
     * Same lazy capture as the combo adapter; it is first touched in initTraitRecycler, after
     * getTraitList() has already been called.
     */
    private val mTraitAdapter by lazy { OfflineTraitAdapter(viewModel.mTraitList.value) }
    override fun setLayoutID(): Int = R.layout.os_fragment_offline
    override fun providerVMClass(): Class<AiOfflineVVM> = AiOfflineVVM::class.java
    override fun providerContext(): Any? {
        return getActivity()
    }

    /**
     * initTopSelect requests combo data before initRecomRecycler first touches the combo adapter,
     * and getTraitList runs before initTraitRecycler, so each adapter captures its list only after
     * its request is made.
     */
    override fun initView() {
        binding.vm = viewModel
        initStarView()
        initTopSelect()
        initRecomRecycler()
        initBottomBuy()
        viewModel.getTraitList()
        initTraitRecycler()
    }

    private fun initTraitRecycler() {
        binding.recyclerTrait.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTrait.adapter = mTraitAdapter
    }

    private fun initBottomBuy() {
        // University users get the luxury-styled bar and all others the base style; this is
        // decided once here and is not redone when the tier toggle changes.
        if (UserInfoBean.isUniversity()) {
            binding.viewFreeExper.setBackgroundResource(R.drawable.os_shape_luxury_free_exper)
            binding.viewBuyNow.setBackgroundResource(R.drawable.os_shape_luxury_buy_now)

            binding.tvFreeExper.setTextColor(resources.getColor(R.color.os_color_333333))
            binding.tvBuyNow.setTextColor(resources.getColor(R.color.os_color_fccf97))
            binding.tvBuyNum.setTextColor(resources.getColor(R.color.os_color_fccf97))
        } else {
            binding.viewFreeExper.setBackgroundResource(R.drawable.os_shape_base_free_exper)
            binding.viewBuyNow.setBackgroundResource(R.drawable.os_shape_base_buy_now)

            binding.tvFreeExper.setTextColor(resources.getColor(R.color.os_color_0099ff))
            binding.tvBuyNow.setTextColor(resources.getColor(R.color.os_color_ffffff))
            binding.tvBuyNum.setTextColor(resources.getColor(R.color.os_color_ffffff))
        }
        binding.tvBuyNum.text = String.format(resources.getString(R.string.os_022, 100))
        binding.viewFreeExper.setOnClickListener {
            ToastUtils.showToast("免费购买")
        }

        binding.viewBuyNow.setOnClickListener {

        }
    }

    private fun initRecomRecycler() {
        binding.recyclerCombo.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerCombo.adapter = mComBoAdapter
    }

    /**
     * Each observer ignores the emitted value and just redraws its adapter, relying on the adapter
     * already holding the list.
     */
    override fun startObserve() {
        super.startObserve()
        viewModel.mRecomList.observe(this) {
            mComBoAdapter.notifyDataSetChanged()
        }
        viewModel.mTraitList.observe(this) {
            mTraitAdapter.notifyDataSetChanged()
        }
    }

    private fun initStarView() {
        if (UserInfoBean.isUniversity()) {
            binding.tvGridTitleTv1.setTextColor(resources.getColor(R.color.os_color_976018))
        } else {
            binding.tvGridTitleTv1.setTextColor(resources.getColor(R.color.os_color_333333))
        }

        // Sets the rating bar height to the decoded star image's pixel height. If decoding yields
        // null or the params are missing, the exception is printed and the bar keeps its layout
        // size.
        try {
            var bitmap_star = BitmapFactory.decodeResource(
                resources,
                R.mipmap.aibk_icon_star
            )
            var height = bitmap_star.height
            val layoutParams = binding.ratingBar.layoutParams
            layoutParams.height = height
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.ratingBar.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /*默认基础版*/
    private var type: Int = 1

    /**
     * type is 1 for base and 2 for luxury. A tap on the tier already shown returns early, so no
     * repeat request is made. For example, with type 1, tapping luxury calls selectLuxury, sets
     * type 2 and calls getComboData(2); a second luxury tap does nothing.
     */
    private fun initTopSelect() {
        setBaseSelect()
        selectBase()
        viewModel.getComboData(type)
        binding.viewBase.setOnClickListener {
            if (type == 1) {
                return@setOnClickListener
            }
            selectBase()
            type = 1
            viewModel.getComboData(type)
        }
        binding.viewLuxury.setOnClickListener {
            if (type == 2) {
                return@setOnClickListener
            }
            selectLuxury()
            type = 2
            viewModel.getComboData(type)
        }
    }

    /**
     * Both panels get the same selector backgrounds and colour state lists, so which panel looks
     * active depends only on the isSelected flags. Exam type codes outside the six listed give an
     * empty title.
     */
    private fun setBaseSelect() {
        binding.tvComboType.text = when (UserInfoBean.ExamTypeID) {
            "F" -> "大学英语四级"
            "G" -> "大学英语六级"
            "H" -> "英语专业四级"
            "I" -> "英语专业八级"
            "J" -> "考研英语一"
            "M" -> "考研英语二"
            else -> ""
        }
        if (UserInfoBean.isUniversity()) {
            binding.viewBase.setBackgroundResource(R.drawable.os_luxury_select_up_bg)
            binding.viewLuxury.setBackgroundResource(R.drawable.os_luxury_select_up_bg)

            binding.tvBaseTitle.setTextColor(resources.getColorStateList(R.color.os_luxury_up_color_title))
            binding.tvLuxuryTitle.setTextColor(resources.getColorStateList(R.color.os_luxury_up_color_title))
            binding.tvBaseDes.setTextColor(resources.getColorStateList(R.color.os_luxury_up_color_desc))
            binding.tvLuxuryDes.setTextColor(resources.getColorStateList(R.color.os_luxury_up_color_desc))

            binding.ivBasicTitleIcon.setBackgroundResource(R.drawable.os_luxury_select_icon_basic)
            binding.ivLuxuryTitleIcon.setBackgroundResource(R.drawable.os_luxury_select_icon_luxury)
        } else {
            binding.viewBase.setBackgroundResource(R.drawable.os_basic_select_up_bg)
            binding.viewLuxury.setBackgroundResource(R.drawable.os_basic_select_up_bg)

            binding.tvBaseTitle.setTextColor(resources.getColorStateList(R.color.os_basic_up_color_title))
            binding.tvLuxuryTitle.setTextColor(resources.getColorStateList(R.color.os_basic_up_color_title))
            binding.tvBaseDes.setTextColor(resources.getColorStateList(R.color.os_basic_up_color_desc))
            binding.tvLuxuryDes.setTextColor(resources.getColorStateList(R.color.os_basic_up_color_desc))

            binding.ivBasicTitleIcon.setBackgroundResource(R.drawable.os_basic_select_icon_basic)
            binding.ivLuxuryTitleIcon.setBackgroundResource(R.drawable.os_basic_select_icon_luxury)
        }
    }

    /**
     * Keeps exactly one of each base/luxury pair selected; selectLuxury mirrors it over the same
     * four pairs.
     */
    private fun selectBase() {
        binding.viewBase.isSelected = true
        binding.viewLuxury.isSelected = false

        binding.tvBaseTitle.isSelected = true
        binding.tvLuxuryTitle.isSelected = false

        binding.tvBaseDes.isSelected = true
        binding.tvLuxuryDes.isSelected = false

        binding.ivBasicTitleIcon.isSelected = true
        binding.ivLuxuryTitleIcon.isSelected = false
    }

    private fun selectLuxury() {
        binding.viewLuxury.isSelected = true
        binding.viewBase.isSelected = false

        binding.tvLuxuryTitle.isSelected = true
        binding.tvBaseTitle.isSelected = false

        binding.tvLuxuryDes.isSelected = true
        binding.tvBaseDes.isSelected = false

        binding.ivBasicTitleIcon.isSelected = false
        binding.ivLuxuryTitleIcon.isSelected = true
    }

}
