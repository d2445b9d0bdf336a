package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.activity_exchange_to_pay.
 */
public abstract class ActivityExchangeToPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementDesc;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @Bindable
  protected OnClickListener mClick;

  protected ActivityExchangeToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementDesc,
      ImageView close,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementDesc = agreementDesc;
    this.close = close;
    this.confirm = confirm;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityExchangeToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeToPayBinding>inflateInternal(inflater, R.layout.activity_exchange_to_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeToPayBinding>inflateInternal(inflater, R.layout.activity_exchange_to_pay, null, false, component);
  }

  public static ActivityExchangeToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeToPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeToPayBinding)bind(component, view, R.layout.activity_exchange_to_pay);
  }
}
