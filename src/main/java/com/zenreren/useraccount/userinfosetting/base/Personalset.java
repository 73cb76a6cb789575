/*
 * Starts UserInfoActivity with the address, token and id stored under the exact extra keys that
 * screen reads.
 */
package com.zenreren.useraccount.userinfosetting.base;

import android.app.Activity;
import android.content.Intent;

import com.zenreren.useraccount.userinfosetting.UserInfoActivity;

/** The user account module's entry: the user's own info page. */
public class Personalset {
    /**
     * A null baseAddress or token makes UserInfoActivity throw when it reads them.
     */
    public void goToUserInfoActivity(Activity activity, String baseAddress, String token, String userId) {
        activity.startActivity(new Intent(activity, UserInfoActivity.class)
                .putExtra("BaseAddress", baseAddress).putExtra("Token", token).putExtra("UserID", userId));
    }
}
