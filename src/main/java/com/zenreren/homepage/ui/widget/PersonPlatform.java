/*
 * A row of two tappable entries that forward their taps to IPersonPlatform; setUserType shows the
 * face-recognition entry only for user type 2 and hides it for any other value.
 */
package com.zenreren.homepage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The platform row: AI recommendations and, for students (user type 2), face recognition. */
public class PersonPlatform extends LinearLayout {
    public interface IPersonPlatform {
        void onRecommendClick();

        void onFaceRecognitionClick();
    }

    private IPersonPlatform iPersonPlatform;
    private final TextView face;

    public PersonPlatform(Context context, AttributeSet attrs) {
        super(context, attrs);
        PersonInfo.addEntry(this, "AI推荐", () -> iPersonPlatform.onRecommendClick());
        face = PersonInfo.addEntry(this, "人脸识别", () -> iPersonPlatform.onFaceRecognitionClick());
    }

    public void setiPersonPlatform(IPersonPlatform iPersonPlatform) {
        this.iPersonPlatform = iPersonPlatform;
    }

    public void setUserType(int userType) {
        // Example: type 1 hides it, and because a GONE view takes no share of the row, the AI推荐
        // entry then fills the whole width. The entry stays visible until this is first called.
        face.setVisibility(userType == 2 ? VISIBLE : GONE);
    }
}
