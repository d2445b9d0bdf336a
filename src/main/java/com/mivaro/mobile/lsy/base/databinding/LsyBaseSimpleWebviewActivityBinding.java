package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mivaro.mobile.lsy.base.R;

/**
 * Binding of SimpleWebViewActivity: the container the web view is added to.
 */
public abstract class LsyBaseSimpleWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webContainerView;

  protected LsyBaseSimpleWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout webContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainerView = webContainerView;
  }

  @NonNull
  public static LsyBaseSimpleWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseSimpleWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseSimpleWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_simple_webview_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseSimpleWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_simple_webview_activity, root, attachToRoot, component);
  }

  public static LsyBaseSimpleWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseSimpleWebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBaseSimpleWebviewActivityBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_simple_webview_activity);
  }
}
