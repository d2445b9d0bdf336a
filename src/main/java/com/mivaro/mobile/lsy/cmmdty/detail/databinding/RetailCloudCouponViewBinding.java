/*
 * Holds references to the coupon view's two views, a horizontal tag layout and a collect button.
 * Instances come from inflating the coupon view layout or from binding a tree already inflated
 * from it. The non-deprecated overloads supply the default binding component to the deprecated
 * ones. Those pass the layout resource to the data binding runtime, which builds the concrete
 * subclass.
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
import com.mivaro.mobile.lsy.sales.attention.customerview.TagsHorizonLayout;

public abstract class RetailCloudCouponViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView collectCouponsBtn;

  @NonNull
  public final TagsHorizonLayout couponTagThl;

  /**
   * Stores the two views the subclass located. The zero passed as _localFieldCount means no
   * observable field is watched.
   */
  protected RetailCloudCouponViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView collectCouponsBtn, TagsHorizonLayout couponTagThl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectCouponsBtn = collectCouponsBtn;
    this.couponTagThl = couponTagThl;
  }

  /**
   * With attachToRoot true, the inflated view joins root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RetailCloudCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned view.
   */
  @NonNull
  public static RetailCloudCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a tree inflated from retail_cloud_coupon_view.
   */
  public static RetailCloudCouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RetailCloudCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates this layout resource and constructs the matching binding with the given
    // component's adapters.
    return ViewDataBinding.<RetailCloudCouponViewBinding>inflateInternal(inflater, R.layout.retail_cloud_coupon_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RetailCloudCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RetailCloudCouponViewBinding>inflateInternal(inflater, R.layout.retail_cloud_coupon_view, null, false, component);
  }

  @Deprecated
  public static RetailCloudCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime chooses the binding class from the layout id given here.
    return (RetailCloudCouponViewBinding)bind(component, view, R.layout.retail_cloud_coupon_view);
  }
}
