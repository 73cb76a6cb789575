/*
 * Lets callers holding a plain Fragment reach QuesFragment. Each method casts first, and anything
 * that is not a QuesFragment, including null, yields index 0 or is ignored. TaskManager uses the
 * index getters to fill IndexBean from the paper's current page.
 */
package com.zenreren.answer.util.paperUtils

import android.util.Log
import androidx.fragment.app.Fragment
import com.zenreren.answer.view.paper.QuesFragment

/** Asks a question fragment where the student is, and tells it the keyboard state. */
object FragmentCommunicationUtils {
    @JvmStatic
    fun getCurrentQuesItemIndex(fragment: Fragment?): Int = (fragment as? QuesFragment)?.currentItemIndex ?: 0

    @JvmStatic
    fun getCurrentQuesChildIndex(fragment: Fragment?): Int = (fragment as? QuesFragment)?.currentChildIndex ?: 0

    @JvmStatic
    fun showSoftKeyBoardState(fragment: Fragment?, isShow: Boolean) {
        (fragment as? QuesFragment)?.onKeyboardState(isShow)
    }

    /**
     * Writes only a debug log line.
     */
    @JvmStatic
    fun testEventBus() {
        Log.d("FragmentCommunication", "event bus ready")
    }
}
