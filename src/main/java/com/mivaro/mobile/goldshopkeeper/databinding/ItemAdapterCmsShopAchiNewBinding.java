package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.item_adapter_cms_shop_achi_new.
 */
public abstract class ItemAdapterCmsShopAchiNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemAdapterCmsShopAchiDistributionReach;

  @NonNull
  public final AppCompatTextView tvItemAdapterCmsShopAchiTaskAmount;

  @NonNull
  public final AppCompatTextView tvItemAdapterCmsShopAchiTaskContent;

  protected ItemAdapterCmsShopAchiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemAdapterCmsShopAchiDistributionReach,
      AppCompatTextView tvItemAdapterCmsShopAchiTaskAmount,
      AppCompatTextView tvItemAdapterCmsShopAchiTaskContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemAdapterCmsShopAchiDistributionReach = tvItemAdapterCmsShopAchiDistributionReach;
    this.tvItemAdapterCmsShopAchiTaskAmount = tvItemAdapterCmsShopAchiTaskAmount;
    this.tvItemAdapterCmsShopAchiTaskContent = tvItemAdapterCmsShopAchiTaskContent;
  }

  @NonNull
  public static ItemAdapterCmsShopAchiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterCmsShopAchiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterCmsShopAchiNewBinding>inflateInternal(inflater, R.layout.item_adapter_cms_shop_achi_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterCmsShopAchiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterCmsShopAchiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterCmsShopAchiNewBinding>inflateInternal(inflater, R.layout.item_adapter_cms_shop_achi_new, null, false, component);
  }

  public static ItemAdapterCmsShopAchiNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterCmsShopAchiNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdapterCmsShopAchiNewBinding)bind(component, view, R.layout.item_adapter_cms_shop_achi_new);
  }
}
