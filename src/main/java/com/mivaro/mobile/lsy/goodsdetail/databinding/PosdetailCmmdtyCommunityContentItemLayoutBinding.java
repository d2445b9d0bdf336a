/*
 * Declares the typed view fields of a community content list item layout and static factories that
 * create or attach a binding for R.layout.posdetail_cmmdty_community_content_item_layout. Inflate
 * overloads without a component fill in DataBindingUtil's default component and then reach
 * inflateInternal. bind wraps a view already inflated from the layout. The sixteen view fields are
 * final and set once by the protected constructor, so callers reach each view through the binding
 * instead of looking it up.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.image.CmmdtyCommunityListPicView;

public abstract class PosdetailCmmdtyCommunityContentItemLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat goodsContainer;

  @NonNull
  public final AppCompatImageView goodsImageIv;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TagsFlowLayout labelView;

  /**
   * line1 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout myContainerView;

  @NonNull
  public final CmmdtyCommunityListPicView picView;

  /**
   * publicityView is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references rather than to a view of its own.
   */
  @NonNull
  public final Group publicityView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  /**
   * tvLike and tvShare are DrawableCenterTextView rather than AppCompatTextView, unlike the other
   * text fields.
   */
  @NonNull
  public final DrawableCenterTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final DrawableCenterTextView tvShare;

  @NonNull
  public final AppCompatTextView tvStore;

  @NonNull
  public final AppCompatTextView whetherMakePublicTv;

  /**
   * View parameters come in alphabetical field order. With seven text-view parameters of similar
   * types, a subclass must match each by name, since a swap between two AppCompatTextView
   * arguments still compiles.
   */
  protected PosdetailCmmdtyCommunityContentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat goodsContainer, AppCompatImageView goodsImageIv,
      AppCompatImageView ivMore, ImageFilterView ivPhoto, TagsFlowLayout labelView, View line1,
      ConstraintLayout myContainerView, CmmdtyCommunityListPicView picView, Group publicityView,
      AppCompatTextView tvContent, AppCompatTextView tvGoodsName, DrawableCenterTextView tvLike,
      AppCompatTextView tvName, DrawableCenterTextView tvShare, AppCompatTextView tvStore,
      AppCompatTextView whetherMakePublicTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsContainer = goodsContainer;
    this.goodsImageIv = goodsImageIv;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.labelView = labelView;
    this.line1 = line1;
    this.myContainerView = myContainerView;
    this.picView = picView;
    this.publicityView = publicityView;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvStore = tvStore;
    this.whetherMakePublicTv = whetherMakePublicTv;
  }

  @NonNull
  public static PosdetailCmmdtyCommunityContentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailCmmdtyCommunityContentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosdetailCmmdtyCommunityContentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the item view is left for its
    // container to add.
    return androidx.databinding.ViewDataBinding.<PosdetailCmmdtyCommunityContentItemLayoutBinding>inflateInternal(inflater, R.layout.posdetail_cmmdty_community_content_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosdetailCmmdtyCommunityContentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<PosdetailCmmdtyCommunityContentItemLayoutBinding>inflateInternal(inflater, R.layout.posdetail_cmmdty_community_content_item_layout, null, false, component);
  }

  public static PosdetailCmmdtyCommunityContentItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, then reuses the view instead of inflating.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailCmmdtyCommunityContentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PosdetailCmmdtyCommunityContentItemLayoutBinding)bind(component, view, R.layout.posdetail_cmmdty_community_content_item_layout);
  }
}
