/*
 * Declares the binding for the tag text layout, exposing its CardView container and its label text
 * view to callers. Each inflate overload funnels into the four-argument one, which hands
 * R.layout.lsy_base_tag_text_view to ViewDataBinding.inflateInternal. The overloads without a
 * component argument pass DataBindingUtil's default component. bind does the same for a view that
 * is already inflated. The concrete view lookup and rebinding live in the subclass.
 */
package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.R;

public abstract class LsyBaseTagTextViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView tagContanier;

  @NonNull
  public final AppCompatTextView tagLable;

  /**
   * Receives views already located by the subclass, so the final fields are set once and never
   * change.
   */
  protected LsyBaseTagTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView tagContanier, AppCompatTextView tagLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContanier = tagContanier;
    this.tagLable = tagLable;
  }

  @NonNull
  public static LsyBaseTagTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseTagTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view is returned detached, and it is
    // not given parent layout params.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LsyBaseTagTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseTagTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here, so changing the layout resource only has to happen in this
    // call and in bind.
    return ViewDataBinding.<LsyBaseTagTextViewBinding>inflateInternal(inflater, R.layout.lsy_base_tag_text_view, root, attachToRoot, component);
  }

  public static LsyBaseTagTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseTagTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general binding type for this layout id, so the result is
    // cast to this class.
    return (LsyBaseTagTextViewBinding)bind(component, view, R.layout.lsy_base_tag_text_view);
  }
}
