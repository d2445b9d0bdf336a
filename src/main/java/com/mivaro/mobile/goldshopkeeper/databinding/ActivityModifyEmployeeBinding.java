/*
 * Exposes the employee-edit screen's views as public final fields, including the nested binding
 * for the included header layout. Also holds the EmployeeListViewModel variable that subclasses
 * store through setViewModel. The static inflate overloads funnel into
 * ViewDataBinding.inflateInternal for R.layout.activity_modify_employee, using DataBindingUtil's
 * default component when none is given. bind wraps an already inflated view. setViewModel is left
 * to the concrete subclass, while getViewModel reads the protected field.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget.UserRoleView;

public abstract class ActivityModifyEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton employSaveBtn;

  /**
   * A binding object for the included header layout rather than a View; its own views are reached
   * through it, e.g. employeeHeaderView.employEditImg.
   */
  @NonNull
  public final ActivityModifyEmployeeHeaderBinding employeeHeaderView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView roleDescTv;

  @NonNull
  public final UserRoleView roleSelectView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected EmployeeListViewModel mViewModel;

  /**
   * Subclasses pass the views and header binding they located; _localFieldCount is forwarded to
   * ViewDataBinding, which sizes its field-listener slots from it.
   */
  protected ActivityModifyEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton employSaveBtn,
      ActivityModifyEmployeeHeaderBinding employeeHeaderView, RecyclerView mRecyclerView,
      AppCompatTextView roleDescTv, UserRoleView roleSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employSaveBtn = employSaveBtn;
    this.employeeHeaderView = employeeHeaderView;
    this.mRecyclerView = mRecyclerView;
    this.roleDescTv = roleDescTv;
    this.roleSelectView = roleSelectView;
  }

  @NonNull
  public static ActivityModifyEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal so the returned object is built for this layout id with the
    // given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_employee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_employee, null, false, component);
  }

  /**
   * For a view already inflated from activity_modify_employee; the result is cast to this type.
   */
  public static ActivityModifyEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyEmployeeBinding)bind(component, view, R.layout.activity_modify_employee);
  }

  public abstract void setViewModel(@Nullable EmployeeListViewModel viewModel);

  @Nullable
  public EmployeeListViewModel getViewModel() {
    return mViewModel;
  }
}
