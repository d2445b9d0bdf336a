/*
 * Gives typed access to the single image view of the reject-image item layout. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout's resource id. The ones
 * without a component argument first take DataBindingUtil's default component. The bind overloads
 * cast the base lookup's result for the same id.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderRejectImagesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView rejectImageIv;

  /**
   * The image view is supplied by the subclass after it maps the inflated tree. It is stored once
   * in the final field.
   */
  protected PosOrderRejectImagesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView rejectImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rejectImageIv = rejectImageIv;
  }

  @NonNull
  public static PosOrderRejectImagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderRejectImagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<PosOrderRejectImagesItemViewBinding>inflateInternal(inflater, R.layout.pos_order_reject_images_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PosOrderRejectImagesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderRejectImagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<PosOrderRejectImagesItemViewBinding>inflateInternal(inflater, R.layout.pos_order_reject_images_item_view, null, false, component);
  }

  public static PosOrderRejectImagesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderRejectImagesItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this layout, since the cast relies on the lookup by
    // layout id.
    return (PosOrderRejectImagesItemViewBinding)bind(component, view, R.layout.pos_order_reject_images_item_view);
  }
}
