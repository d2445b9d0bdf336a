/*
 * Holds the two views of a simple dialog list row, a text view and a divider view, and supplies
 * static inflate and bind entry points for that layout. It declares no bindable variables, so any
 * text must be set on tv directly.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

public abstract class LsySalesItemGoodsInsufficientDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final View viewLine;

  /**
   * Stores the located views as given and passes _localFieldCount straight to the base class.
   */
  protected LsySalesItemGoodsInsufficientDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tv, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LsySalesItemGoodsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesItemGoodsInsufficientDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemGoodsInsufficientDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed dialog row layout, forwarding component unchanged even when null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_sales_item_goods_insufficient_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesItemGoodsInsufficientDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_sales_item_goods_insufficient_dialog, null, false, component);
  }

  public static LsySalesItemGoodsInsufficientDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemGoodsInsufficientDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the cast relies on the binding for this
    // layout id being of this type.
    return (LsySalesItemGoodsInsufficientDialogBinding)ViewDataBinding.bind(component, view, R.layout.lsy_sales_item_goods_insufficient_dialog);
  }
}
