/*
 * Abstract binding for the cydl_activity_cloud_coupon_item layout. It holds eight non-null view
 * references and declares no bindable variables. The static inflate and bind methods give
 * ViewDataBinding the layout id, so it can build the concrete subclass. That subclass resolves
 * each view and passes it to the constructor, and calling code then fills and wires the views
 * through these fields.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlActivityCloudCouponItemBinding extends ViewDataBinding {
  /**
   * couponOpenContainer and couponsAvailableContainer are both ConstraintLayouts, so calling code
   * can change either one's visibility or contents as a whole.
   */
  @NonNull
  public final ConstraintLayout couponOpenContainer;

  @NonNull
  public final AppCompatImageView couponOpenIcon;

  @NonNull
  public final AppCompatTextView couponOpenTv;

  @NonNull
  public final ConstraintLayout couponsAvailableContainer;

  /**
   * The only button in this binding. No listener is attached here, so any click handling comes
   * from calling code.
   */
  @NonNull
  public final AppCompatButton receiveCouponBtn;

  @NonNull
  public final AppCompatTextView receivedTv;

  @NonNull
  public final AppCompatTextView rmbLabel;

  @NonNull
  public final AppCompatTextView useTimeTv;

  /**
   * Each argument is stored in the matching final field. The subclass must pass the views in this
   * parameter order, or the casts will fail or fill the wrong fields.
   */
  protected CydlActivityCloudCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout couponOpenContainer, AppCompatImageView couponOpenIcon,
      AppCompatTextView couponOpenTv, ConstraintLayout couponsAvailableContainer,
      AppCompatButton receiveCouponBtn, AppCompatTextView receivedTv, AppCompatTextView rmbLabel,
      AppCompatTextView useTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponOpenContainer = couponOpenContainer;
    this.couponOpenIcon = couponOpenIcon;
    this.couponOpenTv = couponOpenTv;
    this.couponsAvailableContainer = couponsAvailableContainer;
    this.receiveCouponBtn = receiveCouponBtn;
    this.receivedTv = receivedTv;
    this.rmbLabel = rmbLabel;
    this.useTimeTv = useTimeTv;
  }

  @NonNull
  public static CydlActivityCloudCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, which is the form a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlActivityCloudCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CydlActivityCloudCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both explicit-component forms go through inflateInternal with this layout id, which selects
    // the concrete binding class.
    return ViewDataBinding.<CydlActivityCloudCouponItemBinding>inflateInternal(inflater, R.layout.cydl_activity_cloud_coupon_item, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CydlActivityCloudCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CydlActivityCloudCouponItemBinding>inflateInternal(inflater, R.layout.cydl_activity_cloud_coupon_item, null, false, _bindingComponent);
  }

  public static CydlActivityCloudCouponItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cydl_activity_cloud_coupon_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CydlActivityCloudCouponItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds because the layout id passed here selects this binding type.
    return (CydlActivityCloudCouponItemBinding)bind(_bindingComponent, view, R.layout.cydl_activity_cloud_coupon_item);
  }
}
