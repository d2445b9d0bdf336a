package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.viewmodel.StaffDistributionViewModel;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;

/**
 * Typed holder for R.layout.activity_staff_distribution.
 */
public abstract class ActivityStaffDistributionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final EditText et;

  @NonNull
  public final Group groupState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullToRefreshListView lvList;

  @NonNull
  public final TextView tvAllocation;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final EmptyOrErrorViewNewPurchase vError;

  @Bindable
  protected StaffDistributionViewModel mViewmodel;

  protected ActivityStaffDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb,
      DrawerLayout drawer,
      EditText et,
      Group groupState,
      ImageView ivBack,
      PullToRefreshListView lvList,
      TextView tvAllocation,
      TextView tvChange,
      TextView tvScreen,
      EmptyOrErrorViewNewPurchase vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.drawer = drawer;
    this.et = et;
    this.groupState = groupState;
    this.ivBack = ivBack;
    this.lvList = lvList;
    this.tvAllocation = tvAllocation;
    this.tvChange = tvChange;
    this.tvScreen = tvScreen;
    this.vError = vError;
  }

  public abstract void setViewmodel(@Nullable StaffDistributionViewModel viewmodel);

  @Nullable
  public StaffDistributionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStaffDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaffDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffDistributionBinding>inflateInternal(inflater, R.layout.activity_staff_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaffDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffDistributionBinding>inflateInternal(inflater, R.layout.activity_staff_distribution, null, false, component);
  }

  public static ActivityStaffDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStaffDistributionBinding)bind(component, view, R.layout.activity_staff_distribution);
  }
}
