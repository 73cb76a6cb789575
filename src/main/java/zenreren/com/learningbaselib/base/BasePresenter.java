package zenreren.com.learningbaselib.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A screen's presenter: lives as long as its screen (RxLife.as(this)) and keeps the user's stored settings in sp. */
public abstract class BasePresenter implements LifecycleOwner {
    public enum LoadStatus { REFRESH, LOAD_MORE }

    protected Context mContext;
    protected SharedPreferences sp;
    private final LifecycleOwner owner;

    public BasePresenter(Context context, LifecycleOwner owner) {
        this.mContext = context;
        this.owner = owner;
        this.sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
