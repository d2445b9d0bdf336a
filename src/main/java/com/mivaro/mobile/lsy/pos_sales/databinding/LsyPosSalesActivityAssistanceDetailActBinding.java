/*
 * Describes an assistance detail screen with a header title view, a nested scroll container and an
 * included net-error binding, plus two bindable variables: a detail observable and the hosting
 * activity. The setters are abstract, so the implementing class decides how storing a value
 * schedules a rebind, while the getters return the last stored value. The static factories route
 * through inflateInternal or bind with one layout resource, using the default component when none
 * is passed.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailObservable;
import com.mivaro.mobile.lsy.pos_sales.activities.ui.AssistanceDetailActActivity;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView;

public abstract class LsyPosSalesActivityAssistanceDetailActBinding extends ViewDataBinding {
  @NonNull
  public final LsyPosSalesBindingNetErrorBinding errerLayoutView;

  @NonNull
  public final LsyPosSalesHeaderTitleView headerTitleView;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Stays null until setDetail is called, so getDetail returns null before then.
   */
  @Bindable
  protected HelpActAssistanceDetailObservable mDetail;

  /**
   * Keeps a reference to the activity while the binding is alive.
   */
  @Bindable
  protected AssistanceDetailActActivity mMContext;

  protected LsyPosSalesActivityAssistanceDetailActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyPosSalesBindingNetErrorBinding errerLayoutView,
      LsyPosSalesHeaderTitleView headerTitleView, NestedScrollView scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errerLayoutView = errerLayoutView;
    this.headerTitleView = headerTitleView;
    this.scrollLayout = scrollLayout;
  }

  /**
   * Implementations are expected to store into mDetail, since getDetail reads that field directly.
   */
  public abstract void setDetail(@Nullable HelpActAssistanceDetailObservable detail);

  @Nullable
  public HelpActAssistanceDetailObservable getDetail() {
    return mDetail;
  }

  public abstract void setMContext(@Nullable AssistanceDetailActActivity mContext);

  @Nullable
  public AssistanceDetailActActivity getMContext() {
    return mMContext;
  }

  @NonNull
  public static LsyPosSalesActivityAssistanceDetailActBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesActivityAssistanceDetailActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesActivityAssistanceDetailActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource is named here and in the overload below, which every other inflate
    // reaches.
    return ViewDataBinding.<LsyPosSalesActivityAssistanceDetailActBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_assistance_detail_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesActivityAssistanceDetailActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesActivityAssistanceDetailActBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_assistance_detail_act, null, false, component);
  }

  public static LsyPosSalesActivityAssistanceDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesActivityAssistanceDetailActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the assistance detail layout for this cast to succeed.
    return (LsyPosSalesActivityAssistanceDetailActBinding)bind(component, view, R.layout.lsy_pos_sales_activity_assistance_detail_act);
  }
}
