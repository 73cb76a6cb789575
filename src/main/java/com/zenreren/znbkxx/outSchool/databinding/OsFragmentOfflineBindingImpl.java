/*
 * Keeps the RatingBar of os_fragment_offline in step with the star count held by the view model.
 * setVm, and changes to the watched ObservableField, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the field from the
 * model, re-registers the observer in slot 0 and pushes the value into ratingBar. Bit 0x1 marks a
 * star count change, 0x2 a new model and 0x4 a full invalidation.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public class OsFragmentOfflineBindingImpl extends OsFragmentOfflineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, so 18 ids plus the
        // root give the size 19 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_basic_title_icon, 1);
        sViewsWithIds.put(R.id.iv_luxury_title_icon, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.recycler_combo, 4);
        sViewsWithIds.put(R.id.recycler_trait, 5);
        sViewsWithIds.put(R.id.tv_base_des, 6);
        sViewsWithIds.put(R.id.tv_base_title, 7);
        sViewsWithIds.put(R.id.tv_buy_now, 8);
        sViewsWithIds.put(R.id.tv_buy_num, 9);
        sViewsWithIds.put(R.id.tv_combo_type, 10);
        sViewsWithIds.put(R.id.tv_free_exper, 11);
        sViewsWithIds.put(R.id.tv_grid_title_tv1, 12);
        sViewsWithIds.put(R.id.tv_luxury_des, 13);
        sViewsWithIds.put(R.id.tv_luxury_title, 14);
        sViewsWithIds.put(R.id.view_base, 15);
        sViewsWithIds.put(R.id.view_buy_now, 16);
        sViewsWithIds.put(R.id.view_free_exper, 17);
        sViewsWithIds.put(R.id.view_luxury, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public OsFragmentOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OsFragmentOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observer slot, slot 0, which holds the star
        // count field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and asks for the first pass, so the rating is written even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the vm variable is accepted; any other id returns false, so a caller can tell that
        // the layout does not declare it.
        if (com.zenreren.znbkxx.outSchool.BR.vm == variableId) {
            setVm((com.zenreren.znbkxx.outSchool.vm.AiOfflineVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenreren.znbkxx.outSchool.vm.AiOfflineVVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set before the notify and rebind calls, so the pass they trigger sees the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zenreren.znbkxx.outSchool.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot registered in executeBindings for the star count field, which
                // is why the cast to ObservableField<Float> holds.
                return onChangeVmStarCount((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStarCount(androidx.databinding.ObservableField<java.lang.Float> VmStarCount, int fieldId) {
        // BR._all is the id an ObservableField reports when its value is set; any other id returns
        // false, and then no rebind is requested.
        if (fieldId == com.zenreren.znbkxx.outSchool.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setVm or field change that arrives
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenreren.znbkxx.outSchool.vm.AiOfflineVVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Float> vmStarCount = null;
        java.lang.Float vmStarCountGet = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmStarCountGet = 0f;

        // Mask 0x7 covers all three bits, so any pending change recomputes the rating.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    vmStarCount = vm.getStarCount();
                }
                // Runs even when vmStarCount is null, which drops the listener on a previous
                // model's field; a new field gets a listener, so its later sets reach
                // onFieldChange.
                updateRegistration(0, vmStarCount);
                if (vmStarCount != null) {
                    vmStarCountGet = vmStarCount.get();
                }
                // safeUnbox turns a missing model, field or value into 0f: a field holding 3.5f
                // gives 3.5f, and no model gives 0f, which shows an empty bar.
                androidxDatabindingViewDataBindingSafeUnboxVmStarCountGet = androidx.databinding.ViewDataBinding.safeUnbox(vmStarCountGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // RatingBarBindingAdapter only calls setRating when the value differs from the bar's
            // current rating, so an unchanged value does not notify the bar's listener again.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, androidxDatabindingViewDataBindingSafeUnboxVmStarCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
