// Stands in for the dialog library's DialogManager (com.ivan.stu.dialoglib): its toast.
package com.ivan.stu.dialoglib;

import android.content.Context;
import android.widget.Toast;

public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** A short message; the type picks the library's icon, which this stand-in does not draw. */
    public void showToast(Context context, int type, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
