/*
 * Gives typed access to one child row of the cancel-allocation layout, which has six text views.
 * It also holds three bindable values: a CancelAllocationItemVo for the row, an
 * ICancelAllocationView listener and a cancelAllot flag. The setters are abstract, so the concrete
 * subclass decides how each value reaches the views, while the getters here just return the stored
 * fields. Instances come from inflating R.layout.gs_item_cancel_allot_child or from binding an
 * existing view. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that calls
 * ViewDataBinding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.CancelAllocationListResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ICancelAllocationView;

public abstract class GsItemCancelAllotChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemAllotChildAllotNum;

  @NonNull
  public final AppCompatTextView itemAllotChildCancel;

  @NonNull
  public final AppCompatTextView itemAllotChildDivider;

  @NonNull
  public final AppCompatTextView itemAllotChildGoodsName;

  @NonNull
  public final AppCompatTextView itemAllotChildStatus;

  @NonNull
  public final AppCompatTextView itemAllotChildTopDivider;

  /**
   * Starts as false until setCancelAllot is called, and getCancelAllot reads this field directly.
   */
  @Bindable
  protected boolean mCancelAllot;

  /**
   * Null until setChild is called, so getChild can return null.
   */
  @Bindable
  protected CancelAllocationListResult.CancelAllocationItemVo mChild;

  /**
   * Null until setListener is called, and getListener returns it as is.
   */
  @Bindable
  protected ICancelAllocationView mListener;

  /**
   * The six text views are stored in field-name order. The two divider fields are
   * AppCompatTextView too, not plain Views.
   */
  protected GsItemCancelAllotChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemAllotChildAllotNum,
      AppCompatTextView itemAllotChildCancel, AppCompatTextView itemAllotChildDivider,
      AppCompatTextView itemAllotChildGoodsName, AppCompatTextView itemAllotChildStatus,
      AppCompatTextView itemAllotChildTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAllotChildAllotNum = itemAllotChildAllotNum;
    this.itemAllotChildCancel = itemAllotChildCancel;
    this.itemAllotChildDivider = itemAllotChildDivider;
    this.itemAllotChildGoodsName = itemAllotChildGoodsName;
    this.itemAllotChildStatus = itemAllotChildStatus;
    this.itemAllotChildTopDivider = itemAllotChildTopDivider;
  }

  /**
   * Abstract here. getCancelAllot only returns mCancelAllot, so a subclass must store the value
   * there for the getter to reflect it.
   */
  public abstract void setCancelAllot(boolean cancelAllot);

  @NonNull
  public static GsItemCancelAllotChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsItemCancelAllotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gs_item_cancel_allot_child, null, false, component);
  }

  @NonNull
  public static GsItemCancelAllotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsItemCancelAllotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsItemCancelAllotChildBinding>inflateInternal(inflater, R.layout.gs_item_cancel_allot_child, root, attachToRoot, component);
  }

  public static GsItemCancelAllotChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsItemCancelAllotChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and casts it to this type.
    return (GsItemCancelAllotChildBinding)bind(component, view, R.layout.gs_item_cancel_allot_child);
  }

  /**
   * getListener reads mListener, so an implementation must assign that field for the getter to see
   * the listener.
   */
  public abstract void setListener(@Nullable ICancelAllocationView listener);

  /**
   * getChild reads mChild, so an implementation must assign that field for the getter to see the
   * row item.
   */
  public abstract void setChild(
      @Nullable CancelAllocationListResult.CancelAllocationItemVo child);

  /**
   * Returns the stored flag without triggering or waiting for a rebind.
   */
  public boolean getCancelAllot() {
    return mCancelAllot;
  }

  @Nullable
  public CancelAllocationListResult.CancelAllocationItemVo getChild() {
    return mChild;
  }

  @Nullable
  public ICancelAllocationView getListener() {
    return mListener;
  }
}
