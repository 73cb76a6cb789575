/*
 * Because initData runs before initView, values read from the intent are ready when views are set
 * up. The loading dialog is built on first use. startLoad defaults to an empty message and
 * replaces any earlier text.
 */
package com.zenreren.znbkk.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenreren.znbkk.base.dialog.LoadingDialog

/** Sets the layout, then reads the intent's data (initData), then sets up the views (initView). */
abstract class KBaseActivity : AppCompatActivity() {
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayout())
        initData()
        initView()
    }

    abstract fun setLayout(): Int

    abstract fun initView()

    abstract fun initData()

    fun startLoad(msg: String = "") {
        loadingDialog.setMessage(msg)
        loadingDialog.show()
    }

    fun stopLoad() {
        loadingDialog.dismiss()
    }
}
