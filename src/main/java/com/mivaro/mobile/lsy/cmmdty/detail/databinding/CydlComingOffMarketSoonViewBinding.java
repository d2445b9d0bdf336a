/*
 * Declares typed handles for the two text views of the coming-off-market notice layout, plus
 * static factories that inflate the layout or bind an existing view. The short overloads supply
 * the default binding component and forward to the deprecated ones. Those overloads pass this
 * layout's id to the base helpers and cast what they return; a concrete subclass provides the
 * views through the protected constructor.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

@SuppressWarnings("unused")
public abstract class CydlComingOffMarketSoonViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comeOffMarketTv;

  @NonNull
  public final AppCompatTextView label0;

  /**
   * Both views arrive already found in the inflated tree; _localFieldCount tells the base class
   * how many observables to track.
   */
  protected CydlComingOffMarketSoonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView comeOffMarketTv, AppCompatTextView label0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeOffMarketTv = comeOffMarketTv;
    this.label0 = label0;
  }

  public static CydlComingOffMarketSoonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlComingOffMarketSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlComingOffMarketSoonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class built for the view, and the result is cast to this
    // type.
    return (CydlComingOffMarketSoonViewBinding)bind(component, view, R.layout.cydl_coming_off_market_soon_view);
  }

  @Deprecated
  @NonNull
  public static CydlComingOffMarketSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return (CydlComingOffMarketSoonViewBinding)inflateInternal(inflater, R.layout.cydl_coming_off_market_soon_view, root, attachToRoot, component);
  }

  @NonNull
  public static CydlComingOffMarketSoonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlComingOffMarketSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached and without parent layout
    // params.
    return (CydlComingOffMarketSoonViewBinding)inflateInternal(inflater, R.layout.cydl_coming_off_market_soon_view, null, false, component);
  }
}
