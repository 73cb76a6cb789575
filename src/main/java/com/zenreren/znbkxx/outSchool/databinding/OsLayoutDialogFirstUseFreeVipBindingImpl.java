/*
 * Binds the first-use free-VIP dialog layout, which declares no variables, so the class only
 * locates views and tracks whether a rebind is pending. A static table gives four view ids the
 * binding slots 1 to 4, with the root at slot 0. mapBindings fills a five-element array from that
 * table, and the private constructor casts each slot to its view type for the base class.
 * Construction ends with invalidateAll, so a first rebind is always requested. Executing that
 * rebind just clears the dirty flag.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OsLayoutDialogFirstUseFreeVipBindingImpl extends OsLayoutDialogFirstUseFreeVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is an index into the array returned by mapBindings and must agree with
        // the cast in the private constructor. Slot 3 becomes the first AppCompatButton and slot 4
        // the second, so changing one side alone gives a ClassCastException or a wrong field.
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.layoutDialog1, 1);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.TvMessage1, 2);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.BtnCancel1, 3);
        sViewsWithIds.put(com.zenreren.znbkxx.outSchool.R.id.BtnEnsure1, 4);
    }

    public OsLayoutDialogFirstUseFreeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root in slot 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OsLayoutDialogFirstUseFreeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.layoutDialogView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
            // Clearing the flag is the whole rebind; hasPendingBindings then reports false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
