/*
 * Declares the shared empty-state layout's image and text views and the static ways to obtain its
 * binding. It has no bindable variables. The inflate and bind overloads all resolve the common
 * empty layout and pass the default binding component where none is given.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * A subclass supplies the bind pass; callers reach the two views through the public fields.
 */
public abstract class LsySalesCommonEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCard;

  @NonNull
  public final AppCompatTextView productsText;

  /**
   * The views are stored as given and stay fixed; the local field count comes from the subclass.
   */
  protected LsySalesCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageCard, AppCompatTextView productsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.productsText = productsText;
  }

  @NonNull
  public static LsySalesCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsySalesCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.<LsySalesCommonEmptyBinding>inflateInternal(inflater, R.layout.lsy_sales_common_empty, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LsySalesCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesCommonEmptyBinding>inflateInternal(inflater, R.layout.lsy_sales_common_empty, root, attachToRoot, component);
  }

  public static LsySalesCommonEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesCommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the common empty layout.
    return (LsySalesCommonEmptyBinding)bind(component, view, R.layout.lsy_sales_common_empty);
  }
}
