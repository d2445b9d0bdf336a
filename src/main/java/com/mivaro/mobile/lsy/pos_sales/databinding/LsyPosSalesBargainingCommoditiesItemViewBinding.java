/*
 * Gives typed access to the seven named widgets of the
 * lsy_pos_sales_bargaining_commodities_item_view layout: a product image, a title, two pairs of
 * price text views and a share button. Outside code gets an instance through the static bind or
 * inflate methods. These resolve that layout id and hand the work to ViewDataBinding. A subclass
 * fills the final fields once through the protected constructor, and they never change after that.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

public abstract class LsyPosSalesBargainingCommoditiesItemViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView goodsBasePriceText;

  @NonNull
  public final AppCompatTextView goodsBasePriceTv;

  @NonNull
  public final AppCompatImageView goodsImageIv;

  @NonNull
  public final AppCompatTextView goodsOriginalPriceText;

  @NonNull
  public final AppCompatTextView goodsOriginalPriceTv;

  @NonNull
  public final AppCompatButton goodsShareBtn;

  @NonNull
  public final AppCompatTextView goodsTitleTv;

  /**
   * Passes the component, the root and the count of observed local fields (the subclass passes 0)
   * up to ViewDataBinding, then stores each view. Parameters follow the field names
   * alphabetically, not the order of views in the layout, so a subclass must pass them in that
   * order.
   */
  protected LsyPosSalesBargainingCommoditiesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatTextView goodsBasePriceText, AppCompatTextView goodsBasePriceTv,
      AppCompatImageView goodsImageIv,
      AppCompatTextView goodsOriginalPriceText, AppCompatTextView goodsOriginalPriceTv,
      AppCompatButton goodsShareBtn,
      AppCompatTextView goodsTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsBasePriceText = goodsBasePriceText;
    this.goodsBasePriceTv = goodsBasePriceTv;
    this.goodsImageIv = goodsImageIv;
    this.goodsOriginalPriceText = goodsOriginalPriceText;
    this.goodsOriginalPriceTv = goodsOriginalPriceTv;
    this.goodsShareBtn = goodsShareBtn;
    this.goodsTitleTv = goodsTitleTv;
  }

  /**
   * Binds a view that is already inflated, using the process-wide default component. The view must
   * come from this layout for the cast in the two-argument overload to hold.
   */
  public static LsyPosSalesBargainingCommoditiesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesBargainingCommoditiesItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesBargainingCommoditiesItemViewBinding) bind(component, view,
        R.layout.lsy_pos_sales_bargaining_commodities_item_view);
  }

  @NonNull
  public static LsyPosSalesBargainingCommoditiesItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesBargainingCommoditiesItemViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the returned root
    // goes. The root's layout_* attributes have no parent to resolve against here.
    return (LsyPosSalesBargainingCommoditiesItemViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.lsy_pos_sales_bargaining_commodities_item_view, null, false, component);
  }

  @NonNull
  public static LsyPosSalesBargainingCommoditiesItemViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is true the inflated root is added
    // to parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesBargainingCommoditiesItemViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyPosSalesBargainingCommoditiesItemViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.lsy_pos_sales_bargaining_commodities_item_view, root, attachToRoot, component);
  }
}
