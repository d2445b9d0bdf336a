/*
 * Declares the typed binding for the activity_mining_sales layout. It exposes the add button, the
 * tip text, a custom pager and its scroll tab indicator, plus the nested binding of the included
 * employee header. It declares no bindable variables. Beyond direct view access it only offers
 * static inflate and bind overloads, each of which passes this layout's resource id to
 * ViewDataBinding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

public abstract class ActivityMiningSalesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton employAddBtn;

  /**
   * The included header layout is reached through its own binding object rather than a view, so
   * its views and variables are accessed through this field.
   */
  @NonNull
  public final EmployeeManagementHeaderBinding employHeaderView;

  @NonNull
  public final AppCompatTextView employTipTv;

  @NonNull
  public final SViewPager miningSalesViewPage;

  @NonNull
  public final ScrollIndicatorView moretabIndicator;

  /**
   * Views arrive already located by the subclass; _localFieldCount counts observed fields, and the
   * subclass counts the header binding among them.
   */
  protected ActivityMiningSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton employAddBtn, EmployeeManagementHeaderBinding employHeaderView,
      AppCompatTextView employTipTv, SViewPager miningSalesViewPage,
      ScrollIndicatorView moretabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employAddBtn = employAddBtn;
    this.employHeaderView = employHeaderView;
    this.employTipTv = employTipTv;
    this.miningSalesViewPage = miningSalesViewPage;
    this.moretabIndicator = moretabIndicator;
  }

  /**
   * Inflates with the default binding component and no parent view.
   */
  @NonNull
  public static ActivityMiningSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the inflated view to
   * it.
   */
  @NonNull
  public static ActivityMiningSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiningSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout's resource id.
    return ViewDataBinding.<ActivityMiningSalesBinding>inflateInternal(inflater, R.layout.activity_mining_sales, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMiningSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMiningSalesBinding>inflateInternal(inflater, R.layout.activity_mining_sales, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating.
   */
  public static ActivityMiningSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiningSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved by layout id is cast down to this class.
    return (ActivityMiningSalesBinding)bind(component, view, R.layout.activity_mining_sales);
  }
}
