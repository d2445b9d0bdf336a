/*
 * Abstract binding for the cydl_reservation_rules_dialog layout, holding a close button, a content
 * text view and a title as final fields. Its static inflate and bind methods are the entry points.
 * The short forms add DataBindingUtil.getDefaultComponent() and forward to the overloads annotated
 * @Deprecated, which call inflateInternal or bind with this layout's id.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlReservationRulesDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * The views arrive in alphabetical field order and are assigned once; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected CydlReservationRulesDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton dialogClose, AppCompatTextView dialogContent,
      AppCompatTextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static CydlReservationRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlReservationRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent attachment and no parent layout params.
    return ViewDataBinding.<CydlReservationRulesDialogBinding>inflateInternal(inflater, R.layout.cydl_reservation_rules_dialog, null, false, component);
  }

  @NonNull
  public static CydlReservationRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root supplies layout params; attachToRoot decides whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlReservationRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here.
    return ViewDataBinding.<CydlReservationRulesDialogBinding>inflateInternal(inflater, R.layout.cydl_reservation_rules_dialog, root, attachToRoot, component);
  }

  public static CydlReservationRulesDialogBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlReservationRulesDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a cydl_reservation_rules_dialog layout for this cast to
    // succeed.
    return (CydlReservationRulesDialogBinding)bind(component, view, R.layout.cydl_reservation_rules_dialog);
  }
}
