/*
 * Builds a type's lead page as one HTML text view, taking the type from the exam by the
 * "typeIndex" argument.
 */
package com.zenreren.answer.view.paper

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenreren.answer.model.ConstantBean

/** The lead page of a question type: its name and directions. */
class LeaderFragment : Fragment() {
    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An index with no type leaves every line empty, so the page shows no text.
        val type = ConstantBean.constantExamBean?.typeList?.getOrNull(requireArguments().getInt("typeIndex"))
        val name = type?.genreName.orEmpty().ifEmpty { type?.typeName.orEmpty() }
        val lines = listOf(name, type?.typeLeader.orEmpty(), type?.partMsg.orEmpty(), type?.sectionMsg.orEmpty())
        return TextView(requireContext()).apply {
            setPadding(24, 24, 24, 24)
            // Empty parts are dropped before joining, so no blank line shows; each remaining part
            // starts on its own line.
            text = Html.fromHtml(lines.filter { it.isNotEmpty() }.joinToString("<br>"))
        }
    }
}
