/*
 * Declares the binding for one coupon goods item. It holds the four views of the item layout and
 * four bindable variables, and leaves each setter to a subclass that applies the value to the
 * views. The static inflate and bind methods create a binding for the item layout, or attach one
 * to an existing view, using the default binding component unless a component is passed in.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp;

import java.util.ArrayList;

public abstract class LsyPosSalesItemCouponGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemGoodsName;

  @NonNull
  public final ImageFilterView itemGoodsPhoto;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final ConstraintLayout itemV;

  /**
   * The four m-fields are returned by the getters below and written by the subclass setters, so a
   * getter returns whatever the last setter call stored.
   */
  @Bindable
  protected ArrayList<String> mChosenId;

  @Bindable
  protected OnItemClickListener<DouyinCouponCmmdtyListResp.DouyinCouponCmmdty> mClick;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected DouyinCouponCmmdtyListResp.DouyinCouponCmmdty mItem;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses. The four
   * views arrive already located by the subclass.
   */
  protected LsyPosSalesItemCouponGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemGoodsName, ImageFilterView itemGoodsPhoto,
      AppCompatTextView itemPrice, ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPhoto = itemGoodsPhoto;
    this.itemPrice = itemPrice;
    this.itemV = itemV;
  }

  public abstract void setChosenId(@Nullable ArrayList<String> chosenId);

  @Nullable
  public ArrayList<String> getChosenId() {
    return mChosenId;
  }

  public abstract void setClick(
      @Nullable OnItemClickListener<DouyinCouponCmmdtyListResp.DouyinCouponCmmdty> click);

  @Nullable
  public OnItemClickListener<DouyinCouponCmmdtyListResp.DouyinCouponCmmdty> getClick() {
    return mClick;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(
      @Nullable DouyinCouponCmmdtyListResp.DouyinCouponCmmdty item);

  @Nullable
  public DouyinCouponCmmdtyListResp.DouyinCouponCmmdty getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LsyPosSalesItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method with the fixed coupon goods layout id, so
    // no other layout can produce this binding.
    return ViewDataBinding.<LsyPosSalesItemCouponGoodsBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_coupon_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCouponGoodsBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_coupon_goods, null, false, component);
  }

  /**
   * For a view already inflated from the coupon goods layout; the result is cast to this binding
   * type.
   */
  public static LsyPosSalesItemCouponGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesItemCouponGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesItemCouponGoodsBinding)bind(component, view, R.layout.lsy_pos_sales_item_coupon_goods);
  }
}
