package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_header_title_bar: the title bar with back button, centred title and a text button on the right.
 */
public abstract class LsyHomeHeaderTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final TextView rightText;

  protected LsyHomeHeaderTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitleTv,
      ImageView leftBtn,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitleTv = centerTitleTv;
    this.leftBtn = leftBtn;
    this.rightText = rightText;
  }

  @NonNull
  public static LsyHomeHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeHeaderTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_home_header_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_home_header_title_bar, null, false, component);
  }

  @Deprecated
  public static LsyHomeHeaderTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeHeaderTitleBarBinding)bind(component, view, R.layout.lsy_home_header_title_bar);
  }
}
