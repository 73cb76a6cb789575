/*
 * This works like XBaseFragment's inflation but has no loading dialog. binding is lateinit, so
 * reading it before onCreateView throws UninitializedPropertyAccessException. The type argument
 * must be declared on the direct superclass.
 */
package com.zenreren.znbkk.base.cognitiveBase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding named by the type argument, then calls initView. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Nothing catches errors here, so a missing inflate(LayoutInflater, ViewGroup, boolean)
        // throws straight out of onCreateView. javaPrimitiveType matches the primitive boolean
        // parameter; the boxed Boolean class would not match.
        binding = cls.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()
}
