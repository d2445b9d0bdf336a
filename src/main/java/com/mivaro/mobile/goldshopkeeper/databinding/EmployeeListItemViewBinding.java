package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeListVO;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;

/**
 * Typed holder for R.layout.employee_list_item_view.
 */
public abstract class EmployeeListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView employeeAccountTv;

  @NonNull
  public final ImageView employeeAvatarImg;

  @NonNull
  public final TextView employeeDeleteBtn;

  @NonNull
  public final TextView employeeEditBtn;

  @NonNull
  public final TagsFixedHorizonLayout employeeLabelTfh;

  @NonNull
  public final TextView employeeNameTv;

  @NonNull
  public final TextView employeeStoreTv;

  @Bindable
  protected EmployeeListVO mBean;

  protected EmployeeListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView employeeAccountTv,
      ImageView employeeAvatarImg,
      TextView employeeDeleteBtn,
      TextView employeeEditBtn,
      TagsFixedHorizonLayout employeeLabelTfh,
      TextView employeeNameTv,
      TextView employeeStoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeAccountTv = employeeAccountTv;
    this.employeeAvatarImg = employeeAvatarImg;
    this.employeeDeleteBtn = employeeDeleteBtn;
    this.employeeEditBtn = employeeEditBtn;
    this.employeeLabelTfh = employeeLabelTfh;
    this.employeeNameTv = employeeNameTv;
    this.employeeStoreTv = employeeStoreTv;
  }

  public abstract void setBean(@Nullable EmployeeListVO bean);

  @Nullable
  public EmployeeListVO getBean() {
    return mBean;
  }

  @NonNull
  public static EmployeeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployeeListItemViewBinding>inflateInternal(inflater, R.layout.employee_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmployeeListItemViewBinding>inflateInternal(inflater, R.layout.employee_list_item_view, null, false, component);
  }

  public static EmployeeListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmployeeListItemViewBinding)bind(component, view, R.layout.employee_list_item_view);
  }
}
