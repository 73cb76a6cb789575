/*
 * Declares a service taking a nullable Context in init and building a Fragment in newInstance.
 */
package com.zenreren.znbkk.base.route

import android.content.Context
import androidx.fragment.app.Fragment

interface PersonalTrainFragmentService {
    fun init(context: Context?)
    fun newInstance(): Fragment
}
