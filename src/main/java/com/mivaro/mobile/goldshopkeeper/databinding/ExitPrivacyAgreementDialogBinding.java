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
 * Typed holder for R.layout.exit_privacy_agreement_dialog.
 */
public abstract class ExitPrivacyAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView lookAgainTv;

  @NonNull
  public final TextView signOutTv;

  protected ExitPrivacyAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lookAgainTv,
      TextView signOutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookAgainTv = lookAgainTv;
    this.signOutTv = signOutTv;
  }

  @NonNull
  public static ExitPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExitPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitPrivacyAgreementDialogBinding>inflateInternal(inflater, R.layout.exit_privacy_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExitPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExitPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExitPrivacyAgreementDialogBinding>inflateInternal(inflater, R.layout.exit_privacy_agreement_dialog, null, false, component);
  }

  public static ExitPrivacyAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitPrivacyAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExitPrivacyAgreementDialogBinding)bind(component, view, R.layout.exit_privacy_agreement_dialog);
  }
}
