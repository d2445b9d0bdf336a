package com.mivaro.mobile.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.study.R;

/**
 * Binding of lsystudy_fragment_valvoza_study_shop: the shop page: its header and the layout that holds the shop web view.
 */
public abstract class LsystudyFragmentValvozaStudyShopBinding extends ViewDataBinding {
  @NonNull
  public final LsystudyFragmentValvozaStudyShopHeaderBinding valvozaHeader;

  @NonNull
  public final LinearLayoutCompat valvozaWebLayout;

  protected LsystudyFragmentValvozaStudyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsystudyFragmentValvozaStudyShopHeaderBinding valvozaHeader,
      LinearLayoutCompat valvozaWebLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valvozaHeader = valvozaHeader;
    this.valvozaWebLayout = valvozaWebLayout;
  }

  @NonNull
  public static LsystudyFragmentValvozaStudyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsystudyFragmentValvozaStudyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsystudyFragmentValvozaStudyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsystudyFragmentValvozaStudyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsystudyFragmentValvozaStudyShopBinding>inflateInternal(inflater, R.layout.lsystudy_fragment_valvoza_study_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsystudyFragmentValvozaStudyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsystudyFragmentValvozaStudyShopBinding>inflateInternal(inflater, R.layout.lsystudy_fragment_valvoza_study_shop, null, false, component);
  }

  @Deprecated
  public static LsystudyFragmentValvozaStudyShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsystudyFragmentValvozaStudyShopBinding)bind(component, view, R.layout.lsystudy_fragment_valvoza_study_shop);
  }
}
