package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_main_products_top_menu_view: the title bar of the product list menu and its sort entry.
 */
public abstract class LsyHomeMainProductsTopMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView numOrderTv;

  @NonNull
  public final LinearLayout selectBar;

  @NonNull
  public final AppCompatTextView sortListTv;

  @NonNull
  public final AppCompatTextView timeOrderTv;

  protected LsyHomeMainProductsTopMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView numOrderTv,
      LinearLayout selectBar,
      AppCompatTextView sortListTv,
      AppCompatTextView timeOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numOrderTv = numOrderTv;
    this.selectBar = selectBar;
    this.sortListTv = sortListTv;
    this.timeOrderTv = timeOrderTv;
  }

  @NonNull
  public static LsyHomeMainProductsTopMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeMainProductsTopMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeMainProductsTopMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeMainProductsTopMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeMainProductsTopMenuViewBinding)inflateInternal(inflater, R.layout.lsy_home_main_products_top_menu_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeMainProductsTopMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeMainProductsTopMenuViewBinding)inflateInternal(inflater, R.layout.lsy_home_main_products_top_menu_view, null, false, component);
  }

  @Deprecated
  public static LsyHomeMainProductsTopMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeMainProductsTopMenuViewBinding)bind(component, view, R.layout.lsy_home_main_products_top_menu_view);
  }
}
