package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.item_staff_follow_up_analysis.
 */
public abstract class ItemStaffFollowUpAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumLastMonth;

  @NonNull
  public final AppCompatTextView tvNumMember;

  @NonNull
  public final AppCompatTextView tvNumThisMonth;

  @NonNull
  public final AppCompatTextView tvNumYesterday;

  protected ItemStaffFollowUpAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName,
      AppCompatTextView tvNumLastMonth,
      AppCompatTextView tvNumMember,
      AppCompatTextView tvNumThisMonth,
      AppCompatTextView tvNumYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumLastMonth = tvNumLastMonth;
    this.tvNumMember = tvNumMember;
    this.tvNumThisMonth = tvNumThisMonth;
    this.tvNumYesterday = tvNumYesterday;
  }

  @NonNull
  public static ItemStaffFollowUpAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStaffFollowUpAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffFollowUpAnalysisBinding>inflateInternal(inflater, R.layout.item_staff_follow_up_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffFollowUpAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStaffFollowUpAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStaffFollowUpAnalysisBinding>inflateInternal(inflater, R.layout.item_staff_follow_up_analysis, null, false, component);
  }

  public static ItemStaffFollowUpAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffFollowUpAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaffFollowUpAnalysisBinding)bind(component, view, R.layout.item_staff_follow_up_analysis);
  }
}
