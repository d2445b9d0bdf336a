/*
 * Exposes the single TextView tvRole of the role_label layout, along with the static ways to get a
 * binding: inflate a new view tree or bind to an existing view. The overloads that take no
 * component forward DataBindingUtil.getDefaultComponent(). Each path reaches the base
 * inflateInternal or bind with R.layout.role_label and casts the result to this type.
 */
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

public abstract class RoleLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRole;

  /**
   * tvRole is fixed at construction; the subclass passes the view it found in the layout.
   */
  protected RoleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRole = tvRole;
  }

  public static RoleLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.role_label.
    return (RoleLabelBinding)bind(component, view, R.layout.role_label);
  }

  @Deprecated
  @NonNull
  public static RoleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoleLabelBinding)inflateInternal(inflater, R.layout.role_label, root, attachToRoot, component);
  }

  @NonNull
  public static RoleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for attaching getRoot()
    // to a container.
    return (RoleLabelBinding)inflateInternal(inflater, R.layout.role_label, null, false, component);
  }
}
