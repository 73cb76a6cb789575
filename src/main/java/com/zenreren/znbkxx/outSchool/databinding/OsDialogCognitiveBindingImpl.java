/*
 * Maps the cognitive dialog's views into a 13-slot array. Slot 0 is the root FrameLayout kept
 * here, and slots 1 to 12 are cast into the parent's typed fields. The layout's snake_case ids
 * feed the camelCase fields by slot, so cl_ability at slot 1 becomes clAbility. No variables are
 * bound, so the dirty-flag word is the only state, set by invalidateAll and cleared by
 * executeBindings under one lock.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OsDialogCognitiveBindingImpl extends OsDialogCognitiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows these puts, from cl_ability at 1 to tv_score_num at 12. The
        // constructor reads bindings[1] to bindings[12] in the same order, so the two lists must
        // change together.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.cl_ability, 1);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.cl_blind_spots, 2);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.cl_cognitive, 3);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.cl_score, 4);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_close, 5);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_new, 6);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.iv_precise_go, 7);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_ability_num, 8);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_blind_spots_num, 9);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_cognitive_num, 10);
        // tv_review_text goes to slot 11, which the constructor casts to ImageView.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_review_text, 11);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.tv_score_num, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OsDialogCognitiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve mapped views. A lower count would leave some ids without a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OsDialogCognitiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the slot's view class. A layout change that gives an id a different
        // view class would throw here during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dialog's binding begins with a pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone flag bit is set inside the lock and then a rebind is requested.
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
        // Accepts any id and value without storing either, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, consistent with the zero count
        // given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags ends the pending state. No view on the dialog is updated by this
            // pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins fully set, then becomes 0x1 in the constructor, so hasPendingBindings is true until
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
