/*
 * Opens the AI-test item a message names: open cuts the item id out of the message content,
 * records it with the system id in a static slot shared by every instance, may finish the current
 * activity, then starts SysItemActivity for that item. Subclasses change the finishing and the
 * jump through the two protected hooks.
 */
package com.zenreren.ai.test;

import android.app.Activity;
import android.text.TextUtils;

import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.homepage.utils.SysItemActivity;

/** Opens the AI-test target a message (J00/751/753) names, for the signed-in user. */
public class OpenTarget {
    /** The target opened last: the UI OpenTarget holds until {@link #clearUi()}. */
    private static Param sOpened;
    private final Activity activity;
    /**
     * When true, open never finishes the activity.
     */
    private final boolean inMainActivity;

    public static class Param {
        public final String sysId;
        public final String id;

        public Param(String sysId, String id) {
            this.sysId = sysId;
            this.id = id;
        }
    }

    public OpenTarget(Activity activity) {
        this(activity, false);
    }

    public OpenTarget(Activity activity, boolean inMainActivity) {
        this.activity = activity;
        this.inMainActivity = inMainActivity;
    }

    /** A target can be opened only for a signed-in user. */
    public static boolean canOpen() {
        // A null or empty token counts as signed out.
        return !TextUtils.isEmpty(CurrentUser.Token);
    }

    public static void clearUi() {
        sOpened = null;
    }

    /** content is "[head%@%]id[,...]". */
    public void open(String content, String sysId) {
        // "x%@%42,7" gives "42"; with no marker, "42,7" also gives "42"; an empty content gives an
        // empty id.
        String id = content.substring(content.lastIndexOf("%@%") < 0 ? 0 : content.lastIndexOf("%@%") + 3).split(",")[0];
        sOpened = new Param(sysId, id);
        // The default hook returns true, so an activity other than the main one is finished, and
        // the jump below still uses it as its context.
        if (toMainPagerWhenEnterSecondPager() && !inMainActivity) {
            activity.finish();
        }
        jumpToAiTest(CurrentUser.UserType, sOpened);
    }

    /** Whether a second page the message arrives on is left for the main pager first. */
    protected boolean toMainPagerWhenEnterSecondPager() {
        return true;
    }

    protected void jumpToAiTest(int targetPerson, Param param) {
        SysItemActivity.start(activity, SysItemActivity.class, param.sysId, param.id);
    }
}
