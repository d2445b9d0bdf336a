/*
 * Typed view holder for the cut-price list screen layout, exposing the included empty-state and
 * network-error layouts, the pull-to-refresh list and a bindable CutPriceListFragment that drives
 * them. Every static inflate and bind overload resolves through ViewDataBinding with this layout's
 * resource id, and the non-deprecated ones supply DataBindingUtil's default component. setContext
 * is left abstract for the subclass that maps the views and applies the bindings.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceListFragment;

@SuppressWarnings("unchecked")
public abstract class LsyPosSalesFragmentCutPriceListBinding extends ViewDataBinding {
  @NonNull
  public final LsyPosSalesBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final LsyBaseDatabindingPscNetErrorBinding error;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  /**
   * getContext reads this back; the subclass's setContext stores into it, and it stays null until
   * a context is set.
   */
  @Bindable
  protected CutPriceListFragment mContext;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount sizes the slots for
   * the observed fields that the subclass registers.
   */
  protected LsyPosSalesFragmentCutPriceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyPosSalesBindingLayoutEmptyViewBinding empty,
      LsyBaseDatabindingPscNetErrorBinding error, PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.error = error;
    this.viewList = viewList;
  }

  /**
   * The subclass stores the fragment and schedules a rebind; passing null hides both state layouts
   * on the next pass.
   */
  public abstract void setContext(@Nullable CutPriceListFragment context);

  @Nullable
  public CutPriceListFragment getContext() {
    return mContext;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the view is added to root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static LsyPosSalesFragmentCutPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesFragmentCutPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesFragmentCutPriceListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_cut_price_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static LsyPosSalesFragmentCutPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesFragmentCutPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesFragmentCutPriceListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_cut_price_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LsyPosSalesFragmentCutPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesFragmentCutPriceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesFragmentCutPriceListBinding)bind(component, view, R.layout.lsy_pos_sales_fragment_cut_price_list);
  }
}
