/*
 * Shows two strings taken from a Type item in the two TextViews under a LinearLayout root.
 * setItem, or setVariable called with BR.item, stores the item, sets dirty bit 0x1, notifies
 * observers and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings copies and
 * clears the flags under the instance lock. If either bit was set, it reads getTypeIndex and
 * getTypeName and writes them to the first and second TextView. With a null item, both views
 * receive null.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OsItemTempletBriefBindingImpl extends OsItemTempletBriefBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OsItemTempletBriefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array: index 0 is the root and indexes 1 and 2 are the TextViews,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OsItemTempletBriefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The root tag is set only after all three view tags are cleared, and invalidation comes
        // last, so the first rebind finds every view already stored.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from the 0x1 that setItem uses;
                // executeBindings treats either bit as a reason to rewrite both texts.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is handled; any other id changes no state and returns false.
        if (com.zenreren.znbkxx.outSchool.BR.item == variableId) {
            setItem((com.zenreren.znbkxx.outSchool.bean.Type) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zenreren.znbkxx.outSchool.bean.Type item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both requests last until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the rebind is requested.
        notifyPropertyChanged(com.zenreren.znbkxx.outSchool.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and resetting under the lock means a setItem that arrives during the
            // view updates sets new bits, which stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so both strings come from the same object even if setItem runs
        // meanwhile.
        com.zenreren.znbkxx.outSchool.bean.Type item = mItem;
        String v1Text = null;
        String v2Text = null;
        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both strings are
        // read. With no bit set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null, and null is what the views receive.
            if (item != null) {
                v1Text = item.getTypeIndex();
                v2Text = item.getTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2Text);
        }
    }
    /**
     * All bits set on creation until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
