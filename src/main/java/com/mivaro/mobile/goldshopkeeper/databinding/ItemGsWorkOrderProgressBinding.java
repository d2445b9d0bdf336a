/*
 * Abstract binding for one row of a work-order progress list. It keeps final references to the
 * name, description and time text views, the point image, a text view used as a line, and the root
 * ConstraintLayout, plus two bindable values: mItem, a WorkOrderDetailResp.DispatchProgress, and
 * mIndex. The static inflate and bind methods create the concrete subclass for layout
 * item_gs_work_order_progress through ViewDataBinding. setItem and setIndex are implemented in
 * that subclass, and the getters return the stored values, which are null until set.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;

public abstract class ItemGsWorkOrderProgressBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemProgressDesc;

  @NonNull
  public final AppCompatTextView itemProgressLineV;

  @NonNull
  public final AppCompatTextView itemProgressName;

  @NonNull
  public final AppCompatImageView itemProgressPoint;

  @NonNull
  public final AppCompatTextView itemProgressTime;

  @NonNull
  public final ConstraintLayout itemV;

  /**
   * Written by the subclass's setIndex; getIndex simply returns it.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected WorkOrderDetailResp.DispatchProgress mItem;

  /**
   * Receives views the subclass has already looked up, in the same order as the subclass's call,
   * and keeps them in final fields.
   */
  protected ItemGsWorkOrderProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemProgressDesc,
      AppCompatTextView itemProgressLineV, AppCompatTextView itemProgressName,
      AppCompatImageView itemProgressPoint, AppCompatTextView itemProgressTime,
      ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressDesc = itemProgressDesc;
    this.itemProgressLineV = itemProgressLineV;
    this.itemProgressName = itemProgressName;
    this.itemProgressPoint = itemProgressPoint;
    this.itemProgressTime = itemProgressTime;
    this.itemV = itemV;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable WorkOrderDetailResp.DispatchProgress item);

  @Nullable
  public WorkOrderDetailResp.DispatchProgress getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemGsWorkOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view to a container.
   */
  @NonNull
  public static ItemGsWorkOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGsWorkOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGsWorkOrderProgressBinding>inflateInternal(inflater, R.layout.item_gs_work_order_progress, root, attachToRoot, component);
  }

  /**
   * Passes null for the parent and false for attaching, so the returned root view is detached.
   */
  @NonNull
  @Deprecated
  public static ItemGsWorkOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGsWorkOrderProgressBinding>inflateInternal(inflater, R.layout.item_gs_work_order_progress, null, false, component);
  }

  /**
   * Wraps an already inflated row view using the default binding component.
   */
  public static ItemGsWorkOrderProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGsWorkOrderProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_gs_work_order_progress.
    return (ItemGsWorkOrderProgressBinding)bind(component, view, R.layout.item_gs_work_order_progress);
  }
}
