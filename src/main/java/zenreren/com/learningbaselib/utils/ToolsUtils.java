/*
 * Static helpers that read screen width, density, the layout size class and the debuggable flag
 * from a Context's resources and application info.
 */
package zenreren.com.learningbaselib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

public class ToolsUtils {
    public static int getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds halves up: 10 dp at density 2.75 is 27.5, which
        // becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A large or extra-large screen. */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
