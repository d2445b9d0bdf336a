/*
 * Binding type for the user_binding_device_details layout, holding four picture views and four
 * AppCompatTextView titles as final fields that a subclass constructor fills. The bind and inflate
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those overloads call ViewDataBinding with this layout's id and cast the result to
 * this type.
 */
package com.mivaro.mobile.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.user.R;

public abstract class UserBindingDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View pic1;

  @NonNull
  public final View pic2;

  @NonNull
  public final View pic3;

  @NonNull
  public final View pic4;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView title4;

  /**
   * Protected, so it is reached from a subclass constructor that passes in views already found in
   * the inflated tree; each field is set once here.
   */
  protected UserBindingDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View pic1, View pic2, View pic3, View pic4, AppCompatTextView title1,
      AppCompatTextView title2, AppCompatTextView title3, AppCompatTextView title4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static UserBindingDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBindingDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBindingDeviceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from user_binding_device_details.
    return (UserBindingDeviceDetailsBinding)bind(component, view, R.layout.user_binding_device_details);
  }

  @Deprecated
  @NonNull
  public static UserBindingDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return (UserBindingDeviceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_binding_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static UserBindingDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBindingDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return (UserBindingDeviceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_binding_device_details, null, false, component);
  }
}
