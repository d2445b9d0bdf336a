package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoInputView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView;

/**
 * Typed holder for R.layout.fragment_gs_recovery_info.
 */
public abstract class FragmentGsRecoveryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemGsRecoveryInfoUpImgBinding chooseImgUpload;

  @NonNull
  public final ItemGsRecoveryInfoCollectionWayBinding collectionWay;

  @NonNull
  public final ItemRecoveryInfoView iriAddress;

  @NonNull
  public final ItemRecoveryInfoInputView iriAddressDetail;

  @NonNull
  public final ItemRecoveryInfoView iriGoodsName;

  @NonNull
  public final ItemRecoveryInfoInputView iriPhone;

  @NonNull
  public final ItemRecoveryInfoView iriTime;

  @NonNull
  public final ItemRecoveryInfoInputView iriUserName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSymbol;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTipsBottom;

  @NonNull
  public final TextView tvTipsRule;

  protected FragmentGsRecoveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemGsRecoveryInfoUpImgBinding chooseImgUpload,
      ItemGsRecoveryInfoCollectionWayBinding collectionWay,
      ItemRecoveryInfoView iriAddress,
      ItemRecoveryInfoInputView iriAddressDetail,
      ItemRecoveryInfoView iriGoodsName,
      ItemRecoveryInfoInputView iriPhone,
      ItemRecoveryInfoView iriTime,
      ItemRecoveryInfoInputView iriUserName,
      TextView tvAmount,
      TextView tvAmountSymbol,
      TextView tvConfirm,
      TextView tvTipsBottom,
      TextView tvTipsRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseImgUpload = chooseImgUpload;
    this.collectionWay = collectionWay;
    this.iriAddress = iriAddress;
    this.iriAddressDetail = iriAddressDetail;
    this.iriGoodsName = iriGoodsName;
    this.iriPhone = iriPhone;
    this.iriTime = iriTime;
    this.iriUserName = iriUserName;
    this.tvAmount = tvAmount;
    this.tvAmountSymbol = tvAmountSymbol;
    this.tvConfirm = tvConfirm;
    this.tvTipsBottom = tvTipsBottom;
    this.tvTipsRule = tvTipsRule;
  }

  @NonNull
  public static FragmentGsRecoveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGsRecoveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGsRecoveryInfoBinding>inflateInternal(inflater, R.layout.fragment_gs_recovery_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGsRecoveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGsRecoveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGsRecoveryInfoBinding>inflateInternal(inflater, R.layout.fragment_gs_recovery_info, null, false, component);
  }

  public static FragmentGsRecoveryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGsRecoveryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGsRecoveryInfoBinding)bind(component, view, R.layout.fragment_gs_recovery_info);
  }
}
