/*
 * Exposes the tab item layout's two views, an indicator view and a text view, as final fields, and
 * offers static entry points that either inflate that layout or bind a view already inflated from
 * it. The short overloads fill in DataBindingUtil's default component and call the deprecated
 * overloads, which hand the fixed layout resource to ViewDataBinding. The concrete binding assigns
 * both fields once, through the protected constructor.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

public abstract class LsyHome47TabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final AppCompatTextView tabItemText;

  /**
   * Receives views the subclass has already located; nothing is searched here, so the arguments
   * must be this layout's own indicator and text views.
   */
  protected LsyHome47TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabItemIndicator, AppCompatTextView tabItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemText = tabItemText;
  }

  @NonNull
  public static LsyHome47TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHome47TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates through the two-argument bind, which passes this layout's resource id to
   * ViewDataBinding.bind and casts the result.
   */
  public static LsyHome47TabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHome47TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHome47TabLayoutBinding>inflateInternal(inflater, R.layout.lsy_home_47_tab_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHome47TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHome47TabLayoutBinding>inflateInternal(inflater, R.layout.lsy_home_47_tab_layout, null, false, component);
  }

  @Deprecated
  public static LsyHome47TabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHome47TabLayoutBinding)bind(component, view, R.layout.lsy_home_47_tab_layout);
  }
}
