package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.lsy.base.R;

/**
 * Binding of the tab bar of EnhanceTabLayout: the TabLayout it wraps.
 */
public abstract class LsyBaseEnhanceTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout enhanceTabView;

  protected LsyBaseEnhanceTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout enhanceTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enhanceTabView = enhanceTabView;
  }

  @NonNull
  public static LsyBaseEnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseEnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseEnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_enhance_tab_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseEnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_enhance_tab_layout, root, attachToRoot, component);
  }

  public static LsyBaseEnhanceTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseEnhanceTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBaseEnhanceTabLayoutBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_enhance_tab_layout);
  }
}
