/*
 * Abstract binding type for the os_item_special_grammar layout, with no view fields or variables.
 * The inflate and bind factories are the entry points. The overloads without a component add
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads pass
 * R.layout.os_item_special_grammar to inflateInternal or the base bind and cast the result. Only
 * the inflate results are annotated non-null.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsItemSpecialGrammarBinding extends ViewDataBinding {
  protected OsItemSpecialGrammarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OsItemSpecialGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsItemSpecialGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsItemSpecialGrammarBinding>inflateInternal(inflater, R.layout.os_item_special_grammar, root, attachToRoot, component);
  }

  @NonNull
  public static OsItemSpecialGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsItemSpecialGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, which the caller must attach.
    return ViewDataBinding.<OsItemSpecialGrammarBinding>inflateInternal(inflater, R.layout.os_item_special_grammar, null, false, component);
  }

  public static OsItemSpecialGrammarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsItemSpecialGrammarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout id, then narrows it to this
    // type.
    return (OsItemSpecialGrammarBinding)bind(component, view, R.layout.os_item_special_grammar);
  }
}
