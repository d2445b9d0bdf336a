/*
 * Declares the typed view fields for the cydl_activity_standard layout and its static inflate and
 * bind entry points. Overloads without a component forward with DataBindingUtil's default
 * component. The others pass the layout id to ViewDataBinding, which creates the concrete binding
 * and supplies the views through the constructor. shopCommdtyBar and vCurrentStandard are nested
 * bindings of included layouts rather than plain views, and rlLoading is this module's
 * FullScreenLoadingView.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.FullScreenLoadingView;

public abstract class CydlActivityStandardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBuyNow;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView btnUnableBuy;

  @NonNull
  public final ListView cmmdtyStandardList;

  @NonNull
  public final View goodsStandardListHeader;

  @NonNull
  public final ConstraintLayout relCmmdtyTotal;

  @NonNull
  public final FullScreenLoadingView rlLoading;

  @NonNull
  public final ConstraintLayout rvRoot;

  /**
   * Nested binding: the bar's own views are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final CydlShopCommdtyBarBinding shopCommdtyBar;

  @NonNull
  public final View standardErrorView;

  @NonNull
  public final TextView tvCmmdtyAcount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Also a nested binding, so its views and any variables are accessed through it.
   */
  @NonNull
  public final CydlStandardBuyNumberBinding vCurrentStandard;

  @NonNull
  public final View view3;

  /**
   * Stores each supplied view as-is in a final field; the subclass decides which mapped view
   * becomes which field and passes the local field count the base class tracks.
   */
  protected CydlActivityStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnBuyNow, AppCompatTextView btnSure,
      AppCompatTextView btnUnableBuy, ListView cmmdtyStandardList, View goodsStandardListHeader,
      ConstraintLayout relCmmdtyTotal, FullScreenLoadingView rlLoading, ConstraintLayout rvRoot,
      CydlShopCommdtyBarBinding shopCommdtyBar, View standardErrorView, TextView tvCmmdtyAcount,
      TextView tvPrice, CydlStandardBuyNumberBinding vCurrentStandard, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.btnSure = btnSure;
    this.btnUnableBuy = btnUnableBuy;
    this.cmmdtyStandardList = cmmdtyStandardList;
    this.goodsStandardListHeader = goodsStandardListHeader;
    this.relCmmdtyTotal = relCmmdtyTotal;
    this.rlLoading = rlLoading;
    this.rvRoot = rvRoot;
    this.shopCommdtyBar = shopCommdtyBar;
    this.standardErrorView = standardErrorView;
    this.tvCmmdtyAcount = tvCmmdtyAcount;
    this.tvPrice = tvPrice;
    this.vCurrentStandard = vCurrentStandard;
    this.view3 = view3;
  }

  @NonNull
  public static CydlActivityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new views.
    return ViewDataBinding.<CydlActivityStandardBinding>inflateInternal(inflater, R.layout.cydl_activity_standard, root, attachToRoot, component);
  }

  @NonNull
  public static CydlActivityStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<CydlActivityStandardBinding>inflateInternal(inflater, R.layout.cydl_activity_standard, null, false, component);
  }

  public static CydlActivityStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlActivityStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a cydl_activity_standard layout.
    return (CydlActivityStandardBinding)bind(component, view, R.layout.cydl_activity_standard);
  }
}
