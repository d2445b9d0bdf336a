package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_footer_view.
 */
public abstract class LsySalesFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView footerText;

  protected LsySalesFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  @NonNull
  public static LsySalesFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesFooterViewBinding>inflateInternal(inflater, R.layout.lsy_sales_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesFooterViewBinding>inflateInternal(inflater, R.layout.lsy_sales_footer_view, null, false, component);
  }

  public static LsySalesFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesFooterViewBinding)bind(component, view, R.layout.lsy_sales_footer_view);
  }
}
