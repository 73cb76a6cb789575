/*
 * The view model is fetched only when providerVMClass returns a class, and initView and
 * startObserve run after it. A null class leaves viewModel uninitialized, so reading it throws;
 * onDestroy therefore checks isInitialized before removing the observer.
 */
package com.zenreren.znbkk.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Binds the layout and makes the view model of providerVMClass, scoped to providerContext (the
 * activity or this fragment), then calls initView and startObserve.
 */
abstract class BaseVMFragment2<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, setLayoutID(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        providerVMClass()?.let {
            // providerContext must return a ViewModelStoreOwner, or the cast throws. Passing the
            // activity gives every fragment asking for the same class one shared instance; passing
            // this fragment gives it its own.
            viewModel = ViewModelProvider(providerContext() as ViewModelStoreOwner).get(it)
            // Registered on the fragment's lifecycle and removed again in onDestroy.
            lifecycle.addObserver(viewModel)
        }
        initView()
        startObserve()
    }

    override fun onDestroy() {
        if (this::viewModel.isInitialized) lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    abstract fun setLayoutID(): Int

    abstract fun providerVMClass(): Class<VM>?

    abstract fun providerContext(): Any?

    abstract fun initView()

    open fun startObserve() {}
}
