/*
 * Fills one offline recommendation row from an OfflineRecomBean. setItem stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later writes the paper name into the first
 * TextView and the number, parsed as HTML, into the second. The layout has no ids, so
 * sViewsWithIds is null and mapBindings finds the root and both TextViews by their binding tags in
 * slots 0 to 2. Flags are read and reset under the object's lock, and the views are updated
 * outside it.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OsOfflineItemRecomBindingImpl extends OsOfflineItemRecomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OsOfflineItemRecomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root ConstraintLayout and the two bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OsOfflineItemRecomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 belongs to item. executeBindings tests the
                // mask 0x3, so either bit refreshes both TextViews.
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
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
        if (com.zenreren.znbkxx.outSchool.BR.item == variableId) {
            setItem((com.zenreren.znbkxx.outSchool.bean.OfflineRecomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenreren.znbkxx.outSchool.bean.OfflineRecomBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit; assignment would drop it until the next full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot then zero: a setItem that arrives while the views are being written sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenreren.znbkxx.outSchool.bean.OfflineRecomBean item = mItem;
        java.lang.String itemPaperName = null;
        java.lang.CharSequence itemNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both texts stay null, so the row is cleared instead of keeping
                // a previous bean's text.
                if (item != null) {
                itemPaperName = item.getPaperName();
                itemNumber = android.text.Html.fromHtml(item.getNumber());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated rebinds with the same bean cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPaperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
