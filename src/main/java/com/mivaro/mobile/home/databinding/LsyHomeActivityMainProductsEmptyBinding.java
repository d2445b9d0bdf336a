package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_activity_main_products_empty: the empty-list hint.
 */
public abstract class LsyHomeActivityMainProductsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView productsText;

  protected LsyHomeActivityMainProductsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsText = productsText;
  }

  @NonNull
  public static LsyHomeActivityMainProductsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeActivityMainProductsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeActivityMainProductsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeActivityMainProductsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeActivityMainProductsEmptyBinding>inflateInternal(inflater, R.layout.lsy_home_activity_main_products_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeActivityMainProductsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeActivityMainProductsEmptyBinding>inflateInternal(inflater, R.layout.lsy_home_activity_main_products_empty, null, false, component);
  }

  @Deprecated
  public static LsyHomeActivityMainProductsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeActivityMainProductsEmptyBinding)bind(component, view, R.layout.lsy_home_activity_main_products_empty);
  }
}
