package com.zenreren.klgcourseware.ui.newKlg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zenreren.klgcourseware.entity.newKlg.KlgConfigBean;

/** Stands in for the knowledge-courseware library's card screen: shows the knowledge point it was opened for. */
public class KlgCardMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KlgConfigBean config = (KlgConfigBean) getIntent().getSerializableExtra("config");
        TextView text = new TextView(this);
        text.setText(config.klgName.isEmpty() ? config.klgCode : config.klgName);
        setContentView(text);
    }
}
