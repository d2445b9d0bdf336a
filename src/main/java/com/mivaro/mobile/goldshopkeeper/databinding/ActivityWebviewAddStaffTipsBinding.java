package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.webview.customview.WebviewTitleBar;
import com.mivaro.mobile.lsy.base.webview.customview.PullToRefreshWebview;

/**
 * Typed holder for R.layout.activity_webview_add_staff_tips.
 */
public abstract class ActivityWebviewAddStaffTipsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlToScanAddStaff;

  @NonNull
  public final PullToRefreshWebview webview;

  @NonNull
  public final ProgressBar webviewProgressbar;

  @NonNull
  public final WebviewTitleBar webviewTitleBar;

  protected ActivityWebviewAddStaffTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlToScanAddStaff,
      PullToRefreshWebview webview,
      ProgressBar webviewProgressbar,
      WebviewTitleBar webviewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlToScanAddStaff = rlToScanAddStaff;
    this.webview = webview;
    this.webviewProgressbar = webviewProgressbar;
    this.webviewTitleBar = webviewTitleBar;
  }

  @NonNull
  public static ActivityWebviewAddStaffTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewAddStaffTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAddStaffTipsBinding>inflateInternal(inflater, R.layout.activity_webview_add_staff_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewAddStaffTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewAddStaffTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAddStaffTipsBinding>inflateInternal(inflater, R.layout.activity_webview_add_staff_tips, null, false, component);
  }

  public static ActivityWebviewAddStaffTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewAddStaffTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewAddStaffTipsBinding)bind(component, view, R.layout.activity_webview_add_staff_tips);
  }
}
