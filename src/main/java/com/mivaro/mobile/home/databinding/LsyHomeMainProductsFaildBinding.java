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
 * Binding of lsy_home_main_products_faild: the load-failure hint with its retry button.
 */
public abstract class LsyHomeMainProductsFaildBinding extends ViewDataBinding {
  @NonNull
  public final TextView refreshBtn;

  protected LsyHomeMainProductsFaildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBtn = refreshBtn;
  }

  @NonNull
  public static LsyHomeMainProductsFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeMainProductsFaildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeMainProductsFaildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeMainProductsFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeMainProductsFaildBinding>inflateInternal(inflater, R.layout.lsy_home_main_products_faild, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeMainProductsFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeMainProductsFaildBinding>inflateInternal(inflater, R.layout.lsy_home_main_products_faild, null, false, component);
  }

  @Deprecated
  public static LsyHomeMainProductsFaildBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeMainProductsFaildBinding)bind(component, view, R.layout.lsy_home_main_products_faild);
  }
}
