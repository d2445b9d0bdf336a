package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.PromotionUiBean;

/**
 * Typed holder for R.layout.cydl_offer_details_item_view.
 */
public abstract class CydlOfferDetailsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponDialogTitleTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView offerContentTv;

  @NonNull
  public final AppCompatTextView offerRuleDescTv;

  @NonNull
  public final AppCompatTextView offerTagTv;

  @NonNull
  public final AppCompatTextView offerTitleSingleTv;

  @NonNull
  public final AppCompatImageView offerTitleTagIcon;

  @NonNull
  public final AppCompatTextView offerTitleTv;

  @Bindable
  protected PromotionUiBean mBean;

  protected CydlOfferDetailsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponDialogTitleTv,
      RecyclerView mRecyclerView,
      AppCompatTextView offerContentTv,
      AppCompatTextView offerRuleDescTv,
      AppCompatTextView offerTagTv,
      AppCompatTextView offerTitleSingleTv,
      AppCompatImageView offerTitleTagIcon,
      AppCompatTextView offerTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDialogTitleTv = couponDialogTitleTv;
    this.mRecyclerView = mRecyclerView;
    this.offerContentTv = offerContentTv;
    this.offerRuleDescTv = offerRuleDescTv;
    this.offerTagTv = offerTagTv;
    this.offerTitleSingleTv = offerTitleSingleTv;
    this.offerTitleTagIcon = offerTitleTagIcon;
    this.offerTitleTv = offerTitleTv;
  }

  public abstract void setBean(@Nullable PromotionUiBean bean);

  @Nullable
  public PromotionUiBean getBean() {
    return mBean;
  }

  @NonNull
  public static CydlOfferDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlOfferDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlOfferDetailsItemViewBinding>inflateInternal(inflater, R.layout.cydl_offer_details_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CydlOfferDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlOfferDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlOfferDetailsItemViewBinding>inflateInternal(inflater, R.layout.cydl_offer_details_item_view, null, false, component);
  }

  public static CydlOfferDetailsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlOfferDetailsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlOfferDetailsItemViewBinding)bind(component, view, R.layout.cydl_offer_details_item_view);
  }
}
