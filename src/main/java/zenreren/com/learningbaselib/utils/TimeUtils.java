/*
 * Static time helpers; the parser builds a new SimpleDateFormat on every call, so no formatter
 * instance is shared between callers.
 */
package zenreren.com.learningbaselib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /** Seconds as "mm:ss". */
    public static String getMinAndSecond1(int seconds) {
        // Minutes are not wrapped into hours: 125 gives "02:05", and 3725 gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** "yyyy-MM-dd HH:mm:ss" as milliseconds; 0 when it does not parse. */
    public static long getDateMilliSecond(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long getCurrentTimeMillisecond() {
        return System.currentTimeMillis();
    }
}
