/*
 * Gives typed access to the staff-screen layout's list and its two text views. Instances are made
 * either by inflating R.layout.fragment_staff_screen or by binding a view already inflated from
 * it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, and only that twin
 * calls into ViewDataBinding. The concrete subclass supplies the three view references through the
 * protected constructor.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class FragmentStaffScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views are stored once in final
   * fields, so they stay tied to the root they were looked up in.
   */
  protected FragmentStaffScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, AppCompatTextView tvReset, AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @NonNull
  public static FragmentStaffScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaffScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_staff_screen, null, false, component);
  }

  @NonNull
  public static FragmentStaffScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaffScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentStaffScreenBinding>inflateInternal(inflater, R.layout.fragment_staff_screen, root, attachToRoot, component);
  }

  public static FragmentStaffScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and casts the result to this type.
    return (FragmentStaffScreenBinding)bind(component, view, R.layout.fragment_staff_screen);
  }
}
