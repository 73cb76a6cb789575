/*
 * Replaces a text view's typeface with the system default bold face; the view must be non-null.
 */
package com.example.memberVip.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class TxtTypeFaceUtil {
    /** The titles' bold face (the system's bold face: the app ships no font file). */
    public static void setShuHeiTiBoldTxtStyle(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
