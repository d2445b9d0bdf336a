package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_psc_footerview: the list footer picture.
 */
public abstract class LsyHomePscFooterviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottom;

  protected LsyHomePscFooterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottom = imgBottom;
  }

  @NonNull
  public static LsyHomePscFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomePscFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomePscFooterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePscFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomePscFooterviewBinding>inflateInternal(inflater, R.layout.lsy_home_psc_footerview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomePscFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomePscFooterviewBinding>inflateInternal(inflater, R.layout.lsy_home_psc_footerview, null, false, component);
  }

  @Deprecated
  public static LsyHomePscFooterviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomePscFooterviewBinding)bind(component, view, R.layout.lsy_home_psc_footerview);
  }
}
