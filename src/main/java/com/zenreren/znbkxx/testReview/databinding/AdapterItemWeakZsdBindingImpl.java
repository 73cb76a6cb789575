/*
 * Binds the weak-point list item layout. The public constructor maps the view tree into a two-slot
 * array, passes the text view at slot 1 to the superclass, and keeps the RelativeLayout root from
 * slot 0. No variables or observable fields are declared, so executeBindings only zeroes
 * mDirtyFlags. invalidateAll sets bit 0 and asks for a rebind, and hasPendingBindings reports
 * whether any flag bit is still set.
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
public class AdapterItemWeakZsdBindingImpl extends AdapterItemWeakZsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // TvZsd is mapped to slot 1, the slot the private constructor casts to a TextView.
        sViewsWithIds.put(R.id.TvZsd, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterItemWeakZsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = the root at slot 0 plus TvZsd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterItemWeakZsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at the end of construction schedules the first rebind once
        // mboundView0 and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending rebind. The initial all-ones value already counts
                // as pending, and any nonzero value makes hasPendingBindings return true.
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
            // Zeroing the flags is the whole binding step, because no view reads data from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
