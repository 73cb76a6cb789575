/*
 * Each call to newInstance returns a new AiPersonalTrainFragment through the
 * PersonalTrainFragmentService contract, and init ignores its context.
 */
package com.zenreren.znbkxx.outSchool.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.zenreren.znbkk.base.route.PersonalTrainFragmentService
import com.zenreren.znbkxx.outSchool.fragmentAI.AiPersonalTrainFragment

class PersonalTrainFragmentServiceImpl: PersonalTrainFragmentService {
    override fun init(context: Context?) {

    }

    override fun newInstance(): Fragment {
        return AiPersonalTrainFragment()
    }
}
