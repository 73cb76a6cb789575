/*
 * Base for one diagnosis panel: a title TextView above a vertical list. Subclasses say which rows
 * of ClassCognitiveInfo to show and how to inflate and fill one row binding. showDataView pulls
 * the rows from the info that CognitiveDiagnosisFragment last stored and redraws the whole list,
 * so it must be called again after each load.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenreren.znbkk.base.cognitiveBase.BaseRecyclerAdapter
import com.zenreren.znbkk.base.cognitiveBase.BaseRecyclerHolder
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo

/** One panel of the class diagnosis: a title over one row of [rows] a line, from the data CognitiveDiagnosisFragment loaded. */
abstract class CognitivePanelFragment<VB : ViewBinding, T>(private val title: String) : Fragment() {
    /**
     * The rows currently shown; the adapter reads its count and items from here, so it has to
     * change before notifyDataSetChanged.
     */
    private var list: List<T> = emptyList()
    private val adapter = object : BaseRecyclerAdapter<VB>() {
        override fun onBindingView(viewGroup: ViewGroup?) = inflate(LayoutInflater.from(viewGroup!!.context), viewGroup)
        // Each row binding comes from the subclass's inflate, and its data comes from bind with
        // the row at the same position.
        override fun onBindingData(holder: BaseRecyclerHolder<VB>, position: Int) = bind(holder.viewBinding, list[position])
        override fun getItemCount() = list.size
    }

    abstract fun rows(info: ClassCognitiveInfo): List<T>
    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup): VB
    abstract fun bind(binding: VB, row: T)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@CognitivePanelFragment.adapter
            })
        }

    /**
     * Fills the panel once its view exists, in case data was loaded before the panel was created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = showDataView()

    fun showDataView() {
        // With no info yet, the list becomes empty rather than keeping older rows.
        list = CognitiveDiagnosisFragment.info?.let { rows(it) } ?: emptyList()
        adapter.notifyDataSetChanged()
    }
}
