/*
 * Exposes the views of the employee header layout, an avatar ImageFilterView and three text views,
 * as public final fields. Also holds an EmployeeListViewModel reference for a concrete subclass to
 * set. Static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_modify_employee_header, defaulting to DataBindingUtil's default component.
 * bind wraps a view already inflated from that layout.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel;

public abstract class ActivityModifyEmployeeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView employEditAccountTv;

  @NonNull
  public final ImageFilterView employEditImg;

  @NonNull
  public final AppCompatTextView employEditTipTv;

  @NonNull
  public final AppCompatTextView employEditUserNameTv;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it as is.
   */
  @Bindable
  protected EmployeeListViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the four views come from the subclass's
   * mapping of the inflated header.
   */
  protected ActivityModifyEmployeeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView employEditAccountTv, ImageFilterView employEditImg,
      AppCompatTextView employEditTipTv, AppCompatTextView employEditUserNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employEditAccountTv = employEditAccountTv;
    this.employEditImg = employEditImg;
    this.employEditTipTv = employEditTipTv;
    this.employEditUserNameTv = employEditUserNameTv;
  }

  @NonNull
  public static ActivityModifyEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used with a parent so the header root takes layout params from root; attachToRoot decides
   * whether it is also added.
   */
  @NonNull
  public static ActivityModifyEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_employee_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_employee_header, null, false, component);
  }

  public static ActivityModifyEmployeeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to the header binding type.
   */
  @Deprecated
  public static ActivityModifyEmployeeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityModifyEmployeeHeaderBinding)bind(component, view, R.layout.activity_modify_employee_header);
  }

  /**
   * Abstract: the concrete header binding decides how the stored view model is applied to its
   * views.
   */
  public abstract void setViewModel(@Nullable EmployeeListViewModel viewModel);

  @Nullable
  public EmployeeListViewModel getViewModel() {
    return mViewModel;
  }
}
