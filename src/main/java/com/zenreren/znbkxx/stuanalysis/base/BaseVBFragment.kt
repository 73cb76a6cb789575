/*
 * Base fragment that inflates a view binding in onCreateView and may get a ViewModel whose scope
 * depends on providerContext. A Fragment value scopes it to this fragment, any other non-null
 * value shares the host activity's instance, and null skips creation. Once the view exists,
 * initView and then startObserve run. The binding is cleared in onDestroyView while the ViewModel
 * observer is removed in onDestroy, so binding may only be read between onCreateView and
 * onDestroyView.
 */
package com.zenreren.znbkxx.stuanalysis.base

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zenreren.answer.view.dialog.DialogLoading
import com.zenreren.znbkk.base.base.BaseViewModel

/**
 * Fragment基类Vb
 *@see void initView() 初始化view
 */
abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewBinding>(
    val block: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException when read outside the onCreateView–onDestroyView window.
     */
    val binding get() = _binding!!

    /**
     * 共享VM
     */

    lateinit var viewModel: VM

    /**
     * Uses requireContext, so the first use must happen while the fragment is attached.
     */
    val loadingDialog: DialogLoading by lazy {
        DialogLoading(requireContext())
    }

    /**
     * 弹出一个进度条
     */
    fun startLoad(message:String="加载中...") {
        loadingDialog.setMessage(message)
        loadingDialog.show()
    }

    /**
     * 隐藏进度条
     */
    fun stopLoad() {
        loadingDialog.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null providerContext leaves viewModel uninitialised.
        providerContext()?.let {
            initVM(it)
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        _binding = block(inflater, container, false)
        return binding.root
    }

    /**
     * initView runs before startObserve, so views exist before observers update them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     *获取共享viewModel context
     */
    open fun providerContext(): Any? = null

    /**
     * @return viewModel class
     */
    open fun providerVMClass(): Class<VM>? = null

    /**
     * 初始化ViewModel
     */
    private fun initVM(any: Any) {
        // Only the type of any matters. An activity scope hands out the same instance to the
        // activity and to fragments asking for the same class, but the observer is still tied to
        // this fragment's lifecycle.
        if (any is Fragment) {
            providerVMClass()?.let {
                viewModel = ViewModelProvider(this).get(it)
                lifecycle.addObserver(viewModel)
            }
        } else {
            providerVMClass()?.let {
                viewModel = ViewModelProvider(requireActivity()).get(it)
                lifecycle.addObserver(viewModel)
            }
        }
    }

    /**
     * 绑定View
     */

    abstract fun initView()

    /**
     * 绑定LiveData数据
     */

    open fun startObserve() {

    }

    /**
     * Animates the host activity's window alpha from 1 to 0.8 over 200 ms, writing the window
     * attributes on every frame; dismissAnimation reverses it.
     */
    fun showAnimation() {
        val valueAnimator = ValueAnimator.ofFloat(1f, 0.8f)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            val attributes = requireActivity().window.attributes
            attributes.alpha = valueAnimator.animatedValue as Float
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            requireActivity().window.attributes = attributes
        }
        valueAnimator.start()
    }

    fun dismissAnimation() {
        val valueAnimator = ValueAnimator.ofFloat(0.8f, 1f)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            val attributes = requireActivity().window.attributes
            attributes.alpha = valueAnimator.animatedValue as Float
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            requireActivity().window.attributes = attributes
        }
        valueAnimator.start()
    }

    override fun onDestroy() {
        if (this::viewModel.isInitialized) {
            // Matches the addObserver in initVM; the guard covers fragments that never created a
            // ViewModel.
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }
}
