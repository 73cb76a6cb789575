/*
 * Each ChangeGradeBean row shows either its grade or its target, depending on the bean's
 * isChangeGrade flag. The strike image marks the row whose matching ID equals choiceId. A click
 * hands the row position to the single listener, and updateChoiceType moves the mark by rebinding
 * every row.
 */
package com.zenreren.znbkxx.stuanalysis.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.znbkxx.stuanalysis.bean.ChangeGradeBean
import com.zenreren.znbkxx.stuanalysis.databinding.KfPopupListItemExamtypeChoiceBinding

/** The rows of the grade/target sheet: each grade or target name, the chosen one marked. */
class ItemTypeChoiceAdapter(private val list: List<ChangeGradeBean>, private var choiceId: String) :
    RecyclerView.Adapter<ItemTypeChoiceAdapter.Holder>() {

    class Holder(val binding: KfPopupListItemExamtypeChoiceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * There is only one listener, and a later setOnItemClickListener replaces it; while none is
     * set, clicks do nothing.
     */
    private var listener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun updateChoiceType(id: String) {
        choiceId = id
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(KfPopupListItemExamtypeChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        holder.binding.tvExamName.text = if (bean.isChangeGrade) bean.grade else bean.target
        // INVISIBLE rather than GONE keeps the mark's space, so the names of unmarked rows don't
        // shift sideways.
        holder.binding.imgStrike.visibility =
            if ((if (bean.isChangeGrade) bean.gradeID else bean.targetID) == choiceId) View.VISIBLE else View.INVISIBLE
        // The position is captured at bind time; the list is never changed here, so it stays
        // correct, and every rebind replaces a recycled holder's old handler.
        holder.binding.root.setOnClickListener { listener?.invoke(position) }
    }

    override fun getItemCount() = list.size
}
