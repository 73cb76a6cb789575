/*
 * mBinding's lifecycle owner is set before initView, so LiveData used in the layout observes this
 * activity from the start. The loading dialog is built lazily on the first showDialog or
 * dismissDialog. showDialog sets the message before showing, so each call replaces the previous
 * text.
 */
package com.zenreren.znbkk.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenreren.znbkk.base.dialog.LoadingDialog

/** Binds the layout, then sets up the views (initView), then loads the data (initData). */
abstract class BaseVMActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBinding: VB
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, setLayoutID())
        mBinding.lifecycleOwner = this
        initView()
        initData()
    }

    abstract fun setLayoutID(): Int

    abstract fun initView()

    abstract fun initData()

    fun showDialog(msg: String) {
        loadingDialog.setMessage(msg)
        loadingDialog.show()
    }

    fun dismissDialog() {
        loadingDialog.dismiss()
    }
}
