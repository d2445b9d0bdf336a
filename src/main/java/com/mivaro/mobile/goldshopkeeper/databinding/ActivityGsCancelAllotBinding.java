package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.activity_gs_cancel_allot.
 */
public abstract class ActivityGsCancelAllotBinding extends ViewDataBinding {
  @NonNull
  public final LsyMainBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final LsyMainCommonHeaderTitleBarBinding header;

  @NonNull
  public final ExpandableListView viewList;

  protected ActivityGsCancelAllotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsyMainBindingLayoutEmptyViewBinding empty,
      LsyMainCommonHeaderTitleBarBinding header,
      ExpandableListView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.header = header;
    this.viewList = viewList;
  }

  @NonNull
  public static ActivityGsCancelAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGsCancelAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGsCancelAllotBinding>inflateInternal(inflater, R.layout.activity_gs_cancel_allot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGsCancelAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGsCancelAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGsCancelAllotBinding>inflateInternal(inflater, R.layout.activity_gs_cancel_allot, null, false, component);
  }

  public static ActivityGsCancelAllotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGsCancelAllotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGsCancelAllotBinding)bind(component, view, R.layout.activity_gs_cancel_allot);
  }
}
