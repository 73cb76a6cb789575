/*
 * Fades and slides views with ViewPropertyAnimator, sharing no state between calls. Fades wait
 * delay ms through postDelayed on the view. A fade-out sets INVISIBLE, which keeps the view's
 * space, only after its 300 ms animation ends.
 */
package com.zenreren.znbkxx.outSchool.fragmentAI

import android.view.View

/**
 * 训练页的出现、消失与进场动画
 */
object AnimHelper {
    interface Callback {
        fun callback()
    }

    fun appearAnim(view: View, delay: Long, callback: Callback? = null) {
        view.postDelayed({
            // Alpha drops to 0 before VISIBLE so no opaque frame flashes; the callback fires when
            // the fade ends.
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(300).withEndAction { callback?.callback() }.start()
        }, delay)
    }

    fun disappearAnim(view: View, delay: Long) {
        view.postDelayed({
            view.animate().alpha(0f).setDuration(300).withEndAction { view.visibility = View.INVISIBLE }.start()
        }, delay)
    }

    fun translateAnimTop(view: View) {
        // Starts a quarter of the screen height above its place, for example -500 px on a 2000 px
        // screen.
        view.translationY = -view.resources.displayMetrics.heightPixels / 4f
        view.animate().translationY(0f).setDuration(600).start()
    }

    fun translateAnimBottom(view: View, duration: Long) {
        view.translationY = view.resources.displayMetrics.heightPixels / 2f
        view.animate().translationY(0f).setDuration(duration).start()
    }
}
