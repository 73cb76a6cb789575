/*
 * A dialog with the CustomDialog style and no title. Its setters store window settings and return
 * this so calls can chain, and show applies them to the window just before displaying. The
 * defaults are dim 0.5, centered gravity, the style's own animation, and no size override. A
 * setting changed after show takes effect on the next show.
 */
package com.zenreren.znbkk.base.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.zenreren.znbkk.base.R

/** A dialog set up through chained calls; show() applies the window settings. */
open class BaseDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    enum class AnimInType { CENTER, BOTTOM }

    private var params: ViewGroup.LayoutParams? = null
    private var dim = 0.5f
    private var gravity = Gravity.CENTER
    private var anim = AnimInType.CENTER

    init {
        // Window features must be requested before content is set, which init ensures by running
        // ahead of any contentView call.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun contentView(layoutId: Int): BaseDialog {
        // Inflating with a null parent drops the root's layout_ attributes. Size comes only from
        // layoutParams, applied in show.
        setContentView(LayoutInflater.from(context).inflate(layoutId, null))
        return this
    }

    fun layoutParams(params: ViewGroup.LayoutParams): BaseDialog {
        this.params = params
        return this
    }

    fun dimAmount(dim: Float): BaseDialog {
        this.dim = dim
        return this
    }

    fun gravity(gravity: Int): BaseDialog {
        this.gravity = gravity
        return this
    }

    fun animType(anim: AnimInType): BaseDialog {
        this.anim = anim
        return this
    }

    fun canceledOnTouchOutside(cancel: Boolean): BaseDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    override fun show() {
        window?.apply {
            // Only width and height are taken from the stored params.
            params?.let { setLayout(it.width, it.height) }
            setDimAmount(dim)
            setGravity(gravity)
            // CENTER leaves whatever animation the style sets.
            if (anim == AnimInType.BOTTOM) setWindowAnimations(android.R.style.Animation_InputMethod)
        }
        super.show()
    }
}
