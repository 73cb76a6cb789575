/*
 * Binds the classic-case list item layout. The public constructor maps the inflated view tree into
 * a three-slot array. It hands the image view at slot 1 and the text view at slot 2 to the
 * superclass, and keeps the RelativeLayout root from slot 0. The layout has no variables or
 * observable fields, so onFieldChange never reports a change and executeBindings only clears the
 * dirty flag.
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
public class AdapterItemStuClassicCaseBindingImpl extends AdapterItemStuClassicCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor: 1 becomes the image
        // view and 2 the text view, while slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.IvClassicCase, 1);
        sViewsWithIds.put(R.id.TvClassicCase, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterItemStuClassicCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root at index 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemStuClassicCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared before setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a single pending rebind. The field starts with all bits set,
                // so hasPendingBindings is already true before the first executeBindings.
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
            // With nothing to bind, executing only zeroes the flags, so hasPendingBindings returns
            // false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
