package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_activity_offer_description.
 */
public abstract class CydlActivityOfferDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final WebView webContanierView;

  protected CydlActivityOfferDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webContanierView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContanierView = webContanierView;
  }

  @NonNull
  public static CydlActivityOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlActivityOfferDescriptionBinding>inflateInternal(inflater, R.layout.cydl_activity_offer_description, root, attachToRoot, component);
  }

  @NonNull
  public static CydlActivityOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlActivityOfferDescriptionBinding>inflateInternal(inflater, R.layout.cydl_activity_offer_description, null, false, component);
  }

  public static CydlActivityOfferDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlActivityOfferDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlActivityOfferDescriptionBinding)bind(component, view, R.layout.cydl_activity_offer_description);
  }
}
