/*
 * Implements the item_comment_subject binding by copying the item string into tvSubject. The views
 * are found once: mapBindings fills a three-slot array in which slot 0 is the root, slot 1 is
 * tvSubject and slot 2 is vSelect. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock and writes mItem to the
 * text view if either bit was set. hasPendingBindings reports whether any bit is still set.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenreren.znbkxx.testReview.BR;
import com.zenreren.znbkxx.testReview.R;

public class ItemCommentSubjectBindingImpl extends ItemCommentSubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only v_select is looked up by id, into slot 2; the root and tvSubject reach slots 0 and 1
    // through their layout tags, which the constructor then clears.
    sViewsWithIds.put(R.id.v_select, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemCommentSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size and covers indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCommentSubjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The lookup tags are cleared once the views are found, and setRootTag then records this
    // binding on the root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    this.tvSubject.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings writes the current item, still null
    // at this point, into tvSubject.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. After invalidateAll the flags are 0x2; a following setItem
        // makes them 0x3; executeBindings sees 0x3 & 0x3 != 0, sets the text and resets the flags
        // to 0.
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
    // Only the item id is accepted; any other id returns false, which tells the caller the
    // variable does not belong to this layout. A non-String value passed for item fails the cast.
    if (BR.item == variableId) {
      setItem((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 records that item changed. OR-ing it in keeps a pending full-refresh bit.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the new value at once, before the view itself is
    // updated on the rebind.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observed field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed in one locked step. A setItem that arrives during the
      // write sets a new bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    String item = mItem;

    // The mask 0x3 covers both the item bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubject, item);
    }
  }
  /**
   * The field starts with all bits set, so hasPendingBindings is true until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
