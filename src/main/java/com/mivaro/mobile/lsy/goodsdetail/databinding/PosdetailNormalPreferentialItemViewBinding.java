/*
 * Exposes the posdetail_normal_preferential_item_view layout as a typed object with three
 * AppCompatTextView fields and one AppCompatImageView. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass this layout's
 * resource id to the ViewDataBinding base and cast the result to this type. itemTitleTv shares its
 * id with the discounts item binding's field, but each field holds the view from its own layout's
 * tree.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

public abstract class PosdetailNormalPreferentialItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemPromotionalContentTv;

  @NonNull
  public final AppCompatTextView itemPromotionalLabelTv;

  @NonNull
  public final AppCompatImageView itemThreePointIv;

  @NonNull
  public final AppCompatTextView itemTitleTv;

  /**
   * Parameters are in alphabetical field order. Three of them share the AppCompatTextView type, so
   * a subclass passing two of those swapped would compile and bind the wrong views.
   */
  protected PosdetailNormalPreferentialItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemPromotionalContentTv,
      AppCompatTextView itemPromotionalLabelTv, AppCompatImageView itemThreePointIv,
      AppCompatTextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPromotionalContentTv = itemPromotionalContentTv;
    this.itemPromotionalLabelTv = itemPromotionalLabelTv;
    this.itemThreePointIv = itemThreePointIv;
    this.itemTitleTv = itemTitleTv;
  }

  public static PosdetailNormalPreferentialItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailNormalPreferentialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailNormalPreferentialItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PosdetailNormalPreferentialItemViewBinding)bind(component, view, R.layout.posdetail_normal_preferential_item_view);
  }

  @Deprecated
  @NonNull
  public static PosdetailNormalPreferentialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailNormalPreferentialItemViewBinding)inflateInternal(inflater, R.layout.posdetail_normal_preferential_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailNormalPreferentialItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailNormalPreferentialItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached from any view group.
    return (PosdetailNormalPreferentialItemViewBinding)inflateInternal(inflater, R.layout.posdetail_normal_preferential_item_view, null, false, component);
  }
}
