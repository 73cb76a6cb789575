/*
 * Declares a service set up with a nullable Context that hands out a Fragment.
 */
package com.zenreren.znbkk.base.route

import android.content.Context
import androidx.fragment.app.Fragment

interface NewAiOnlineFragmentService {
    fun init(context: Context?)
    fun getNewAiOnlineFragment(): Fragment
}
