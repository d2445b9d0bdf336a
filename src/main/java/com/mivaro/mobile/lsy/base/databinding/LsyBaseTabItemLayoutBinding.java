package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mivaro.mobile.lsy.base.R;

/**
 * Binding of one tab of EnhanceTabLayout: its text and the indicator under it.
 */
public abstract class LsyBaseTabItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final AppCompatTextView tabItemText;

  protected LsyBaseTabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View tabItemIndicator, AppCompatTextView tabItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemText = tabItemText;
  }

  @NonNull
  public static LsyBaseTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_tab_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_tab_item_layout, root, attachToRoot, component);
  }

  public static LsyBaseTabItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseTabItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBaseTabItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_tab_item_layout);
  }
}
