/*
 * Finds the history-review item's views by id into an 11-slot array, casts slots 1 to 10 into the
 * parent's typed fields, and keeps slot 0, the root LinearLayout, privately. Nothing is bound to
 * variables, so the dirty-flag word is the only state. invalidateAll sets it during construction,
 * executeBindings clears it, and hasPendingBindings reads it, all under the same lock.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OsAdapterItemHistoryReviewBindingImpl extends OsAdapterItemHistoryReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these puts, from IvPaperReviewing at 1 to ViewLine2 at
        // 10. The constructor reads them back by the same indices, so adding a view means
        // renumbering both places together.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.IvPaperReviewing, 1);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.LlMyScore, 2);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.RlItemView, 3);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.TvBottomListHint, 4);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.TvMyScore, 5);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.TvPaperFullScore, 6);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.TvPaperName, 7);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.TvPaperSubmitTime, 8);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ViewLine1, 9);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.ViewLine2, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OsAdapterItemHistoryReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot 0 plus the ten mapped views. A smaller count would leave the higher
        // slots with nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OsAdapterItemHistoryReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent field declares. A view of another class under
        // one of these ids would make the cast throw here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used to locate the root before setRootTag records this binding on that
        // same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit marks the whole layout as needing a pass, because there is no
                // variable to track separately.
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
        // Ignores both arguments and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a concurrent invalidateAll either
            // lands before this pass or schedules a new one. The pass itself sets no view
            // property.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x1 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
