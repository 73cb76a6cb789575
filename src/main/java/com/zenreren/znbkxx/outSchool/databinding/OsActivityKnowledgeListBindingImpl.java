/*
 * Concrete binding for the knowledge list screen over a 6-entry array. Slot 0 is the root
 * LinearLayout, slot 1 a RelativeLayout, slot 2 the root of an included loading-refresh layout,
 * and slots 3–5 the named views. The include is wrapped by its own binding class and is not part
 * of this binding's single dirty flag. That flag is set by invalidateAll and cleared by
 * executeBindings without binding anything.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OsActivityKnowledgeListBindingImpl extends OsActivityKnowledgeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are registered here; slot 2 is read as a View and wrapped in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 0–2 are taken by the root, the RelativeLayout and the
        // include's root.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.SBtnBack, 3);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.overScrollLayout, 4);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.RvKnowledgePointList, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.zenreren.znbkxx.testReview.databinding.AibkIncludeLoadingRefreshBinding mboundView11;

    public OsActivityKnowledgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OsActivityKnowledgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zenreren.znbkk.base.widget.ScaleButton) bindings[3]
            , (com.zenreren.znbkk.base.widget.OverScrollLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is kept only so its tag can be cleared; it has no public field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included layout comes from another module, so it is bound from its root view
        Object mboundView11Root = bindings[2];
        // If slot 2 is empty the included binding stays null; otherwise bind attaches that binding
        // to the existing view without inflating anything.
        this.mboundView11 = mboundView11Root != null ? com.zenreren.znbkxx.testReview.databinding.AibkIncludeLoadingRefreshBinding.bind((View) mboundView11Root) : null;
        setRootTag(root);
        // Sets the single flag and schedules a pass; mboundView11 is not invalidated here.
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
        // No observed fields, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; mboundView11 is not run from this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
