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

/**
 * Typed holder for R.layout.cydl_explanation_purchase_price_dialog_view.
 */
public abstract class CydlExplanationPurchasePriceDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogEstimatedDescTv;

  @NonNull
  public final AppCompatTextView dialogEstimatedProfitabilityTv;

  @NonNull
  public final AppCompatTextView dialogListingPriceTv;

  @NonNull
  public final AppCompatTextView dialogPurchasablePriceTv;

  @NonNull
  public final AppCompatTextView dialogSureTv;

  protected CydlExplanationPurchasePriceDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogEstimatedDescTv,
      AppCompatTextView dialogEstimatedProfitabilityTv,
      AppCompatTextView dialogListingPriceTv,
      AppCompatTextView dialogPurchasablePriceTv,
      AppCompatTextView dialogSureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEstimatedDescTv = dialogEstimatedDescTv;
    this.dialogEstimatedProfitabilityTv = dialogEstimatedProfitabilityTv;
    this.dialogListingPriceTv = dialogListingPriceTv;
    this.dialogPurchasablePriceTv = dialogPurchasablePriceTv;
    this.dialogSureTv = dialogSureTv;
  }

  @NonNull
  public static CydlExplanationPurchasePriceDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlExplanationPurchasePriceDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlExplanationPurchasePriceDialogViewBinding>inflateInternal(inflater, R.layout.cydl_explanation_purchase_price_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static CydlExplanationPurchasePriceDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlExplanationPurchasePriceDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlExplanationPurchasePriceDialogViewBinding>inflateInternal(inflater, R.layout.cydl_explanation_purchase_price_dialog_view, null, false, component);
  }

  public static CydlExplanationPurchasePriceDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlExplanationPurchasePriceDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlExplanationPurchasePriceDialogViewBinding)bind(component, view, R.layout.cydl_explanation_purchase_price_dialog_view);
  }
}
