/*
 * Exposes the single web view of the print-help layout, along with static entry points that
 * inflate that layout or bind to an existing copy of it. Every overload ends in a ViewDataBinding
 * helper keyed by the layout id, which returns a subclass instance that fills the field through
 * the protected constructor.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;
import com.tencent.smtt.sdk.WebView;

public abstract class PosOrderActivityPrintHelpBinding extends ViewDataBinding {
  @NonNull
  public final WebView printHelpView;

  /**
   * The web view is the SDK's WebView type rather than the platform one, so callers load pages
   * through that SDK's API.
   */
  protected PosOrderActivityPrintHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView printHelpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printHelpView = printHelpView;
  }

  @NonNull
  public static PosOrderActivityPrintHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityPrintHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityPrintHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityPrintHelpBinding>inflateInternal(inflater, R.layout.pos_order_activity_print_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityPrintHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a window or
    // container.
    return ViewDataBinding.<PosOrderActivityPrintHelpBinding>inflateInternal(inflater, R.layout.pos_order_activity_print_help, null, false, component);
  }

  /**
   * Use this when the layout was already inflated, for example by setContentView, to get its
   * binding without inflating again.
   */
  public static PosOrderActivityPrintHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityPrintHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderActivityPrintHelpBinding)bind(component, view, R.layout.pos_order_activity_print_help);
  }
}
