/*
 * Concrete binding for the history review list screen. Six view ids map to slots 1–6, and the root
 * LinearLayout takes slot 0 of a 7-entry array. With no includes, variables or observed fields, a
 * rebind pass only clears the single dirty flag.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OsActivityHistoryReviewListBindingImpl extends OsActivityHistoryReviewListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings handles only the root and the id-mapped views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: RlTopBar at slot 1 becomes
        // the RlTopBar field, and IvBack at slot 2 becomes IvBack.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.RlTopBar, 1);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.IvBack, 2);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.TvTitle, 3);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.SRefreshLayout, 4);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.LoadDataLayoutView, 5);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.RvHistoryReviewList, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OsActivityHistoryReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OsActivityHistoryReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.example.loaddatalibrary.LoadDataLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No variables exist; any id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
