/*
 * Typed handle for the compensatory list fragment layout. It exposes the included empty-view and
 * error-view bindings and the pull-to-refresh list, with the list fragment as its single bindable
 * variable. The bind and inflate factories all resolve to
 * R.layout.lsy_sales_fragment_compensatory_list and cast the result to this type. The concrete
 * subclass implements setContext and turns the fragment's state into the visibility of the two
 * included layouts.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryListFragment;

public abstract class LsySalesFragmentCompensatoryListBinding extends ViewDataBinding {
  /**
   * Included layout bindings, not views; the subclass sets their visibility on getRoot() and runs
   * their own bindings after its own.
   */
  @NonNull
  public final LsyBaseBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final LsyBaseBindingLayoutErrorViewBinding error;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  @Bindable
  protected CompensatoryListFragment mContext;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected LsySalesFragmentCompensatoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyBaseBindingLayoutEmptyViewBinding empty,
      LsyBaseBindingLayoutErrorViewBinding error, PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.error = error;
    this.viewList = viewList;
  }

  public static LsySalesFragmentCompensatoryListBinding bind(@NonNull View view) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesFragmentCompensatoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the compensatory list layout, since that layout id
    // selects the binding built.
    return (LsySalesFragmentCompensatoryListBinding)bind(component, view, R.layout.lsy_sales_fragment_compensatory_list);
  }

  @NonNull
  public static LsySalesFragmentCompensatoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFragmentCompensatoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends its layout
    // parameters.
    return (LsySalesFragmentCompensatoryListBinding)inflateInternal(inflater, R.layout.lsy_sales_fragment_compensatory_list, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesFragmentCompensatoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFragmentCompensatoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return (LsySalesFragmentCompensatoryListBinding)inflateInternal(inflater, R.layout.lsy_sales_fragment_compensatory_list, null, false, component);
  }

  @Nullable
  public CompensatoryListFragment getContext() {
    // Returns the fragment last passed to setContext, or null before any call.
    return mContext;
  }

  /**
   * The fragment given here is the source of the empty and error flags that the subclass reads
   * when binding.
   */
  public abstract void setContext(@Nullable CompensatoryListFragment context);
}
