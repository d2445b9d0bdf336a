package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatia.smbcloudbizcommon.dialog.datepicker.AccessibleDateAnimator;
import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_date_picker_view_animator: the animator that holds the month pages.
 */
public abstract class LsyStoreDatePickerViewAnimatorBinding extends ViewDataBinding {
  @NonNull
  public final AccessibleDateAnimator mdtpAnimator;

  protected LsyStoreDatePickerViewAnimatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessibleDateAnimator mdtpAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdtpAnimator = mdtpAnimator;
  }

  @NonNull
  public static LsyStoreDatePickerViewAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreDatePickerViewAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreDatePickerViewAnimatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreDatePickerViewAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreDatePickerViewAnimatorBinding)inflateInternal(inflater, R.layout.lsy_store_date_picker_view_animator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreDatePickerViewAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreDatePickerViewAnimatorBinding)inflateInternal(inflater, R.layout.lsy_store_date_picker_view_animator, null, false, component);
  }

  @Deprecated
  public static LsyStoreDatePickerViewAnimatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreDatePickerViewAnimatorBinding)bind(component, view, R.layout.lsy_store_date_picker_view_animator);
  }
}
