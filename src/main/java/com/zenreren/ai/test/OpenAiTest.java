package com.zenreren.ai.test;

import androidx.fragment.app.Fragment;

import com.zenreren.homepage.utils.SysItemFragment;

/** The AI test module's page: shows the test a target names. */
public class OpenAiTest {
    public static boolean sIsVisitorsAiTest;

    public static Fragment createFragment(int targetPerson, OpenTarget.Param param) {
        SysItemFragment fragment = new SysItemFragment();
        setStartParam(fragment, param);
        return fragment;
    }

    public static void setStartParam(Fragment fragment, OpenTarget.Param param) {
        ((SysItemFragment) fragment).show(param.sysId, param.id);
    }
}
