/*
 * Holds typed references to the three views of the self-pickup search history layout: a
 * FlexboxLayout, an image button and a text view. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the same fixed layout resource, and returns the result as this
 * abstract type, so callers reach the views through these fields rather than looking them up.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mivaro.mobile.lsy.sales.R;

public abstract class LsySalesSelfPickupRecordSearchHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBoxView;

  @NonNull
  public final AppCompatImageButton searchDeleteBtn;

  @NonNull
  public final AppCompatTextView searchHistoryView;

  /**
   * Receives each view already located in the inflated tree and stores it once in its final field.
   * The local field count goes to ViewDataBinding, which sizes its observable-field tracking from
   * it.
   */
  protected LsySalesSelfPickupRecordSearchHistoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexBoxView, AppCompatImageButton searchDeleteBtn,
      AppCompatTextView searchHistoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxView = flexBoxView;
    this.searchDeleteBtn = searchDeleteBtn;
    this.searchHistoryView = searchHistoryView;
  }

  /**
   * With attachToRoot false, the parent still supplies layout parameters for the inflated root but
   * does not receive the view. The default binding component is used.
   */
  @NonNull
  public static LsySalesSelfPickupRecordSearchHistoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static LsySalesSelfPickupRecordSearchHistoryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupRecordSearchHistoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupRecordSearchHistoryViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_record_search_history_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupRecordSearchHistoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupRecordSearchHistoryViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_record_search_history_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static LsySalesSelfPickupRecordSearchHistoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesSelfPickupRecordSearchHistoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for whatever layout id
    // it is given.
    return (LsySalesSelfPickupRecordSearchHistoryViewBinding)bind(component, view, R.layout.lsy_sales_self_pickup_record_search_history_view);
  }
}
