/*
 * Implements the os_fragment_paper_complete binding. It finds the views once and holds no
 * variables. mapBindings fills a four-slot array: the root ConstraintLayout in slot 0 and the
 * three id-mapped views in slots 1 to 3. The constructor passes those slots to the parent. The
 * dirty flag only tracks whether the first binding pass has run.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkk.base.widget.GifView;
import com.zenreren.znbkxx.testReview.R;

public class OsFragmentPaperCompleteBindingImpl extends OsFragmentPaperCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The indexes chosen here are the ones the constructor reads: fragment_layout at 1,
    // RlGifLoading at 2 and GifLoading at 3.
    sViewsWithIds.put(R.id.fragment_layout, 1);
    sViewsWithIds.put(R.id.RlGifLoading, 2);
    sViewsWithIds.put(R.id.GifLoading, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public OsFragmentPaperCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OsFragmentPaperCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GifView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's lookup tag is cleared before setRootTag records this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means a full refresh is pending.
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
    // Returns true for every id, so a variable meant for another layout is silently ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the pass only clears the flag, which makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  /**
   * The field starts with all bits set until invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
