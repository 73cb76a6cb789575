/*
 * Base activity that ties a view binding and an optional ViewModel to a fixed startup order, and
 * adds shared helpers for a loading dialog, navigation, window dimming, hiding the keyboard and
 * checking permissions. onCreate sets the window flags, gets the ViewModel, inflates the binding
 * through the constructor's block, then calls initView, initData and startObserve in that order,
 * so subclasses can use binding in those hooks. They can also use viewModel there, but only when
 * providerVMClass returns a class. The ViewModel is added as a lifecycle observer on creation and
 * removed in onDestroy. Every ACTION_DOWN goes through dispatchTouchEvent, which can drop rapid
 * taps and hide the soft keyboard.
 */
package com.zenreren.znbkxx.stuanalysis.base

import android.Manifest
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zenreren.answer.view.dialog.DialogLoading
import com.zenreren.znbkk.base.base.BaseViewModel
import com.zenreren.znbkk.base.utils.ButtonUtils
import com.zenreren.znbkk.base.utils.EyeHealthUtil
import com.zenreren.znbkk.base.utils.ToastUtils

/**
 * activity基类Vb
 *@see void initView() 初始化view
 *@see void initData() 初始化数据
 *@see void startObserve() 绑定LiveData数据
 *
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding>(
    val block: (inflater: LayoutInflater) -> VB
) : AppCompatActivity() {

    private var mEyeHealthUtil: EyeHealthUtil? = null

    /**
     * Built on first access from the constructor lambda with this activity's layoutInflater; in
     * practice that first access is setContentView in onCreate.
     */
    val binding: VB by lazy { block(layoutInflater) }

    /**
     * Assigned only when providerVMClass returns a class; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    /**
     * Created on first use, so calling stopLoad before any startLoad builds the dialog only to
     * dismiss it.
     */
    val loadingDialog: DialogLoading by lazy {
        DialogLoading(this)
    }

    var text="加载中..."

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
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called with false, so on Lollipop and above the stable, fullscreen layout branch is the
        // one applied.
        fullScreen(false)
        // Runs before setContentView and the hooks, so viewModel is ready by the time initView
        // runs.
        initVM()
        setContentView(binding.root)
        initView()
        initData()
        startObserve()
        mEyeHealthUtil = EyeHealthUtil.handleEye(this)
    }

    /**
     * @return viewModel class
     */
    open fun providerVMClass(): Class<VM>? = null

    /**
     * 初始化ViewModel
     */
    private fun initVM() {
        // A null class skips creation and leaves viewModel uninitialised.
        providerVMClass()?.let {
            // Scoped to this activity, so the same instance is returned after a configuration
            // change.
            viewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     *
     * 绑定View
     */

    abstract fun initView()


    /**
     *
     *  初始化数据
     */
    open fun initData() {

    }


    /**
     *
     * 绑定LiveData数据
     */

    open fun startObserve() {

    }

    protected fun startActivity(cls: Class<*>) {
        startActivity(
            Intent(
                this, cls
            )
        )
    }

    /**
     * Starts the activity with one boolean extra under the given key.
     */
    protected fun startActivity(cls: Class<*>,name:String,value:Boolean) {
        startActivity(
            Intent(
                this, cls
            ).putExtra(name,value)
        )
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    private fun fullScreen(enable: Boolean) {
        // Below Lollipop the status bar colour cannot be set, so the translucent status flag is
        // used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            val decorView = window.decorView
            if (enable) {
                val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = option
                window.statusBarColor = Color.TRANSPARENT
            } else {
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the transparent
                // status bar while keeping insets steady.
                val decorViewFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = decorViewFlags
                window.statusBarColor = Color.TRANSPARENT
            }
            // Without this flag the window does not draw the status bar background, and
            // statusBarColor has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            val attributes = window.attributes
            val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            attributes.flags = attributes.flags or flagTranslucentStatus
            window.attributes = attributes
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // On a too-fast second tap, returning true consumes the down event, so no view
            // receives it and the keyboard check is skipped.
            if (ButtonUtils.isFastDoubleClick()) {
                //过滤快速点击,
                return true
            }
            //点击输入框外部时隐藏键盘
            val v = currentFocus
            // isShouldHideKeyboard returns true only for a non-null EditText, so v!! cannot fail
            // here.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the focused EditText's window bounds using strict
     * inequalities, so a tap exactly on an edge counts as outside. Example: a box at (100,200)
     * sized 300x50 spans x 100–400 and y 200–250; a tap at (50,220) returns true and a tap at
     * (150,220) returns false.
     */
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()

            return if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) {
                // 点击的是输入框区域，保留点击EditText的事件
                false
            } else {
                true
            }
        }
        return false
    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
     */
    open fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Applies 0.8 window alpha at once, with no animation; dismissAnimation restores alpha to 1.
     */
    fun showAnimation() {
        val attributes1 = window.attributes
        attributes1.alpha = 0.8f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = attributes1
    }

    fun dismissAnimation() {
        val attributes = window.attributes
        attributes.alpha = 1f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = attributes
    }

    fun toast(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * 检测存储、录音和摄像机权限
     *
     * @return true 是有权限，false 是没有权限
     */
    fun checkCameraPermission(): Boolean {
        // Starts true and any one missing permission clears it, so storage, audio and camera must
        // all be granted. Below Marshmallow there are no runtime checks and it returns true.
        var ok = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ok = false
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ok = false
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ok = false
            }
        }
        return ok
    }

    override fun onDestroy() {
        // The guard avoids an exception when no ViewModel class was provided.
        if (this::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
    }
}
