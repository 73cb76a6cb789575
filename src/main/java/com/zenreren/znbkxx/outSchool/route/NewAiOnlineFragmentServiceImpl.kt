/*
 * Each call to getNewAiOnlineFragment returns a new NewAiOnlineFragment through the
 * NewAiOnlineFragmentService contract, and init ignores its context.
 */
package com.zenreren.znbkxx.outSchool.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.zenreren.znbkk.base.route.NewAiOnlineFragmentService
import com.zenreren.znbkxx.outSchool.fragment.NewAiOnlineFragment

class NewAiOnlineFragmentServiceImpl : NewAiOnlineFragmentService{
    override fun init(context: Context?) {

    }

    override fun getNewAiOnlineFragment(): Fragment {
        return NewAiOnlineFragment()
    }
}
