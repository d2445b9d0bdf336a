package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.CancelAllocationListResult.CancelAllocationStatusVo;

/**
 * Typed holder for R.layout.gs_item_cancel_allot_group.
 */
public abstract class GsItemCancelAllotGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView groupTitleTv;

  @NonNull
  public final AppCompatImageView indicatorIv;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected CancelAllocationStatusVo mGroup;

  protected GsItemCancelAllotGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView groupTitleTv,
      AppCompatImageView indicatorIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitleTv = groupTitleTv;
    this.indicatorIv = indicatorIv;
  }

  public abstract void setExpanded(@Nullable boolean expanded);

  @Nullable
  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setGroup(@Nullable CancelAllocationStatusVo group);

  @Nullable
  public CancelAllocationStatusVo getGroup() {
    return mGroup;
  }

  @NonNull
  public static GsItemCancelAllotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsItemCancelAllotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsItemCancelAllotGroupBinding>inflateInternal(inflater, R.layout.gs_item_cancel_allot_group, root, attachToRoot, component);
  }

  @NonNull
  public static GsItemCancelAllotGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsItemCancelAllotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsItemCancelAllotGroupBinding>inflateInternal(inflater, R.layout.gs_item_cancel_allot_group, null, false, component);
  }

  public static GsItemCancelAllotGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsItemCancelAllotGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (GsItemCancelAllotGroupBinding)bind(component, view, R.layout.gs_item_cancel_allot_group);
  }
}
