/*
 * Abstract binding for the cydl_activity_book layout. It exposes 22 non-null view fields and
 * declares no bindable variables, so callers reach every view directly through these fields. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass looks each view up and passes it to the constructor, which only
 * stores the references. No binding expression drives any of these views, so their text, images,
 * visibility and listeners are set by calling code.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.components.view.scaleround.RoundedImageView;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.FullScreenLoadingView;

public abstract class CydlActivityBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCopyCmmdtyCode;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatImageButton ivCmmdtyClose;

  @NonNull
  public final AppCompatTextView limitedRebateTv;

  @NonNull
  public final ConstraintLayout llBuyNumberEdit;

  @NonNull
  public final AppCompatTextView purchaseQuantityTv;

  @NonNull
  public final RelativeLayout relCmmdtyTotal;

  /**
   * The same FullScreenLoadingView type as the coupon dialog uses, but no binding sets its
   * visibility here, so calling code shows and hides it.
   */
  @NonNull
  public final FullScreenLoadingView rlLoading;

  /**
   * Held as a plain View, so any type-specific call needs a cast by the caller.
   */
  @NonNull
  public final View standardErrorView;

  @NonNull
  public final AppCompatTextView tvBookPrice;

  /**
   * Plain TextView, unlike most of the text fields here, which are AppCompatTextView.
   */
  @NonNull
  public final TextView tvCmmdtyAcount;

  @NonNull
  public final AppCompatTextView tvCmmdtyName;

  /**
   * Held as RoundedImageView, so image-loading code can use its methods without a cast.
   */
  @NonNull
  public final RoundedImageView tvCmmdtyPic;

  @NonNull
  public final AppCompatTextView tvCmmdtyPrice;

  @NonNull
  public final AppCompatTextView tvCurLimitBuyRemark;

  @NonNull
  public final AppCompatImageButton tvCurStandardAdd;

  @NonNull
  public final AppCompatTextView tvCurStandardEdit;

  @NonNull
  public final AppCompatImageButton tvCurStandardSub;

  @NonNull
  public final AppCompatTextView tvHeaderCmmdtyCode;

  /**
   * Plain TextView, like tvCmmdtyAcount.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * view1 and view3 are plain View references; the subclass fills view1 from slot 18 and view3
   * from slot 17.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Parameters follow field order, not layout order. The subclass casts slot 7 for
   * btnCopyCmmdtyCode, slot 22 for btnSure and so on, so any change to this list must be matched
   * by its casts.
   */
  protected CydlActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCopyCmmdtyCode, AppCompatTextView btnSure,
      AppCompatImageButton ivCmmdtyClose, AppCompatTextView limitedRebateTv,
      ConstraintLayout llBuyNumberEdit, AppCompatTextView purchaseQuantityTv,
      RelativeLayout relCmmdtyTotal, FullScreenLoadingView rlLoading, View standardErrorView,
      AppCompatTextView tvBookPrice, TextView tvCmmdtyAcount, AppCompatTextView tvCmmdtyName,
      RoundedImageView tvCmmdtyPic, AppCompatTextView tvCmmdtyPrice,
      AppCompatTextView tvCurLimitBuyRemark, AppCompatImageButton tvCurStandardAdd,
      AppCompatTextView tvCurStandardEdit, AppCompatImageButton tvCurStandardSub,
      AppCompatTextView tvHeaderCmmdtyCode, TextView tvPrice, View view1, View view3) {
    // The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyCmmdtyCode = btnCopyCmmdtyCode;
    this.btnSure = btnSure;
    this.ivCmmdtyClose = ivCmmdtyClose;
    this.limitedRebateTv = limitedRebateTv;
    this.llBuyNumberEdit = llBuyNumberEdit;
    this.purchaseQuantityTv = purchaseQuantityTv;
    this.relCmmdtyTotal = relCmmdtyTotal;
    this.rlLoading = rlLoading;
    this.standardErrorView = standardErrorView;
    this.tvBookPrice = tvBookPrice;
    this.tvCmmdtyAcount = tvCmmdtyAcount;
    this.tvCmmdtyName = tvCmmdtyName;
    this.tvCmmdtyPic = tvCmmdtyPic;
    this.tvCmmdtyPrice = tvCmmdtyPrice;
    this.tvCurLimitBuyRemark = tvCurLimitBuyRemark;
    this.tvCurStandardAdd = tvCurStandardAdd;
    this.tvCurStandardEdit = tvCurStandardEdit;
    this.tvCurStandardSub = tvCurStandardSub;
    this.tvHeaderCmmdtyCode = tvHeaderCmmdtyCode;
    this.tvPrice = tvPrice;
    this.view1 = view1;
    this.view3 = view3;
  }

  @NonNull
  public static CydlActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot true adds the inflated view to
    // root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CydlActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both explicit-component forms reach inflateInternal with this layout id, which selects the
    // concrete binding class.
    return ViewDataBinding.<CydlActivityBookBinding>inflateInternal(inflater, R.layout.cydl_activity_book, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CydlActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CydlActivityBookBinding>inflateInternal(inflater, R.layout.cydl_activity_book, null, false, _bindingComponent);
  }

  public static CydlActivityBookBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cydl_activity_book layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CydlActivityBookBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds because the layout id passed here selects this binding type.
    return (CydlActivityBookBinding)bind(_bindingComponent, view, R.layout.cydl_activity_book);
  }
}
