/*
 * Declares the view references for the posdetail_activity_cmmdty_community layout and the static
 * factories that create the binding. The views are an image, a name text, two divider views, a tab
 * strip with its FrameLayout container, a ViewPager2 and an upload image. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated overloads.
 * Those overloads call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type. A subclass fills the final fields through the protected constructor.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout;
import com.mivaro.mobile.lsy.goodsdetail.R;

public abstract class PosdetailActivityCmmdtyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGoodsImg;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final EnhanceTabLayout tab;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Each view is stored once in a final field, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected PosdetailActivityCmmdtyCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGoodsImg, AppCompatImageView ivUpload, View line0,
      View line1, EnhanceTabLayout tab, FrameLayout tabContainer, AppCompatTextView tvGoodsName,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.ivUpload = ivUpload;
    this.line0 = line0;
    this.line1 = line1;
    this.tab = tab;
    this.tabContainer = tabContainer;
    this.tvGoodsName = tvGoodsName;
    this.viewpager = viewpager;
  }

  /**
   * For a view that already has this layout inflated; no inflation happens here.
   */
  public static PosdetailActivityCmmdtyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, viewGroup only supplies layout params, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static PosdetailActivityCmmdtyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailActivityCmmdtyCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (PosdetailActivityCmmdtyCommunityBinding)bind(component, view, R.layout.posdetail_activity_cmmdty_community);
  }

  @Deprecated
  @NonNull
  public static PosdetailActivityCmmdtyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailActivityCmmdtyCommunityBinding)inflateInternal(inflater, R.layout.posdetail_activity_cmmdty_community, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static PosdetailActivityCmmdtyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, like the last overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailActivityCmmdtyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PosdetailActivityCmmdtyCommunityBinding)inflateInternal(inflater, R.layout.posdetail_activity_cmmdty_community, null, false, component);
  }
}
