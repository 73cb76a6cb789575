/*
 * Connects the paper-answer screen's views to typed fields and keeps one dirty flag that drives
 * rebinding. The public constructor has mapBindings walk the inflated tree into an 11-slot array,
 * with the root at slot 0, the tagged container at slot 1, and the views listed in sViewsWithIds
 * at their mapped slots. The private constructor casts those slots into the superclass fields,
 * clears the layout tags and schedules a first pass. No variables are declared, so a binding pass
 * only resets the flag.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public class PersonalActivityPaperAnswerBindingImpl extends PersonalActivityPaperAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.RlTopbar, 3);
        sViewsWithIds.put(R.id.BtnBack, 4);
        sViewsWithIds.put(R.id.TvPaperName, 5);
        sViewsWithIds.put(R.id.LlToolsView, 6);
        sViewsWithIds.put(R.id.BtnAnswerSheet, 7);
        sViewsWithIds.put(R.id.ChronometerTime, 8);
        sViewsWithIds.put(R.id.LlQuesInfor, 9);
        sViewsWithIds.put(R.id.TvQuesInfo, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PersonalActivityPaperAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must exceed the largest slot in sViewsWithIds, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PersonalActivityPaperAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenreren.znbkk.base.widget.BamImageView) bindings[7]
            , (com.zenreren.znbkk.base.widget.BamImageView) bindings[4]
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , bindings[2] != null ? AibkIncludeLoadingRefreshBinding.bind((android.view.View) bindings[2]) : null
            );
        this.LlPracticeSubQuesView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
