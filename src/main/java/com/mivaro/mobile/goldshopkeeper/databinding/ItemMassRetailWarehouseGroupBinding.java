/*
 * Holds typed references to the root ConstraintLayout and the warehouse-name text view of the
 * item_mass_retail_warehouse_group layout, plus the ValidAllotGroup item that the group header
 * shows. Instances come from the inflate overloads, which inflate the layout, or from bind, which
 * wraps an existing view. The shorter overloads add the default binding component and delegate to
 * the longer ones, and the subclass that implements setItem decides how the item reaches the view.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp;

public abstract class ItemMassRetailWarehouseGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemV;

  @NonNull
  public final AppCompatTextView itemWarehouseName;

  @Bindable
  protected MassRetailResp.ValidAllotGroup mItem;

  protected ItemMassRetailWarehouseGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemV, AppCompatTextView itemWarehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemV = itemV;
    this.itemWarehouseName = itemWarehouseName;
  }

  @Nullable
  public MassRetailResp.ValidAllotGroup getItem() {
    return mItem;
  }

  /**
   * Accepts null; the implementation decides when the warehouse-name view is refreshed from the
   * item.
   */
  public abstract void setItem(
      @Nullable MassRetailResp.ValidAllotGroup item);

  @NonNull
  public static ItemMassRetailWarehouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMassRetailWarehouseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMassRetailWarehouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemMassRetailWarehouseGroupBinding>inflateInternal(inflater, R.layout.item_mass_retail_warehouse_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMassRetailWarehouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view stays detached.
    return ViewDataBinding.<ItemMassRetailWarehouseGroupBinding>inflateInternal(inflater, R.layout.item_mass_retail_warehouse_group, null, false, component);
  }

  public static ItemMassRetailWarehouseGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMassRetailWarehouseGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding that the base bind returns for this layout id.
    return (ItemMassRetailWarehouseGroupBinding)bind(component, view, R.layout.item_mass_retail_warehouse_group);
  }
}
