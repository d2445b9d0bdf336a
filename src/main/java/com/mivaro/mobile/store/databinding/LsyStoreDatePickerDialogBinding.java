package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_date_picker_dialog: cancel and confirm buttons over the included month animator.
 */
public abstract class LsyStoreDatePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final LsyStoreDatePickerViewAnimatorBinding bottomAnimatorView;

  @NonNull
  public final AppCompatTextView btnDialogCancel;

  @NonNull
  public final AppCompatTextView btnDialogSure;

  protected LsyStoreDatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsyStoreDatePickerViewAnimatorBinding bottomAnimatorView,
      AppCompatTextView btnDialogCancel,
      AppCompatTextView btnDialogSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAnimatorView = bottomAnimatorView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogSure = btnDialogSure;
  }

  @NonNull
  public static LsyStoreDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreDatePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreDatePickerDialogBinding)inflateInternal(inflater, R.layout.lsy_store_date_picker_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreDatePickerDialogBinding)inflateInternal(inflater, R.layout.lsy_store_date_picker_dialog, null, false, component);
  }

  @Deprecated
  public static LsyStoreDatePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreDatePickerDialogBinding)bind(component, view, R.layout.lsy_store_date_picker_dialog);
  }
}
