package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout;
import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_fragment_fish_eye_display_mode: mount tabs, the mode grid and the close button.
 */
public abstract class LsyStoreFragmentFishEyeDisplayModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EnhanceTabLayout tabView;

  protected LsyStoreFragmentFishEyeDisplayModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn,
      RecyclerView mRecyclerView,
      EnhanceTabLayout tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.mRecyclerView = mRecyclerView;
    this.tabView = tabView;
  }

  @NonNull
  public static LsyStoreFragmentFishEyeDisplayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreFragmentFishEyeDisplayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreFragmentFishEyeDisplayModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreFragmentFishEyeDisplayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreFragmentFishEyeDisplayModeBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_fish_eye_display_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreFragmentFishEyeDisplayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreFragmentFishEyeDisplayModeBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_fish_eye_display_mode, null, false, component);
  }

  @Deprecated
  public static LsyStoreFragmentFishEyeDisplayModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreFragmentFishEyeDisplayModeBinding)bind(component, view, R.layout.lsy_store_fragment_fish_eye_display_mode);
  }
}
