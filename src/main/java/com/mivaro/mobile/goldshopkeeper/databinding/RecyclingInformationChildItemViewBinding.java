package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsParamsBean;

/**
 * Typed holder for R.layout.recycling_information_child_item_view.
 */
public abstract class RecyclingInformationChildItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @Bindable
  protected GoodsParamsBean mItem;

  protected RecyclingInformationChildItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  public abstract void setItem(@Nullable GoodsParamsBean item);

  @Nullable
  public GoodsParamsBean getItem() {
    return mItem;
  }

  @NonNull
  public static RecyclingInformationChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclingInformationChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclingInformationChildItemViewBinding>inflateInternal(inflater, R.layout.recycling_information_child_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclingInformationChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclingInformationChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclingInformationChildItemViewBinding>inflateInternal(inflater, R.layout.recycling_information_child_item_view, null, false, component);
  }

  public static RecyclingInformationChildItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclingInformationChildItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclingInformationChildItemViewBinding)bind(component, view, R.layout.recycling_information_child_item_view);
  }
}
