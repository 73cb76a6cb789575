/*
 * Base presenter that borrows its screen's lifecycle, so work tied to the presenter ends with the
 * screen. It opens the app's private preferences, named after the package, and builds user-based
 * values from CurrentUser and UserInfoConstants.
 */
package zenreren.com.learningbaselib.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.publiclib.constants.UserInfoConstants;

import zenreren.com.learningbaselib.data.model.AutoLearningCollection;
import zenreren.com.learningbaselib.data.model.Loginout;

/** A screen's presenter: lives as long as its screen (RxLife.as(this)) and keeps the user's stored settings in sp. */
public abstract class BasePresenter implements LifecycleOwner {
    /**
     * Tells the view whether loaded data replaces the list or extends it.
     */
    public enum LoadStatus { REFRESH, LOAD_MORE }

    protected Context mContext;
    protected SharedPreferences sp;
    private final LifecycleOwner owner;

    public BasePresenter(Context context, LifecycleOwner owner) {
        this.mContext = context;
        this.owner = owner;
        // The preferences file is named after the package, so every presenter shares the same one.
        this.sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }

    /** The user's study level as a number: "A" is 1, "B" 2 and so on; 0 when unknown. */
    protected int getStudyLevel() {
        // Only the first character counts: "C" gives 3 and "Cx" gives 3 too; null or empty gives
        // 0.
        return CurrentUser.StudyLevel == null || CurrentUser.StudyLevel.isEmpty() ? 0 : CurrentUser.StudyLevel.charAt(0) - 'A' + 1;
    }

    protected AutoLearningCollection getAutoLearningCollection(String sysId) {
        // Built fresh from the current user and term on each call.
        return new AutoLearningCollection(CurrentUser.UserID, CurrentUser.SchoolID, sysId, UserInfoConstants.term);
    }

    protected Loginout getLoginout() {
        // Pairs the user's ID with the stored login time.
        return new Loginout(CurrentUser.UserID, UserInfoConstants.loginTime);
    }
}
