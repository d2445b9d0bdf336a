/*
 * Builds a typed holder for the cydl_product_attribute_information_view layout, whose only exposed
 * child is a RecyclerView and which has no bindable variables. Each inflate overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap an already
 * inflated view the same way, and the runtime returns the concrete subclass registered for the
 * layout.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlProductAttributeInformationViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Only the RecyclerView is handed up. The root container stays inside the concrete subclass.
   */
  protected CydlProductAttributeInformationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static CydlProductAttributeInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so all inflation
    // follows one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlProductAttributeInformationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CydlProductAttributeInformationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<CydlProductAttributeInformationViewBinding>inflateInternal(inflater, R.layout.cydl_product_attribute_information_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CydlProductAttributeInformationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CydlProductAttributeInformationViewBinding>inflateInternal(inflater, R.layout.cydl_product_attribute_information_view, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be inflated from
   * cydl_product_attribute_information_view.
   */
  public static CydlProductAttributeInformationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlProductAttributeInformationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CydlProductAttributeInformationViewBinding)bind(component, view, R.layout.cydl_product_attribute_information_view);
  }
}
