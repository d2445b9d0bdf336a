package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.activity_employee_search.
 */
public abstract class ActivityEmployeeSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView employeeDeleteBtn;

  @NonNull
  public final LinearLayout employeeHistoryBar;

  @NonNull
  public final EditText employeeSearchEdit;

  @NonNull
  public final RecyclerView mRecyclerView;

  protected ActivityEmployeeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn,
      LinearLayout containerBack,
      ImageView employeeDeleteBtn,
      LinearLayout employeeHistoryBar,
      EditText employeeSearchEdit,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.containerBack = containerBack;
    this.employeeDeleteBtn = employeeDeleteBtn;
    this.employeeHistoryBar = employeeHistoryBar;
    this.employeeSearchEdit = employeeSearchEdit;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ActivityEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeSearchBinding>inflateInternal(inflater, R.layout.activity_employee_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeSearchBinding>inflateInternal(inflater, R.layout.activity_employee_search, null, false, component);
  }

  public static ActivityEmployeeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmployeeSearchBinding)bind(component, view, R.layout.activity_employee_search);
  }
}
