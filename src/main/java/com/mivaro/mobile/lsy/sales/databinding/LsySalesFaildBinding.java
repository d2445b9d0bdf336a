package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_faild.
 */
public abstract class LsySalesFaildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCard;

  @NonNull
  public final AppCompatButton refreshBtn;

  @NonNull
  public final AppCompatTextView text1;

  protected LsySalesFaildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageCard,
      AppCompatButton refreshBtn,
      AppCompatTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.refreshBtn = refreshBtn;
    this.text1 = text1;
  }

  @NonNull
  public static LsySalesFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesFaildBinding>inflateInternal(inflater, R.layout.lsy_sales_faild, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesFaildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesFaildBinding>inflateInternal(inflater, R.layout.lsy_sales_faild, null, false, component);
  }

  public static LsySalesFaildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesFaildBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesFaildBinding)bind(component, view, R.layout.lsy_sales_faild);
  }
}
