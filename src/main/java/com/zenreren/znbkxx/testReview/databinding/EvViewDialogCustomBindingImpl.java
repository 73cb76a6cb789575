/*
 * Concrete binding for ev_view_dialog_custom: it collects the layout's views into a slot array,
 * hands them to the abstract parent's fields and keeps a one-bit dirty flag. No variables or
 * observed fields exist, so a rebind only clears the flag.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public class EvViewDialogCustomBindingImpl extends EvViewDialogCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapBindings array is the root view and R.id.TvDialogMessage is mapped to
        // slot 1, which is why two slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TvDialogMessage, 1);
    }

    public EvViewDialogCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvViewDialogCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout from slot 0 becomes dialogLoadingView, and a local field count
        // of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.dialogLoadingView.setTag(null);
        // Attaches this binding to the root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
