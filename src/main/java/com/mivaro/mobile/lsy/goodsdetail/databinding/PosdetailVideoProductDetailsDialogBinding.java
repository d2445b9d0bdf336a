/*
 * Holds typed references to the twelve views of the posdetail_video_product_details_dialog layout,
 * including a TagsFlowLayout and two DrawableCenterTextView widgets from the app's base widget
 * package. Its static factories either inflate the layout or bind an already inflated view. The
 * short overloads pass DataBindingUtil's default component to the component-taking overloads,
 * which call ViewDataBinding's bind or inflateInternal with this layout id and cast the result. A
 * subclass constructor assigns all twelve fields once, and they stay final afterwards.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.R;

@SuppressWarnings("unchecked")
public abstract class PosdetailVideoProductDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView ivGoodsImg;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TagsFlowLayout labelView;

  /**
   * Typed only as View, so callers get no widget-specific methods here; the same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final DrawableCenterTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final DrawableCenterTextView tvShare;

  @NonNull
  public final AppCompatTextView tvStore;

  @NonNull
  public final AppCompatTextView tvTime2;

  /**
   * Five parameters share the type AppCompatTextView, so a subclass that swaps two of them still
   * compiles but wires the wrong view into a field; callers must keep this exact order.
   */
  protected PosdetailVideoProductDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, AppCompatImageView ivGoodsImg,
      ImageFilterView ivPhoto, TagsFlowLayout labelView, View line1, View line2,
      AppCompatTextView tvGoodsName, DrawableCenterTextView tvLike, AppCompatTextView tvName,
      DrawableCenterTextView tvShare, AppCompatTextView tvStore, AppCompatTextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivGoodsImg = ivGoodsImg;
    this.ivPhoto = ivPhoto;
    this.labelView = labelView;
    this.line1 = line1;
    this.line2 = line2;
    this.tvGoodsName = tvGoodsName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvStore = tvStore;
    this.tvTime2 = tvTime2;
  }

  public static PosdetailVideoProductDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailVideoProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailVideoProductDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding that bind returns is of this class.
    return (PosdetailVideoProductDetailsDialogBinding)bind(component, view, R.layout.posdetail_video_product_details_dialog);
  }

  @Deprecated
  @NonNull
  public static PosdetailVideoProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailVideoProductDetailsDialogBinding)inflateInternal(inflater, R.layout.posdetail_video_product_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailVideoProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so a dialog can attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailVideoProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing false for attachToRoot means the result is the inflated root itself, not a parent
    // group.
    return (PosdetailVideoProductDetailsDialogBinding)inflateInternal(inflater, R.layout.posdetail_video_product_details_dialog, null, false, component);
  }
}
