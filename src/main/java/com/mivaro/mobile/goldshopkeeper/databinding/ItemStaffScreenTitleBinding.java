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
import com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView;

/**
 * Typed holder for R.layout.item_staff_screen_title.
 */
public abstract class ItemStaffScreenTitleBinding extends ViewDataBinding {
  @NonNull
  public final EncryptionLineView itemInfoLineMark;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemStaffScreenTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EncryptionLineView itemInfoLineMark,
      AppCompatTextView tvExpand,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoLineMark = itemInfoLineMark;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStaffScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStaffScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffScreenTitleBinding>inflateInternal(inflater, R.layout.item_staff_screen_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffScreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStaffScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStaffScreenTitleBinding>inflateInternal(inflater, R.layout.item_staff_screen_title, null, false, component);
  }

  public static ItemStaffScreenTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffScreenTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaffScreenTitleBinding)bind(component, view, R.layout.item_staff_screen_title);
  }
}
