/*
 * Typed holder for the user_role_item layout: one button, roleMerchantTv, and a bindable
 * UserRoleBean kept in mBean. The implementation in this package stores the bean in setBean and
 * schedules an update that copies the bean's role name into the button. getBean returns whatever
 * was last stored, or null before any set. The static bind and inflate overloads all resolve to
 * the base class with R.layout.user_role_item, and use DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.UserRoleBean;

public abstract class UserRoleItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can write it in setBean and read it when it binds views.
   */
  @Bindable
  protected UserRoleBean mBean;

  @NonNull
  public final AppCompatButton roleMerchantTv;

  protected UserRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton roleMerchantTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleMerchantTv = roleMerchantTv;
  }

  public static UserRoleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Storing a bean does not change the view at once; the implementation marks the binding dirty,
   * and the text is written on the next rebind.
   */
  public abstract void setBean(@Nullable UserRoleBean bean);

  @Nullable
  public UserRoleBean getBean() {
    return mBean;
  }

  @Deprecated
  public static UserRoleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRoleItemBinding)bind(component, view, R.layout.user_role_item);
  }

  @Deprecated
  @NonNull
  public static UserRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserRoleItemBinding)inflateInternal(inflater, R.layout.user_role_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() to a container
    // itself.
    return (UserRoleItemBinding)inflateInternal(inflater, R.layout.user_role_item, null, false, component);
  }
}
