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
 * Typed holder for R.layout.lsy_sales_empty.
 */
public abstract class LsySalesEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCard;

  @NonNull
  public final AppCompatTextView productsText;

  protected LsySalesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageCard,
      AppCompatTextView productsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.productsText = productsText;
  }

  @NonNull
  public static LsySalesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesEmptyBinding>inflateInternal(inflater, R.layout.lsy_sales_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesEmptyBinding>inflateInternal(inflater, R.layout.lsy_sales_empty, null, false, component);
  }

  public static LsySalesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesEmptyBinding)bind(component, view, R.layout.lsy_sales_empty);
  }
}
