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
 * Typed holder for R.layout.layout_main_club_combine_label.
 */
public abstract class LayoutMainClubCombineLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemGoodsCombineLabelContent;

  @NonNull
  public final AppCompatTextView itemGoodsCombineLabelPrefix;

  protected LayoutMainClubCombineLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemGoodsCombineLabelContent,
      AppCompatTextView itemGoodsCombineLabelPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsCombineLabelContent = itemGoodsCombineLabelContent;
    this.itemGoodsCombineLabelPrefix = itemGoodsCombineLabelPrefix;
  }

  @NonNull
  public static LayoutMainClubCombineLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainClubCombineLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainClubCombineLabelBinding>inflateInternal(inflater, R.layout.layout_main_club_combine_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainClubCombineLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainClubCombineLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainClubCombineLabelBinding>inflateInternal(inflater, R.layout.layout_main_club_combine_label, null, false, component);
  }

  public static LayoutMainClubCombineLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainClubCombineLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainClubCombineLabelBinding)bind(component, view, R.layout.layout_main_club_combine_label);
  }
}
