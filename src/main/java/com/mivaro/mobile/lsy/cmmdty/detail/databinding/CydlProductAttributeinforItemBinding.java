/*
 * Builds a typed holder for the cydl_product_attributeinfor_item layout. Fourteen public final
 * view fields cover text views, two TagsFlowLayouts, two Groups, two Barriers, an image view and a
 * divider, and one bindable DeliverGoods variable sits alongside them. The static inflate and bind
 * overloads supply the default component when none is given and delegate to ViewDataBinding with
 * R.layout.cydl_product_attributeinfor_item. Storing the DeliverGoods and scheduling the rebind is
 * left to the concrete subclass the runtime creates for that layout, through the abstract setter.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.DeliverGoods;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;

public abstract class CydlProductAttributeinforItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attributeinforItemAddressTv;

  @NonNull
  public final AppCompatImageView attributeinforItemAttributeIv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one shows or hides several views together.
   */
  @NonNull
  public final Group attributeinforItemAttributeShow;

  /**
   * The two TagsFlowLayout fields are separate containers that callers fill with tag views.
   */
  @NonNull
  public final TagsFlowLayout attributeinforItemAttributeTfl;

  @NonNull
  public final AppCompatTextView attributeinforItemContent1Tv;

  @NonNull
  public final AppCompatTextView attributeinforItemContent2Tv;

  @NonNull
  public final AppCompatTextView attributeinforItemServiceTv;

  @NonNull
  public final AppCompatTextView attributeinforItemShippingAddressTv;

  @NonNull
  public final AppCompatTextView attributeinforItemTitle;

  @NonNull
  public final TagsFlowLayout attributeinforTagTfl;

  /**
   * A Barrier positions itself against the furthest edge of the views it references, so views
   * constrained to it move as those views grow or hide.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier01;

  /**
   * Like the other Group, this one switches a set of views on or off with a single visibility
   * change.
   */
  @NonNull
  public final Group deliverGoodsShow;

  @NonNull
  public final View line0;

  /**
   * Holds the bound DeliverGoods. It is written by the subclass setter and read by
   * getMDeliverGoods, and it may be null.
   */
  @Bindable
  protected DeliverGoods mMDeliverGoods;

  /**
   * Six text views, two flow layouts, two groups and two barriers share types. A subclass that
   * passes them in the wrong order still compiles but wires the wrong views to the fields.
   */
  protected CydlProductAttributeinforItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView attributeinforItemAddressTv,
      AppCompatImageView attributeinforItemAttributeIv,
      Group attributeinforItemAttributeShow, TagsFlowLayout attributeinforItemAttributeTfl,
      AppCompatTextView attributeinforItemContent1Tv,
      AppCompatTextView attributeinforItemContent2Tv,
      AppCompatTextView attributeinforItemServiceTv,
      AppCompatTextView attributeinforItemShippingAddressTv,
      AppCompatTextView attributeinforItemTitle, TagsFlowLayout attributeinforTagTfl,
      Barrier barrier, Barrier barrier01, Group deliverGoodsShow, View line0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeinforItemAddressTv = attributeinforItemAddressTv;
    this.attributeinforItemAttributeIv = attributeinforItemAttributeIv;
    this.attributeinforItemAttributeShow = attributeinforItemAttributeShow;
    this.attributeinforItemAttributeTfl = attributeinforItemAttributeTfl;
    this.attributeinforItemContent1Tv = attributeinforItemContent1Tv;
    this.attributeinforItemContent2Tv = attributeinforItemContent2Tv;
    this.attributeinforItemServiceTv = attributeinforItemServiceTv;
    this.attributeinforItemShippingAddressTv = attributeinforItemShippingAddressTv;
    this.attributeinforItemTitle = attributeinforItemTitle;
    this.attributeinforTagTfl = attributeinforTagTfl;
    this.barrier = barrier;
    this.barrier01 = barrier01;
    this.deliverGoodsShow = deliverGoodsShow;
    this.line0 = line0;
  }

  /**
   * Implementations must store the value and mark the binding dirty so that the next pass pushes
   * it into the views.
   */
  public abstract void setMDeliverGoods(@Nullable DeliverGoods mDeliverGoods);

  @Nullable
  public DeliverGoods getMDeliverGoods() {
    return mMDeliverGoods;
  }

  @NonNull
  public static CydlProductAttributeinforItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reaches the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlProductAttributeinforItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CydlProductAttributeinforItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cydl_product_attributeinfor_item and returns the binding the runtime maps to that
    // layout id.
    return ViewDataBinding.<CydlProductAttributeinforItemBinding>inflateInternal(inflater, R.layout.cydl_product_attributeinfor_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CydlProductAttributeinforItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlProductAttributeinforItemBinding>inflateInternal(inflater, R.layout.cydl_product_attributeinfor_item, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new tree.
   */
  public static CydlProductAttributeinforItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlProductAttributeinforItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cydl_product_attributeinfor_item, so the runtime
    // binding for that layout is this type.
    return (CydlProductAttributeinforItemBinding)bind(component, view, R.layout.cydl_product_attributeinfor_item);
  }
}
