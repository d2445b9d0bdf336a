/*
 * Declares the view references for the posdetail_activity_cmmdty_community_detail layout and the
 * static factories that create the binding. The views are a header image and name, a
 * NestedScrollView, a photo, name and store texts, a TagsFlowLayout of labels, content text, a
 * CmmdtyCommunityListPicView, share and like texts, and background and divider views. The bind and
 * inflate overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * They delegate to deprecated overloads that call ViewDataBinding's bind or inflateInternal with
 * this layout id and cast the result. A subclass supplies all sixteen views through the protected
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.image.CmmdtyCommunityListPicView;

public abstract class PosdetailActivityCmmdtyCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backView;

  @NonNull
  public final View backView01;

  @NonNull
  public final AppCompatImageView ivGoodsImg;

  @NonNull
  public final ImageFilterView ivPhoto;

  /**
   * TagsFlowLayout shows only its first row of tags until setOpen(true) is followed by a layout
   * pass or updateView(true) is called.
   */
  @NonNull
  public final TagsFlowLayout labelView;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CmmdtyCommunityListPicView picView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContent;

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

  /**
   * Arguments come in alphabetical field order, not in the order the views appear in the layout,
   * so the subclass must match each argument to its slot.
   */
  protected PosdetailActivityCmmdtyCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backView, View backView01, AppCompatImageView ivGoodsImg,
      ImageFilterView ivPhoto, TagsFlowLayout labelView, View line0, View line1, View line2,
      CmmdtyCommunityListPicView picView, NestedScrollView scrollView, AppCompatTextView tvContent,
      AppCompatTextView tvGoodsName, DrawableCenterTextView tvLike, AppCompatTextView tvName,
      DrawableCenterTextView tvShare, AppCompatTextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.backView01 = backView01;
    this.ivGoodsImg = ivGoodsImg;
    this.ivPhoto = ivPhoto;
    this.labelView = labelView;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.picView = picView;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvStore = tvStore;
  }

  /**
   * For a view that already has this layout inflated.
   */
  public static PosdetailActivityCmmdtyCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailActivityCmmdtyCommunityDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup only supplies layout params.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailActivityCmmdtyCommunityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (PosdetailActivityCmmdtyCommunityDetailBinding)bind(component, view, R.layout.posdetail_activity_cmmdty_community_detail);
  }

  @Deprecated
  @NonNull
  public static PosdetailActivityCmmdtyCommunityDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    return (PosdetailActivityCmmdtyCommunityDetailBinding)inflateInternal(inflater, R.layout.posdetail_activity_cmmdty_community_detail, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static PosdetailActivityCmmdtyCommunityDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the last overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailActivityCmmdtyCommunityDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PosdetailActivityCmmdtyCommunityDetailBinding)inflateInternal(inflater, R.layout.posdetail_activity_cmmdty_community_detail, null, false, component);
  }
}
