/*
 * Holds typed references to the fifteen views of the standard item layout, plus one optional
 * display bean. Instances come from inflating that layout or from binding a view tree already
 * inflated from it. The non-deprecated inflate and bind overloads pass the default binding
 * component to their deprecated counterparts. Those counterparts hand the layout resource to the
 * data binding runtime, which builds the concrete subclass; its constructor sets each final field
 * once. The bean is read through getBean and written only through the abstract setBean.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;

public abstract class CydlStandardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView limitedEventTipsTv;

  @NonNull
  public final ConstraintLayout llBuyNumberContainerView;

  @NonNull
  public final TextView promotionLabelTv;

  @NonNull
  public final View standardContainerView;

  @NonNull
  public final TagsFlowLayout tfActivityList;

  @NonNull
  public final TextView tvArrivalNoticeTip;

  @NonNull
  public final AppCompatImageButton tvCopy;

  @NonNull
  public final AppCompatTextView tvGoodsCarNumber;

  @NonNull
  public final AppCompatTextView tvPartnumber;

  @NonNull
  public final TextView tvProfitRate;

  @NonNull
  public final ImageView tvStandardAdd;

  @NonNull
  public final AppCompatTextView tvStandardEdit;

  @NonNull
  public final AppCompatTextView tvStandardName;

  @NonNull
  public final AppCompatTextView tvStandardPrice;

  @NonNull
  public final AppCompatImageView tvStandardSub;

  /**
   * Display data for this item. It is protected so the subclass's setBean can assign it. The
   * bindable mark gives it the BR id that setVariable matches.
   */
  @Bindable
  protected PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean mBean;

  /**
   * Stores each view the subclass has already located. _localFieldCount sizes the runtime's table
   * of observed fields, so the zero passed by the subclass means no observable field is watched.
   */
  protected CydlStandardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView limitedEventTipsTv, ConstraintLayout llBuyNumberContainerView,
      TextView promotionLabelTv, View standardContainerView, TagsFlowLayout tfActivityList,
      TextView tvArrivalNoticeTip, AppCompatImageButton tvCopy,
      AppCompatTextView tvGoodsCarNumber, AppCompatTextView tvPartnumber, TextView tvProfitRate,
      ImageView tvStandardAdd, AppCompatTextView tvStandardEdit,
      AppCompatTextView tvStandardName, AppCompatTextView tvStandardPrice,
      AppCompatImageView tvStandardSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitedEventTipsTv = limitedEventTipsTv;
    this.llBuyNumberContainerView = llBuyNumberContainerView;
    this.promotionLabelTv = promotionLabelTv;
    this.standardContainerView = standardContainerView;
    this.tfActivityList = tfActivityList;
    this.tvArrivalNoticeTip = tvArrivalNoticeTip;
    this.tvCopy = tvCopy;
    this.tvGoodsCarNumber = tvGoodsCarNumber;
    this.tvPartnumber = tvPartnumber;
    this.tvProfitRate = tvProfitRate;
    this.tvStandardAdd = tvStandardAdd;
    this.tvStandardEdit = tvStandardEdit;
    this.tvStandardName = tvStandardName;
    this.tvStandardPrice = tvStandardPrice;
    this.tvStandardSub = tvStandardSub;
  }

  /**
   * Returns whatever setBean last stored, or null before any call.
   */
  @Nullable
  public PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean getBean() {
    return mBean;
  }

  /**
   * Implemented by the concrete subclass. The parameter is nullable, so passing null clears the
   * bean.
   */
  public abstract void setBean(
      @Nullable PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean bean);

  /**
   * With attachToRoot true, the inflated item is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static CydlStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static CydlStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in should be the root of a tree inflated from cydl_standard_item.
   */
  public static CydlStandardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives the layout resource to the runtime, which inflates it and constructs the matching
    // binding. component lets a caller supply its own binding adapters instead of the default set.
    return ViewDataBinding.<CydlStandardItemBinding>inflateInternal(inflater, R.layout.cydl_standard_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CydlStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlStandardItemBinding>inflateInternal(inflater, R.layout.cydl_standard_item, null, false, component);
  }

  @Deprecated
  public static CydlStandardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout id passed here.
    return (CydlStandardItemBinding)bind(component, view, R.layout.cydl_standard_item);
  }
}
