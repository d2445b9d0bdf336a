/*
 * Gives typed access to seven views of the user_role_view layout: two RecyclerViews, four
 * AppCompatTextViews and one ConstraintLayout, all final and set once in the constructor. The
 * binding holds no bindable variables, so callers fill the lists and texts themselves through
 * these fields. Instances come from the static inflate overloads, which create the view tree, or
 * from bind, which wraps a view already inflated from this layout. Each path reaches the base
 * class with R.layout.user_role_view and uses DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class UserRoleViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roleMerchantRv;

  /**
   * Despite the Rv suffix, this field is an AppCompatTextView, so it offers no adapter or list
   * methods.
   */
  @NonNull
  public final AppCompatTextView roleSelectStoreRv;

  @NonNull
  public final RecyclerView roleStaffRv;

  @NonNull
  public final AppCompatTextView roleStaffTv;

  @NonNull
  public final ConstraintLayout roleStoreContainer;

  @NonNull
  public final AppCompatTextView roleStoreTv;

  @NonNull
  public final AppCompatTextView roleTypeTv;

  /**
   * Parameters follow alphabetical field order rather than layout order, and the subclass relies
   * on this order when it passes array slots.
   */
  protected UserRoleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roleMerchantRv, AppCompatTextView roleSelectStoreRv, RecyclerView roleStaffRv,
      AppCompatTextView roleStaffTv, ConstraintLayout roleStoreContainer,
      AppCompatTextView roleStoreTv, AppCompatTextView roleTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleMerchantRv = roleMerchantRv;
    this.roleSelectStoreRv = roleSelectStoreRv;
    this.roleStaffRv = roleStaffRv;
    this.roleStaffTv = roleStaffTv;
    this.roleStoreContainer = roleStoreContainer;
    this.roleStoreTv = roleStoreTv;
    this.roleTypeTv = roleTypeTv;
  }

  public static UserRoleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRoleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRoleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.user_role_view.
    return (UserRoleViewBinding)bind(component, view, R.layout.user_role_view);
  }

  @Deprecated
  @NonNull
  public static UserRoleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserRoleViewBinding)inflateInternal(inflater, R.layout.user_role_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserRoleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRoleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() to a container
    // itself.
    return (UserRoleViewBinding)inflateInternal(inflater, R.layout.user_role_view, null, false, component);
  }
}
