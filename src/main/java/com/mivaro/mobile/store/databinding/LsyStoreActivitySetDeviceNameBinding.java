/*
 * Provides typed, final access to the three views of the set-device-name layout and creates
 * instances from it. The public inflate and bind overloads add DataBindingUtil's default component
 * and defer to deprecated overloads. Those pass R.layout.lsy_store_activity_set_device_name to
 * ViewDataBinding, which produces the concrete subclass. That subclass hands the found views to
 * the protected constructor.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivitySetDeviceNameBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatButton, so callers get the button type from this field.
   */
  @NonNull
  public final AppCompatButton completeTv;

  /**
   * Uses the ClearEditText type from com.mivaro.mobile.home.view, so the layout's view at this id
   * must be that class for the binding's cast to succeed.
   */
  @NonNull
  public final ClearEditText setDeviceNameEt;

  @NonNull
  public final AppCompatTextView setDeviceNameTv;

  /**
   * Views arrive in alphabetical order of field names: completeTv, then setDeviceNameEt, then
   * setDeviceNameTv. A subclass must match that order.
   */
  protected LsyStoreActivitySetDeviceNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton completeTv, ClearEditText setDeviceNameEt,
      AppCompatTextView setDeviceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeTv = completeTv;
    this.setDeviceNameEt = setDeviceNameEt;
    this.setDeviceNameTv = setDeviceNameTv;
  }

  @NonNull
  public static LsyStoreActivitySetDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivitySetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the root's XML layout parameters are not
    // applied.
    return ViewDataBinding.<LsyStoreActivitySetDeviceNameBinding>inflateInternal(inflater, R.layout.lsy_store_activity_set_device_name, null, false, component);
  }

  @NonNull
  public static LsyStoreActivitySetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivitySetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<LsyStoreActivitySetDeviceNameBinding>inflateInternal(inflater, R.layout.lsy_store_activity_set_device_name, root, attachToRoot, component);
  }

  @NonNull
  public static LsyStoreActivitySetDeviceNameBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivitySetDeviceNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper resolving this layout id to a subclass of this class.
    return (LsyStoreActivitySetDeviceNameBinding)bind(component, view, R.layout.lsy_store_activity_set_device_name);
  }
}
