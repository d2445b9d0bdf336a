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

/**
 * Typed holder for R.layout.consent_privacy_agreement_dialog.
 */
public abstract class ConsentPrivacyAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView disagreeTv;

  protected ConsentPrivacyAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv,
      TextView disagreeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.disagreeTv = disagreeTv;
  }

  @NonNull
  public static ConsentPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsentPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentPrivacyAgreementDialogBinding>inflateInternal(inflater, R.layout.consent_privacy_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsentPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsentPrivacyAgreementDialogBinding>inflateInternal(inflater, R.layout.consent_privacy_agreement_dialog, null, false, component);
  }

  public static ConsentPrivacyAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentPrivacyAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsentPrivacyAgreementDialogBinding)bind(component, view, R.layout.consent_privacy_agreement_dialog);
  }
}
