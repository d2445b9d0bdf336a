/*
 * Abstract binding for the cloud_coupon_dialog layout. It holds five non-null view references and
 * one bindable CloudCouponDialogController. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which builds the concrete subclass, fills these fields and returns it.
 * Callers then pass a controller through setControll, after which the subclass drives the loading
 * view's visibility and sends both close clicks to the controller.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.FullScreenLoadingView;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CloudCouponDialogController;

public abstract class CloudCouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton couponDialogCloseIv;

  @NonNull
  public final AppCompatTextView couponDialogTitleTv;

  @NonNull
  public final AppCompatButton dialogCloseBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FullScreenLoadingView rlLoading;

  /**
   * Only the subclass's setControll writes this field, and it also marks it dirty and schedules a
   * rebind. Null is allowed and leaves the loading view GONE on the next bind.
   */
  @Bindable
  protected CloudCouponDialogController mControll;

  /**
   * The subclass resolves and casts each view before passing it in. _localFieldCount tells the
   * base class how many observable slots to track for change listeners.
   */
  protected CloudCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton couponDialogCloseIv, AppCompatTextView couponDialogTitleTv,
      AppCompatButton dialogCloseBtn, RecyclerView mRecyclerView, FullScreenLoadingView rlLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDialogCloseIv = couponDialogCloseIv;
    this.couponDialogTitleTv = couponDialogTitleTv;
    this.dialogCloseBtn = dialogCloseBtn;
    this.mRecyclerView = mRecyclerView;
    this.rlLoading = rlLoading;
  }

  /**
   * Abstract so the concrete binding can raise a dirty flag and request a rebind along with
   * storing the value.
   */
  public abstract void setControll(@Nullable CloudCouponDialogController controll);

  @Nullable
  public CloudCouponDialogController getControll() {
    return mControll;
  }

  @NonNull
  public static CloudCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed as the default through DataBindingUtil. With attachToRoot true
    // the inflated view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CloudCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both explicit-component forms go through inflateInternal with this layout id, which selects
    // the concrete binding class.
    return ViewDataBinding.<CloudCouponDialogBinding>inflateInternal(inflater, R.layout.cloud_coupon_dialog, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CloudCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CloudCouponDialogBinding>inflateInternal(inflater, R.layout.cloud_coupon_dialog, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated cloud_coupon_dialog layout, because the layout id is
   * passed along to match it.
   */
  public static CloudCouponDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CloudCouponDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (CloudCouponDialogBinding)bind(_bindingComponent, view, R.layout.cloud_coupon_dialog);
  }
}
