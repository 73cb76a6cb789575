/*
 * Lists the class's papers from PaperList, each with its name and value. A tap on a row asks
 * MarkViewModel for that paper's student progress and shows it in a StuProgressDialog. The request
 * is made on every tap, and only a code of 1 opens the dialog.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentB

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.hjq.toast.Toaster
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.CognitiveItem
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.databinding.TtAdapterItemPaperArrayBinding
import com.zenreren.znbkxx.testReview.quesComment.dialog.StuProgressDialog
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.CognitivePanelFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The class's papers, each with how many have submitted; a tap shows who has and hasn't. */
class StudyFeatureFragment : CognitivePanelFragment<TtAdapterItemPaperArrayBinding, CognitiveItem>("学习特征") {
    /**
     * Supplied by Koin, tied to this fragment.
     */
    private val mViewModel: MarkViewModel by viewModel()

    override fun rows(info: ClassCognitiveInfo) = info.PaperList
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        TtAdapterItemPaperArrayBinding.inflate(inflater, parent, false)

    /**
     * The click listener is set again each time a row is bound, so a reused row always opens the
     * paper it shows now.
     */
    override fun bind(binding: TtAdapterItemPaperArrayBinding, row: CognitiveItem) {
        binding.TvUnit.text = row.Name
        binding.TvFullScore.text = row.Value
        binding.root.setOnClickListener {
            // row.ID identifies the paper; the request is bound to this panel's lifecycle.
            mViewModel.getStuProgress(row.ID).bindLifeCycle(this).subscribe({
                if (it.code != 1) {
                    Toaster.showShort(it.message)
                    return@subscribe
                }
                // The dialog gets type 0 and an ArrayList copy of the progress list, since a
                // bundle needs a concrete list type.
                StuProgressDialog().apply { arguments = bundleOf("type" to 0, "info" to ArrayList(it.data)) }
                    .show(parentFragmentManager, null)
            }, { Toaster.showShort(it.message) })
        }
    }
}
