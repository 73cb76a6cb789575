/*
 * Implements the item_subject binding, which finds its ten views once and has no data to push.
 * mapBindings fills a ten-slot array from the id table below, with the root LinearLayout in slot
 * 0. The constructor then hands those slots to the parent in the parent's parameter order. With no
 * variables, setVariable accepts any id and executeBindings only clears the dirty flag.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.znbkxx.testReview.R;

public class ItemSubjectBindingImpl extends ItemSubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id is tied to the array index the constructor reads; for example duration_tv goes into
    // slot 7, which becomes durationTv. The root is not listed and takes slot 0.
    sViewsWithIds.put(R.id.subject_cl, 1);
    sViewsWithIds.put(R.id.subject_tv, 2);
    sViewsWithIds.put(R.id.subject_iv, 3);
    sViewsWithIds.put(R.id.scoring_tv, 4);
    sViewsWithIds.put(R.id.score_tv, 5);
    sViewsWithIds.put(R.id.rate_tv, 6);
    sViewsWithIds.put(R.id.duration_tv, 7);
    sViewsWithIds.put(R.id.spilt_view, 8);
    sViewsWithIds.put(R.id.subject_rv, 9);
  }

  public ItemSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemSubjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (View) bindings[8]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[2]
        );
    // subjectLl is the root view from slot 0. Its lookup tag is cleared, and setRootTag then
    // records this binding on it.
    this.subjectLl.setTag(null);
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
    // Returns true for every id, including ids this layout does not use, so callers cannot rely on
    // the result to spot a mismatched variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so this only clears the flag and hasPendingBindings becomes false after
      // the first pass.
      mDirtyFlags = 0;
    }
  }
  /**
   * The field starts with all bits set, and the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
