/*
 * Base binding for a single search suggestion row. It exposes the row's title text view and holds
 * a SelfPickupRecordSearchBean whose word drives that text. Callers inflate the row or bind an
 * existing view through the static factories, then pass a bean to setBean. The concrete subclass
 * stores the bean and schedules the view update, and getBean hands back whatever was stored last.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordSearchBean;

public abstract class LsySalesSelfPickupRecordSearchItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemTitleTv;

  @Bindable
  protected SelfPickupRecordSearchBean mBean;

  /**
   * The title view is assigned once here and stays the same for the life of the binding.
   */
  protected LsySalesSelfPickupRecordSearchItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleTv = itemTitleTv;
  }

  /**
   * The implementation stores the bean in mBean, which getBean returns, and marks the row for
   * rebinding. A null bean is accepted.
   */
  public abstract void setBean(@Nullable SelfPickupRecordSearchBean bean);

  @Nullable
  public SelfPickupRecordSearchBean getBean() {
    return mBean;
  }

  /**
   * For list rows, pass the container as root with attachToRoot false. The row then takes its
   * layout parameters from the container without being added to it.
   */
  @NonNull
  public static LsySalesSelfPickupRecordSearchItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesSelfPickupRecordSearchItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupRecordSearchItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupRecordSearchItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_record_search_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupRecordSearchItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupRecordSearchItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_record_search_item_view, null, false, component);
  }

  /**
   * Binds an already inflated row view with the default component. The bean stays null until
   * setBean is called.
   */
  public static LsySalesSelfPickupRecordSearchItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesSelfPickupRecordSearchItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id.
    return (LsySalesSelfPickupRecordSearchItemViewBinding)bind(component, view, R.layout.lsy_sales_self_pickup_record_search_item_view);
  }
}
