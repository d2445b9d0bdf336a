/*
 * Defines the typed view holder for the lsy_home_new_floor46 layout, with final references to a
 * LinearLayoutCompat, a TabLayout, an AutoHeightViewPager and the RelativeLayout around that
 * pager. The static factories either inflate the layout or attach to a view that is already
 * inflated. Each overload without a component argument fetches DataBindingUtil's default component
 * and calls the overload that takes one. That overload passes R.layout.lsy_home_new_floor46 to
 * ViewDataBinding and casts the result to this type.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.widget.AutoHeightViewPager;

public abstract class LsyHomeNewFloor46Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat floor47Layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AutoHeightViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerContainer;

  /**
   * Subclasses pass in the views they have already found. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected LsyHomeNewFloor46Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat floor47Layout, TabLayout tabLayout, AutoHeightViewPager viewPager,
      RelativeLayout viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floor47Layout = floor47Layout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  public static LsyHomeNewFloor46Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeNewFloor46Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyHomeNewFloor46Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that must already come from lsy_home_new_floor46, because
    // the layout id is fixed here.
    return (LsyHomeNewFloor46Binding)bind(component, view, R.layout.lsy_home_new_floor46);
  }

  @Deprecated
  @NonNull
  public static LsyHomeNewFloor46Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeNewFloor46Binding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_home_new_floor46, root, attachToRoot, component);
  }

  @NonNull
  public static LsyHomeNewFloor46Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeNewFloor46Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view hierarchy, so the caller must
    // add the root to a container itself.
    return (LsyHomeNewFloor46Binding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_home_new_floor46, null, false, component);
  }
}
