package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mivaro.mobile.lsy.base.R;

/**
 * Binding of the view shown when loading failed.
 */
public abstract class LsyBaseLoadingErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadErrTitle;

  @NonNull
  public final TextView loadErrDesc;

  protected LsyBaseLoadingErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadErrTitle, TextView loadErrDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadErrTitle = loadErrTitle;
    this.loadErrDesc = loadErrDesc;
  }

  @NonNull
  public static LsyBaseLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_loading_error_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_loading_error_view, root, attachToRoot, component);
  }

  public static LsyBaseLoadingErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseLoadingErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBaseLoadingErrorViewBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_loading_error_view);
  }
}
