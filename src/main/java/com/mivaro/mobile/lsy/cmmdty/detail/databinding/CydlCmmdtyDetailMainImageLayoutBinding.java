/*
 * Declares typed handles for the main image layout's text area and image pager, and offers static
 * factories that either inflate that layout or bind a view that was already inflated. The short
 * factories fill in the default binding component and forward to the deprecated overloads. Those
 * overloads pass the layout id to the base class helpers and cast the result; the concrete
 * subclass supplies the views through the protected constructor.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

@SuppressWarnings("unused")
public abstract class CydlCmmdtyDetailMainImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textArea;

  @NonNull
  public final ViewPager viewPagerImageShow;

  /**
   * _localFieldCount is how many observable fields the subclass watches; both views must already
   * be found in the inflated tree.
   */
  protected CydlCmmdtyDetailMainImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textArea, ViewPager viewPagerImageShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textArea = textArea;
    this.viewPagerImageShow = viewPagerImageShow;
  }

  public static CydlCmmdtyDetailMainImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlCmmdtyDetailMainImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlCmmdtyDetailMainImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base helper which binding class to build for this view; the result
    // is then cast to this type.
    return (CydlCmmdtyDetailMainImageLayoutBinding)bind(component, view, R.layout.cydl_cmmdty_detail_main_image_layout);
  }

  @Deprecated
  @NonNull
  public static CydlCmmdtyDetailMainImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return (CydlCmmdtyDetailMainImageLayoutBinding)inflateInternal(inflater, R.layout.cydl_cmmdty_detail_main_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CydlCmmdtyDetailMainImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlCmmdtyDetailMainImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, with no
    // parent layout params.
    return (CydlCmmdtyDetailMainImageLayoutBinding)inflateInternal(inflater, R.layout.cydl_cmmdty_detail_main_image_layout, null, false, component);
  }
}
