/*
 * Concrete binding for the same-analysis layout: it finds the root LinearLayout and the eight
 * id-bearing views, hands them to the base class, and drives an empty rebind cycle. There are no
 * variables or observable fields, so the dirty flag only moves from invalidateAll's 1 back to 0 in
 * executeBindings.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public class AibkActivitySameAnalysisBindingImpl extends AibkActivitySameAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BtnAnswerSheet, 1);
        sViewsWithIds.put(R.id.BtnBack, 2);
        sViewsWithIds.put(R.id.BtnFav, 3);
        sViewsWithIds.put(R.id.BtnNote, 4);
        sViewsWithIds.put(R.id.RlQuesInfor, 5);
        sViewsWithIds.put(R.id.TvPaperName, 6);
        sViewsWithIds.put(R.id.TvQuesIndex, 7);
        sViewsWithIds.put(R.id.same_frame_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AibkActivitySameAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above; the count must cover the highest
        // slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AibkActivitySameAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id in the static block, so the order here must
        // match those numbers; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.zenreren.znbkk.base.widget.BamImageView) bindings[1]
            , (com.zenreren.znbkk.base.widget.BamImageView) bindings[2]
            , (com.zenreren.znbkk.base.widget.BamImageView) bindings[3]
            , (com.zenreren.znbkk.base.widget.BamImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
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
