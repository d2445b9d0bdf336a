/*
 * Declares the typed handle for the one-click forward fragment layout, exposing six views by id:
 * two recycler views, a back view, a smart refresh container, a loading-error view and a
 * constraint Group. It declares no bindable variables, so callers work with the views directly.
 * The static bind and inflate overloads either wrap an existing root or inflate
 * lsy_pos_sales_fragment_one_click_forward, using the default binding component unless another is
 * given.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Abstract, so instances come only from bind or inflate, which return a layout-specific subclass
 * cast to this type.
 */
public abstract class LsyPosSalesFragmentOneClickForwardBinding extends ViewDataBinding {
  @NonNull
  public final View leftBackView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LsyLoadingErrorView loadErrLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rightRecyclerView;

  /**
   * A constraintlayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group showView;

  /**
   * Only the views are stored here; _root and _localFieldCount go to ViewDataBinding, which keeps
   * the root and the observable slot count.
   */
  protected LsyPosSalesFragmentOneClickForwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View leftBackView, RecyclerView leftRecyclerView,
      LsyLoadingErrorView loadErrLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rightRecyclerView, Group showView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBackView = leftBackView;
    this.leftRecyclerView = leftRecyclerView;
    this.loadErrLayout = loadErrLayout;
    this.refreshLayout = refreshLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.showView = showView;
  }

  public static LsyPosSalesFragmentOneClickForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesFragmentOneClickForwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesFragmentOneClickForwardBinding)bind(component, view, R.layout.lsy_pos_sales_fragment_one_click_forward);
  }

  @NonNull
  public static LsyPosSalesFragmentOneClickForwardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesFragmentOneClickForwardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached until the caller
    // adds getRoot() to a view group.
    return (LsyPosSalesFragmentOneClickForwardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_one_click_forward, null, false, component);
  }

  @NonNull
  public static LsyPosSalesFragmentOneClickForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesFragmentOneClickForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyPosSalesFragmentOneClickForwardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_one_click_forward, root, attachToRoot, component);
  }
}
