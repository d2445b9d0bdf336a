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
 * Typed holder for R.layout.activity_agreement_sign_confirm.
 */
public abstract class ActivityAgreementSignConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementDesc;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @Bindable
  protected OnClickListener mClick;

  protected ActivityAgreementSignConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementDesc,
      TextView agreementTitle,
      ImageView close,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementDesc = agreementDesc;
    this.agreementTitle = agreementTitle;
    this.close = close;
    this.confirm = confirm;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAgreementSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementSignConfirmBinding>inflateInternal(inflater, R.layout.activity_agreement_sign_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementSignConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementSignConfirmBinding>inflateInternal(inflater, R.layout.activity_agreement_sign_confirm, null, false, component);
  }

  public static ActivityAgreementSignConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementSignConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementSignConfirmBinding)bind(component, view, R.layout.activity_agreement_sign_confirm);
  }
}
