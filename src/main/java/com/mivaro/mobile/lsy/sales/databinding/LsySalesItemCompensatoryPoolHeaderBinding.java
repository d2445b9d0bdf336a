/*
 * Abstract binding for the compensatory pool header layout. It exposes the header image view and a
 * bindable click listener, and offers static inflate and bind helpers for layout
 * lsy_sales_item_compensatory_pool_header. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual inflation
 * or binding.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;

public abstract class LsySalesItemCompensatoryPoolHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerPhoto;

  @Bindable
  protected OnItemClickListener mClick;

  protected LsySalesItemCompensatoryPoolHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView headerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerPhoto = headerPhoto;
  }

  /**
   * Left to the subclass, which decides whether setting the listener schedules a rebind.
   */
  public abstract void setClick(@Nullable OnItemClickListener click);

  @Nullable
  public OnItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LsySalesItemCompensatoryPoolHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the delegate passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesItemCompensatoryPoolHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemCompensatoryPoolHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding attached to it, cast by
    // the type argument.
    return ViewDataBinding.<LsySalesItemCompensatoryPoolHeaderBinding>inflateInternal(inflater, R.layout.lsy_sales_item_compensatory_pool_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesItemCompensatoryPoolHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemCompensatoryPoolHeaderBinding>inflateInternal(inflater, R.layout.lsy_sales_item_compensatory_pool_header, null, false, component);
  }

  public static LsySalesItemCompensatoryPoolHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemCompensatoryPoolHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view came from this header layout.
    return (LsySalesItemCompensatoryPoolHeaderBinding)bind(component, view, R.layout.lsy_sales_item_compensatory_pool_header);
  }
}
