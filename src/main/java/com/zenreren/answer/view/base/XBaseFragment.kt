/*
 * Base fragment that inflates its binding through inflateBinding, choosing inflate(LayoutInflater,
 * ViewGroup, boolean) with false, because the fragment manager adds the returned root itself.
 * initView runs in onViewCreated, after onCreateView has set binding.
 */
package com.zenreren.answer.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment whose view is the binding named by its type argument. */
abstract class XBaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(
            javaClass, LayoutInflater::class.java, inflater, ViewGroup::class.java, container,
            Boolean::class.javaPrimitiveType, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
