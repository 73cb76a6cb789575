package com.zenreren.klgcourseware.ui.newKlg;

import android.app.Activity;
import android.content.Intent;

import com.zenreren.klgcourseware.entity.newKlg.KlgConfigBean;

/** Stands in for the knowledge-courseware library's entry: opens the card of one knowledge point. */
public class KlgManager {
    public static void gotoKlgCardMainActivity(Activity activity, KlgConfigBean config) {
        activity.startActivity(new Intent(activity, KlgCardMainActivity.class).putExtra("config", config));
    }
}
