/*
 * Exposes nine views of the transfer content item layout as typed fields, along with the inflate
 * and bind entry points for R.layout.main_transfer_content_item_layout. The fields include a
 * ConstraintLayout Barrier and a plain View, line0. Overloads without a component pass
 * DataBindingUtil's default. MainTransferContentItemLayoutBindingImpl supplies the views from its
 * bindings array, and since it writes no values, callers set every text themselves.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class MainTransferContentItemLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions sibling views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView commodityCodeTv;

  @NonNull
  public final AppCompatTextView estimatedFreightTv;

  @NonNull
  public final AppCompatTextView itemTips;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final AppCompatTextView quantityTv;

  @NonNull
  public final AppCompatTextView tradeNameTv;

  @NonNull
  public final AppCompatTextView tvNegativeSell;

  @NonNull
  public final AppCompatTextView volumeTv;

  /**
   * The nine views arrive in the order the Impl subclass casts them. A mismatch would assign the
   * wrong view or fail a cast.
   */
  protected MainTransferContentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatTextView commodityCodeTv,
      AppCompatTextView estimatedFreightTv, AppCompatTextView itemTips, View line0,
      AppCompatTextView quantityTv, AppCompatTextView tradeNameTv,
      AppCompatTextView tvNegativeSell, AppCompatTextView volumeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.commodityCodeTv = commodityCodeTv;
    this.estimatedFreightTv = estimatedFreightTv;
    this.itemTips = itemTips;
    this.line0 = line0;
    this.quantityTv = quantityTv;
    this.tradeNameTv = tradeNameTv;
    this.tvNegativeSell = tvNegativeSell;
    this.volumeTv = volumeTv;
  }

  @NonNull
  public static MainTransferContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTransferContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTransferContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate the same layout id; component may be null.
    return ViewDataBinding.<MainTransferContentItemLayoutBinding>inflateInternal(inflater, R.layout.main_transfer_content_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainTransferContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTransferContentItemLayoutBinding>inflateInternal(inflater, R.layout.main_transfer_content_item_layout, null, false, component);
  }

  public static MainTransferContentItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root inflated from this layout, since the base bind checks it against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTransferContentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainTransferContentItemLayoutBinding)bind(component, view, R.layout.main_transfer_content_item_layout);
  }
}
