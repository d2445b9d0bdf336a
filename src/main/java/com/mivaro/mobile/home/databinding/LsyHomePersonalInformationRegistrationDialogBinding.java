/*
 * Base binding type for the registration dialog. It exposes seven views as final fields, holds the
 * bindable PersonalInfoController and offers bind and inflate factories for
 * R.layout.lsy_home_personal_information_registration_dialog. The implementation subclass supplies
 * setController, which stores mController and requests a rebind; getController returns whatever
 * was last set, or null before that. Factories without a component argument use DataBindingUtil's
 * default component, and the deprecated overloads accept a component explicitly.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.controller.PersonalInfoController;
import com.mivaro.mobile.home.ui.widget.PersonalInfoItemView;

public abstract class LsyHomePersonalInformationRegistrationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView infoTitleTv;

  @NonNull
  public final AppCompatTextView personalDescTv;

  /**
   * The three PersonalInfoItemView rows receive fixed titles, hints and select flags from the
   * implementation's executeBindings.
   */
  @NonNull
  public final PersonalInfoItemView personalIdsTv;

  @NonNull
  public final AppCompatImageView personalInfoClose;

  @NonNull
  public final PersonalInfoItemView personalNameTv;

  @NonNull
  public final PersonalInfoItemView personalRegionTv;

  /**
   * Send button whose enabled state, text color and background follow the controller's
   * isEnableSubmitObj in the implementation.
   */
  @NonNull
  public final AppCompatButton personalSendTv;

  @Bindable
  protected PersonalInfoController mController;

  protected LsyHomePersonalInformationRegistrationDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView infoTitleTv,
      AppCompatTextView personalDescTv, PersonalInfoItemView personalIdsTv,
      AppCompatImageView personalInfoClose, PersonalInfoItemView personalNameTv,
      PersonalInfoItemView personalRegionTv, AppCompatButton personalSendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTitleTv = infoTitleTv;
    this.personalDescTv = personalDescTv;
    this.personalIdsTv = personalIdsTv;
    this.personalInfoClose = personalInfoClose;
    this.personalNameTv = personalNameTv;
    this.personalRegionTv = personalRegionTv;
    this.personalSendTv = personalSendTv;
  }

  /**
   * Implemented by the subclass, which also marks a dirty bit and schedules a rebind; assigning
   * mController directly would skip both.
   */
  public abstract void setController(@Nullable PersonalInfoController controller);

  @Nullable
  public PersonalInfoController getController() {
    return mController;
  }

  public static LsyHomePersonalInformationRegistrationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both public inflate overloads pass the default component to inflateInternal; attachToRoot
   * decides whether the new root is added to the given parent.
   */
  @NonNull
  public static LsyHomePersonalInformationRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyHomePersonalInformationRegistrationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyHomePersonalInformationRegistrationDialogBinding)bind(component, view, R.layout.lsy_home_personal_information_registration_dialog);
  }

  @Deprecated
  @NonNull
  public static LsyHomePersonalInformationRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LsyHomePersonalInformationRegistrationDialogBinding)inflateInternal(inflater, R.layout.lsy_home_personal_information_registration_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LsyHomePersonalInformationRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePersonalInformationRegistrationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LsyHomePersonalInformationRegistrationDialogBinding)inflateInternal(inflater, R.layout.lsy_home_personal_information_registration_dialog, null, false, component);
  }
}
