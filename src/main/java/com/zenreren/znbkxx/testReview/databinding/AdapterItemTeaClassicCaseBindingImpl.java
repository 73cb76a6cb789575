/*
 * Binds the teacher-side classic-case item layout. The public constructor maps the view tree into
 * a four-slot array. It passes two image views and a text view from slots 1 to 3 to the
 * superclass, and keeps the RelativeLayout root from slot 0. No variables or observable fields
 * exist, so rebinding does no view work. Each rebind only moves mDirtyFlags from set to zero under
 * the instance lock.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdapterItemTeaClassicCaseBindingImpl extends AdapterItemTeaClassicCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 line up with the casts in the private constructor: the first image view,
        // the second image view, then the text view. Swapping the two image slots silently swaps
        // the fields. Moving the text view's slot causes a ClassCastException.
        sViewsWithIds.put(R.id.IvClassicCase, 1);
        sViewsWithIds.put(R.id.IvDelete, 2);
        sViewsWithIds.put(R.id.TvClassicCase, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterItemTeaClassicCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = the root at slot 0 plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterItemTeaClassicCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the first rebind it schedules
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because this binding has a single thing to refresh:
                // everything at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidate
            // from being lost between the check and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
