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
 * Typed holder for R.layout.layout_main_club_single_label.
 */
public abstract class LayoutMainClubSingleLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemGoodsSingleLabel;

  protected LayoutMainClubSingleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemGoodsSingleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsSingleLabel = itemGoodsSingleLabel;
  }

  @NonNull
  public static LayoutMainClubSingleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainClubSingleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainClubSingleLabelBinding>inflateInternal(inflater, R.layout.layout_main_club_single_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainClubSingleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainClubSingleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainClubSingleLabelBinding>inflateInternal(inflater, R.layout.layout_main_club_single_label, null, false, component);
  }

  public static LayoutMainClubSingleLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainClubSingleLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainClubSingleLabelBinding)bind(component, view, R.layout.layout_main_club_single_label);
  }
}
