/*
 * Declares the typed view fields for the cydl_activity_price_details layout and the static entry
 * points that create or attach a binding for it. Each inflate or bind overload without a component
 * forwards to its sibling with DataBindingUtil's default component. The overloads that take a
 * component pass the layout id to ViewDataBinding, which builds the concrete subclass. The
 * constructor only stores the views it receives, and the subclass decides which mapped view goes
 * to which field. detailGoodsItem holds a nested binding for an included layout rather than a
 * plain view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlActivityPriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton detailBelowPriceReminderTv;

  @NonNull
  public final AppCompatTextView detailCurrentPriceTv;

  @NonNull
  public final AppCompatTextView detailExpectPriceTv;

  /**
   * The included goods item layout's views are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final CydlActivityPriceDetailsGoodsItemBinding detailGoodsItem;

  @NonNull
  public final AppCompatEditText detailPriceInputTv;

  @NonNull
  public final AppCompatTextView detailPriceReductionNoticeTv;

  @NonNull
  public final AppCompatTextView detailPriceRmbSymbol;

  @NonNull
  public final AppCompatImageView detailTipIcon;

  @NonNull
  public final AppCompatTextView detailTipTv;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout priceDetailAc;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the goods item. The fields are final, so every view must be supplied here.
   */
  protected CydlActivityPriceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton detailBelowPriceReminderTv,
      AppCompatTextView detailCurrentPriceTv, AppCompatTextView detailExpectPriceTv,
      CydlActivityPriceDetailsGoodsItemBinding detailGoodsItem,
      AppCompatEditText detailPriceInputTv, AppCompatTextView detailPriceReductionNoticeTv,
      AppCompatTextView detailPriceRmbSymbol, AppCompatImageView detailTipIcon,
      AppCompatTextView detailTipTv, View line0, View line1, View line2,
      ConstraintLayout priceContainer, ConstraintLayout priceDetailAc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBelowPriceReminderTv = detailBelowPriceReminderTv;
    this.detailCurrentPriceTv = detailCurrentPriceTv;
    this.detailExpectPriceTv = detailExpectPriceTv;
    this.detailGoodsItem = detailGoodsItem;
    this.detailPriceInputTv = detailPriceInputTv;
    this.detailPriceReductionNoticeTv = detailPriceReductionNoticeTv;
    this.detailPriceRmbSymbol = detailPriceRmbSymbol;
    this.detailTipIcon = detailTipIcon;
    this.detailTipTv = detailTipTv;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.priceContainer = priceContainer;
    this.priceDetailAc = priceDetailAc;
  }

  @NonNull
  public static CydlActivityPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every three-argument call goes through the one
    // inflateInternal path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for the new views.
    return ViewDataBinding.<CydlActivityPriceDetailsBinding>inflateInternal(inflater, R.layout.cydl_activity_price_details, root, attachToRoot, component);
  }

  @NonNull
  public static CydlActivityPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<CydlActivityPriceDetailsBinding>inflateInternal(inflater, R.layout.cydl_activity_price_details, null, false, component);
  }

  public static CydlActivityPriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlActivityPriceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a cydl_activity_price_details layout.
    return (CydlActivityPriceDetailsBinding)bind(component, view, R.layout.cydl_activity_price_details);
  }
}
