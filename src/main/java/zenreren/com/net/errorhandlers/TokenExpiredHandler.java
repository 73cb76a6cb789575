/*
 * Stores the Context given at construction in a final field and holds no other state.
 */
package zenreren.com.net.errorhandlers;

import android.content.Context;

/** Handler of answers whose token has expired, made for the screen that sends the request. */
public class TokenExpiredHandler<T> {
    private final Context context;

    public TokenExpiredHandler(Context context) {
        this.context = context;
    }
}
