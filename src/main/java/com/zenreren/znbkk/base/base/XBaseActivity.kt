/*
 * Builds the view binding from the class's type argument by reflection, sets its root as content,
 * then calls initView. The loading dialog is created on first use, and each startLoad replaces its
 * message.
 */
package com.zenreren.znbkk.base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zenreren.znbkk.base.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

/** Inflates the binding named by the type argument, then calls initView. */
abstract class XBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    private val loadingDialog by lazy { LoadingDialog(this) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type argument is read from the direct superclass, so the subclass must extend
        // XBaseActivity with a concrete binding class. An indirect or still-generic subclass makes
        // this cast fail.
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Calls the binding class's static inflate(LayoutInflater), which is why the invoke target
        // is null.
        binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    fun startLoad(msg: String) {
        loadingDialog.setMessage(msg)
        loadingDialog.show()
    }

    fun stopLoad() {
        loadingDialog.dismiss()
    }
}
