// Stands in for Toaster (com.hjq.toast): shows its text as an Android Toast.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class Toaster {
    private static Application sApplication;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster.init was not called");
        }
        // This needs a thread with a Looper, while the library posts the toast to the main thread
        // itself.
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(CharSequence text) {
        show(text);
    }
}
