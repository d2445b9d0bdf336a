/*
 * Gives typed access to the four views of the returns-and-exchanges item layout: a picture, a
 * name, a price and a count. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id. Both bind overloads cast the result of the base bind lookup for that
 * same id. The overloads without a component argument fill in DataBindingUtil's default component
 * and then delegate to the overload that takes one.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderNewsReturnsExChangesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView goodsNumTv;

  @NonNull
  public final ImageFilterView goodsPicIv;

  @NonNull
  public final AppCompatTextView goodsPriceTv;

  /**
   * Subclasses pass in the views they found while mapping the inflated tree. The fields are final,
   * so these references stay fixed for the life of the binding.
   */
  protected PosOrderNewsReturnsExChangesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goodsNameTv, AppCompatTextView goodsNumTv,
      ImageFilterView goodsPicIv, AppCompatTextView goodsPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsPicIv = goodsPicIv;
    this.goodsPriceTv = goodsPriceTv;
  }

  @NonNull
  public static PosOrderNewsReturnsExChangesItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderNewsReturnsExChangesItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With root null, no parent
    // layout parameters are applied to the inflated view.
    return ViewDataBinding.<PosOrderNewsReturnsExChangesItemViewBinding>inflateInternal(inflater, R.layout.pos_order_news_returns_ex_changes_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PosOrderNewsReturnsExChangesItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderNewsReturnsExChangesItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PosOrderNewsReturnsExChangesItemViewBinding>inflateInternal(inflater, R.layout.pos_order_news_returns_ex_changes_item_view, null, false, component);
  }

  public static PosOrderNewsReturnsExChangesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderNewsReturnsExChangesItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the base lookup is keyed on
    // the layout id passed here.
    return (PosOrderNewsReturnsExChangesItemViewBinding)bind(component, view, R.layout.pos_order_news_returns_ex_changes_item_view);
  }
}
