package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_fish_eye_display_child_item: icon and title of one fish-eye display mode.
 */
public abstract class LsyStoreFishEyeDisplayChildItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIconIv;

  @NonNull
  public final AppCompatTextView itemTitleTv;

  protected LsyStoreFishEyeDisplayChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIconIv,
      AppCompatTextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconIv = itemIconIv;
    this.itemTitleTv = itemTitleTv;
  }

  @NonNull
  public static LsyStoreFishEyeDisplayChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreFishEyeDisplayChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreFishEyeDisplayChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreFishEyeDisplayChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreFishEyeDisplayChildItemBinding)inflateInternal(inflater, R.layout.lsy_store_fish_eye_display_child_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreFishEyeDisplayChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreFishEyeDisplayChildItemBinding)inflateInternal(inflater, R.layout.lsy_store_fish_eye_display_child_item, null, false, component);
  }

  @Deprecated
  public static LsyStoreFishEyeDisplayChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreFishEyeDisplayChildItemBinding)bind(component, view, R.layout.lsy_store_fish_eye_display_child_item);
  }
}
