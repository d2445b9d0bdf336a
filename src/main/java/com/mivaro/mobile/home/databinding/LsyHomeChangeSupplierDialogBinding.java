/*
 * Declares the public view fields of the change supplier dialog layout binding: a RecyclerView, a
 * close image view and a title text view. Static inflate and bind overloads take the default
 * component from DataBindingUtil. They pass it, with the layout resource, to ViewDataBinding's
 * inflateInternal or bind. Instances come only from these calls or from a subclass constructor.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;

public abstract class LsyHomeChangeSupplierDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatImageView supplierCloseTv;

  @NonNull
  public final AppCompatTextView supplierTitleTv;

  /**
   * The three views arrive already cast by the subclass and are kept in final fields, so they
   * cannot be replaced after construction.
   */
  protected LsyHomeChangeSupplierDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, AppCompatImageView supplierCloseTv,
      AppCompatTextView supplierTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.supplierCloseTv = supplierCloseTv;
    this.supplierTitleTv = supplierTitleTv;
  }

  @NonNull
  public static LsyHomeChangeSupplierDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeChangeSupplierDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with no parent and attachToRoot false.
    return ViewDataBinding.<LsyHomeChangeSupplierDialogBinding>inflateInternal(inflater, R.layout.lsy_home_change_supplier_dialog, null, false, component);
  }

  @NonNull
  public static LsyHomeChangeSupplierDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view, and the view is only added to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeChangeSupplierDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeChangeSupplierDialogBinding>inflateInternal(inflater, R.layout.lsy_home_change_supplier_dialog, root, attachToRoot, component);
  }

  public static LsyHomeChangeSupplierDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyHomeChangeSupplierDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from this layout.
    return (LsyHomeChangeSupplierDialogBinding)bind(component, view, R.layout.lsy_home_change_supplier_dialog);
  }
}
