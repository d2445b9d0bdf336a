/*
 * Exposes the views of the cloud warehouse monthly bill detail layout and two bindable variables:
 * the owning CloudWarehouseMonthBillDetailActivity and a click listener. Besides plain text and
 * image views, it holds three nested bindings, for the empty state, the error state and the list
 * header, plus a pull-to-refresh recycler list. Instances come from the inflate and bind
 * factories, which all resolve the same layout id. Values then go in through the abstract setters
 * and come back through the getters.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.CloudWarehouseMonthBillDetailActivity;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

/**
 * Instances come only from inflate or bind, because the constructor is protected and the setters
 * are abstract.
 */
public abstract class LsyMainActivityCloudWarehouseMonthBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currentMonthFee;

  @NonNull
  public final AppCompatTextView currentMonthFeeTitle;

  /**
   * The empty and error states are separate nested bindings, so each state's own views are reached
   * through these objects rather than directly.
   */
  @NonNull
  public final LsyBaseBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final LsyBaseBindingLayoutErrorViewBinding error;

  /**
   * Header binding of type CloudWarehouseMonthBillDetailBinding, a different class from this one,
   * held as a nested binding like empty and error.
   */
  @NonNull
  public final CloudWarehouseMonthBillDetailBinding listTitle;

  @NonNull
  public final AppCompatTextView promptWords;

  @NonNull
  public final AppCompatTextView statusBar;

  @NonNull
  public final AppCompatImageView vBack;

  /**
   * A second image view next to vBack in the title area. Clicks on it are not wired in this class.
   */
  @NonNull
  public final AppCompatImageView vHelp;

  @NonNull
  public final AppCompatTextView vTitle;

  /**
   * The list area of the screen, of type PullToRefreshRecyclerView rather than a plain
   * RecyclerView.
   */
  @NonNull
  public final PullToRefreshRecyclerView viewList;

  /**
   * Starts as null. It is set through the abstract setContext.
   */
  @Bindable
  protected CloudWarehouseMonthBillDetailActivity mContext;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters match the fields one to one. The three nested bindings are passed in already
   * created and are stored as given.
   */
  protected LsyMainActivityCloudWarehouseMonthBillDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView currentMonthFee,
      AppCompatTextView currentMonthFeeTitle, LsyBaseBindingLayoutEmptyViewBinding empty,
      LsyBaseBindingLayoutErrorViewBinding error, CloudWarehouseMonthBillDetailBinding listTitle,
      AppCompatTextView promptWords, AppCompatTextView statusBar, AppCompatImageView vBack,
      AppCompatImageView vHelp, AppCompatTextView vTitle, PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentMonthFee = currentMonthFee;
    this.currentMonthFeeTitle = currentMonthFeeTitle;
    this.empty = empty;
    this.error = error;
    this.listTitle = listTitle;
    this.promptWords = promptWords;
    this.statusBar = statusBar;
    this.vBack = vBack;
    this.vHelp = vHelp;
    this.vTitle = vTitle;
    this.viewList = viewList;
  }

  /**
   * Abstract, so the concrete binding defines how the activity reference is stored and applied.
   * Null is allowed.
   */
  public abstract void setContext(@Nullable CloudWarehouseMonthBillDetailActivity context);

  @Nullable
  public CloudWarehouseMonthBillDetailActivity getContext() {
    // Returns the field as it currently stands, which may be null.
    return mContext;
  }

  /**
   * Abstract, like setContext. Null is allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns mClick as it currently stands, which may be null.
    return mClick;
  }

  @NonNull
  public static LsyMainActivityCloudWarehouseMonthBillDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyMainActivityCloudWarehouseMonthBillDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainActivityCloudWarehouseMonthBillDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates lsy_main_activity_cloud_warehouse_month_bill_detail and returns its binding as this
    // type.
    return ViewDataBinding.<LsyMainActivityCloudWarehouseMonthBillDetailBinding>inflateInternal(inflater, R.layout.lsy_main_activity_cloud_warehouse_month_bill_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyMainActivityCloudWarehouseMonthBillDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LsyMainActivityCloudWarehouseMonthBillDetailBinding>inflateInternal(inflater, R.layout.lsy_main_activity_cloud_warehouse_month_bill_detail, null, false, component);
  }

  public static LsyMainActivityCloudWarehouseMonthBillDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyMainActivityCloudWarehouseMonthBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's binding is of this type, so the view must be the root
    // of this layout.
    return (LsyMainActivityCloudWarehouseMonthBillDetailBinding)bind(component, view, R.layout.lsy_main_activity_cloud_warehouse_month_bill_detail);
  }
}
