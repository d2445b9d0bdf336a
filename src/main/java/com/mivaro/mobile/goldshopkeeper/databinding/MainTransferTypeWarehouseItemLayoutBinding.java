/*
 * Gives typed access to five views of the transfer type warehouse item layout: two plain Views,
 * two image views and one text view. It also provides the static methods that inflate or bind
 * R.layout.main_transfer_type_warehouse_item_layout. The overloads without a component route
 * through DataBindingUtil's default, and the others call inflateInternal or the base bind
 * directly. No variable or getter is declared, so callers set content on the fields themselves.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class MainTransferTypeWarehouseItemLayoutBinding extends ViewDataBinding {
  /**
   * line0 and line1 are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView questionMarkIv;

  @NonNull
  public final AppCompatImageView shopImageIv;

  @NonNull
  public final AppCompatTextView shopNameTv;

  /**
   * A subclass must pass the five views in this exact order; a swapped pair of image views would
   * not be caught by the types.
   */
  protected MainTransferTypeWarehouseItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line0, View line1, AppCompatImageView questionMarkIv,
      AppCompatImageView shopImageIv, AppCompatTextView shopNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line0 = line0;
    this.line1 = line1;
    this.questionMarkIv = questionMarkIv;
    this.shopImageIv = shopImageIv;
    this.shopNameTv = shopNameTv;
  }

  @NonNull
  public static MainTransferTypeWarehouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTransferTypeWarehouseItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTransferTypeWarehouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate the same layout id; component may be null.
    return ViewDataBinding.<MainTransferTypeWarehouseItemLayoutBinding>inflateInternal(inflater, R.layout.main_transfer_type_warehouse_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainTransferTypeWarehouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTransferTypeWarehouseItemLayoutBinding>inflateInternal(inflater, R.layout.main_transfer_type_warehouse_item_layout, null, false, component);
  }

  public static MainTransferTypeWarehouseItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root inflated from this layout, since the base bind checks it against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTransferTypeWarehouseItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (MainTransferTypeWarehouseItemLayoutBinding)bind(component, view, R.layout.main_transfer_type_warehouse_item_layout);
  }
}
