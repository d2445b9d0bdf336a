/*
 * Abstract view binding for the asset transfer activity layout. It holds final references to the
 * included header binding, the search box, the search frame, the status bar, the tab layout and
 * the pager. The bind and inflate overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads, which resolve this layout by resource id and cast the
 * result to this type.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout;
import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderActivityAssetTransferBinding extends ViewDataBinding {
  @NonNull
  public final PosOrderHeadViewBinding headerLayout;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each field is assigned once here from views the concrete subclass has already located;
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected PosOrderActivityAssetTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PosOrderHeadViewBinding headerLayout, ClearEditText searchEditText,
      FrameLayout searchFrame, FrameLayout statusBar, EnhanceTabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.searchEditText = searchEditText;
    this.searchFrame = searchFrame;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static PosOrderActivityAssetTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static PosOrderActivityAssetTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityAssetTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere, using this layout's resource id.
    return (PosOrderActivityAssetTransferBinding)bind(component, view, R.layout.pos_order_activity_asset_transfer);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityAssetTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosOrderActivityAssetTransferBinding)inflateInternal(inflater, R.layout.pos_order_activity_asset_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout parameters.
   */
  @NonNull
  public static PosOrderActivityAssetTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityAssetTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is why the one-argument inflate returns a
    // detached view.
    return (PosOrderActivityAssetTransferBinding)inflateInternal(inflater, R.layout.pos_order_activity_asset_transfer, null, false, component);
  }
}
