/*
 * Binds one trait row. mapBindings fills an eight-slot array with the six views that have ids plus
 * the root FrameLayout and an untagged title TextView. The six id'd views go to the base class,
 * and the other two stay private here. setItem stores an OfflineTraitBean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then writes the trait name and three counts as text.
 * Construction calls invalidateAll, so the first pass runs even before an item exists and leaves
 * the texts null.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public class OsOfflineItemTraitBindingImpl extends OsOfflineItemTraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 must match the casts in the private constructor. Slots 0 and 1 are taken by
        // the root and the title TextView, which are found by tag.
        sViewsWithIds.put(R.id.iv_left_icon, 2);
        sViewsWithIds.put(R.id.tv_common_num, 3);
        sViewsWithIds.put(R.id.tv_difficult_num, 4);
        sViewsWithIds.put(R.id.tv_receiver_num, 5);
        sViewsWithIds.put(R.id.tv_user_exclusive, 6);
        sViewsWithIds.put(R.id.view_bg, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public OsOfflineItemTraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: two tagged views plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OsOfflineItemTraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers it and the
                // item bit 0x1.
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
        // A value of another type under BR.item makes the cast throw ClassCastException.
        if (com.zenreren.znbkxx.outSchool.BR.item == variableId) {
            setItem((com.zenreren.znbkxx.outSchool.bean.OfflineTraitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenreren.znbkxx.outSchool.bean.OfflineTraitBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is still pending.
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
            // Copying and zeroing under the lock means a setItem during the view updates schedules
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenreren.znbkxx.outSchool.bean.OfflineTraitBean item = mItem;
        java.lang.String itemTraitName = null;
        java.lang.String itemOftenNum = null;
        java.lang.String itemDifficultNum = null;
        java.lang.String itemNoReviewNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null, which clears the texts.
                if (item != null) {
                itemTraitName = item.getTraitName();
                // Bean names and view names differ: oftenNum goes to tvCommonNum and noReviewNum
                // goes to tvReceiverNum. Keep that pairing when editing the setText calls below.
                itemOftenNum = item.getOftenNum();
                itemDifficultNum = item.getDifficultNum();
                itemNoReviewNum = item.getNoReviewNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 is the title TextView found by tag, so it has no public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTraitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonNum, itemOftenNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDifficultNum, itemDifficultNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverNum, itemNoReviewNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
