/*
 * Abstract view binding for one asset transfer list item, exposing final references to its
 * eighteen views. These are the goods image and the name, count and price texts; the store,
 * operator and order number texts; the transfer, warehousing and confirm receipt times; a copy
 * button, a select image and a button row; two barriers; and three plain views. The factory
 * methods that take no component route to the deprecated overloads with the default component,
 * which bind or inflate this item layout by resource id.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderAssetTransferListItemViewBinding extends ViewDataBinding {
  /**
   * Barriers only position other views inside the constraint layout and draw nothing themselves.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView confirmReceiptTimeTv;

  @NonNull
  public final AppCompatTextView copyBtn;

  @NonNull
  public final ImageFilterView goodsImgIv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView goodsNumTv;

  @NonNull
  public final AppCompatTextView goodsPriceTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView operatorTv;

  @NonNull
  public final AppCompatTextView purchaseOrderNumberTv;

  @NonNull
  public final AppCompatImageView selectView;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final AppCompatTextView transferTimeTv;

  @NonNull
  public final View view01;

  @NonNull
  public final AppCompatTextView warehousingTimeTv;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass its views in
   * exactly this order. Several share a type, so a swap would still compile but would wire the
   * wrong view.
   */
  protected PosOrderAssetTransferListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2, LinearLayoutCompat buttonLayout,
      AppCompatTextView confirmReceiptTimeTv, AppCompatTextView copyBtn, ImageFilterView goodsImgIv,
      AppCompatTextView goodsNameTv, AppCompatTextView goodsNumTv, AppCompatTextView goodsPriceTv,
      View line1, View line2, AppCompatTextView operatorTv, AppCompatTextView purchaseOrderNumberTv,
      AppCompatImageView selectView, AppCompatTextView storeNameTv,
      AppCompatTextView transferTimeTv, View view01, AppCompatTextView warehousingTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.buttonLayout = buttonLayout;
    this.confirmReceiptTimeTv = confirmReceiptTimeTv;
    this.copyBtn = copyBtn;
    this.goodsImgIv = goodsImgIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsPriceTv = goodsPriceTv;
    this.line1 = line1;
    this.line2 = line2;
    this.operatorTv = operatorTv;
    this.purchaseOrderNumberTv = purchaseOrderNumberTv;
    this.selectView = selectView;
    this.storeNameTv = storeNameTv;
    this.transferTimeTv = transferTimeTv;
    this.view01 = view01;
    this.warehousingTimeTv = warehousingTimeTv;
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static PosOrderAssetTransferListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only lends layout parameters and the caller adds the item
   * view.
   */
  @NonNull
  public static PosOrderAssetTransferListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderAssetTransferListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this item's layout id and casts it to the abstract type.
    return (PosOrderAssetTransferListItemViewBinding)bind(component, view, R.layout.pos_order_asset_transfer_list_item_view);
  }

  @Deprecated
  @NonNull
  public static PosOrderAssetTransferListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding, which is cast here.
    return (PosOrderAssetTransferListItemViewBinding)inflateInternal(inflater, R.layout.pos_order_asset_transfer_list_item_view, root, attachToRoot, component);
  }

  /**
   * The one-argument form inflates with no parent, so the root's layout parameters from the XML
   * have no parent to apply to.
   */
  @NonNull
  public static PosOrderAssetTransferListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderAssetTransferListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view that the caller must place.
    return (PosOrderAssetTransferListItemViewBinding)inflateInternal(inflater, R.layout.pos_order_asset_transfer_list_item_view, null, false, component);
  }
}
