/*
 * Gives typed, non-null access to the twenty-five id'd views of the layout
 * pos_create_share_layout, and supplies the static methods that produce a binding for it. Every
 * inflate and bind overload ends in ViewDataBinding. ViewDataBinding inflates or wraps the layout
 * and returns the concrete binding the library creates for that layout id. That binding's
 * constructor fills every final view field once, so callers afterwards read views straight from
 * the fields. Each overload without a component argument differs from its deprecated twin only in
 * passing DataBindingUtil's default component.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * The view fields and factory methods live here, while locating views by index and tracking dirty
 * flags are left to a subclass. While the binding is reachable, it holds a reference to every
 * listed view.
 */
public abstract class PosCreateShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView copyTextIv;

  @NonNull
  public final AppCompatTextView copyTextTv;

  @NonNull
  public final AppCompatTextView createShareBottomShareFlag;

  @NonNull
  public final AppCompatTextView createShareGoodsDetailInfo;

  @NonNull
  public final AppCompatTextView createShareGoodsPrice;

  @NonNull
  public final AppCompatTextView createSharePgPrice;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageButton iconCreateShareBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final AppCompatImageView posterImageIv;

  @NonNull
  public final AppCompatTextView posterTipTv;

  @NonNull
  public final RecyclerView rvChoosePicture;

  @NonNull
  public final AppCompatImageView savePictureIv;

  @NonNull
  public final AppCompatTextView savePictureTv;

  @NonNull
  public final AppCompatTextView selectPictureView;

  @NonNull
  public final AppCompatTextView shareLoadingView;

  @NonNull
  public final AppCompatTextView shareTitleView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references rather
   * than to a view of its own.
   */
  @NonNull
  public final Group showPosterTip;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatImageView wechatFriendsCircleIv;

  @NonNull
  public final AppCompatTextView wechatFriendsCircleTv;

  @NonNull
  public final AppCompatImageView wechatFriendsIv;

  @NonNull
  public final AppCompatTextView wechatFriendsTv;

  /**
   * Views arrive in the alphabetical order of the field names, not in layout order, so a subclass
   * must pass each one at its matching position. Many parameters share a type, so swapping two of
   * them would compile and bind the wrong view.
   */
  protected PosCreateShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView copyTextIv, AppCompatTextView copyTextTv,
      AppCompatTextView createShareBottomShareFlag,
      AppCompatTextView createShareGoodsDetailInfo, AppCompatTextView createShareGoodsPrice,
      AppCompatTextView createSharePgPrice, ConstraintLayout headerView,
      AppCompatImageButton iconCreateShareBack, View line1, View line2, FrameLayout loadingView,
      AppCompatImageView posterImageIv, AppCompatTextView posterTipTv,
      RecyclerView rvChoosePicture, AppCompatImageView savePictureIv,
      AppCompatTextView savePictureTv, AppCompatTextView selectPictureView,
      AppCompatTextView shareLoadingView, AppCompatTextView shareTitleView, Group showPosterTip,
      View statusBar, AppCompatImageView wechatFriendsCircleIv,
      AppCompatTextView wechatFriendsCircleTv, AppCompatImageView wechatFriendsIv,
      AppCompatTextView wechatFriendsTv) {
    // The base class keeps the root and the component; the assignments below run once, which is
    // why every view field can be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTextIv = copyTextIv;
    this.copyTextTv = copyTextTv;
    this.createShareBottomShareFlag = createShareBottomShareFlag;
    this.createShareGoodsDetailInfo = createShareGoodsDetailInfo;
    this.createShareGoodsPrice = createShareGoodsPrice;
    this.createSharePgPrice = createSharePgPrice;
    this.headerView = headerView;
    this.iconCreateShareBack = iconCreateShareBack;
    this.line1 = line1;
    this.line2 = line2;
    this.loadingView = loadingView;
    this.posterImageIv = posterImageIv;
    this.posterTipTv = posterTipTv;
    this.rvChoosePicture = rvChoosePicture;
    this.savePictureIv = savePictureIv;
    this.savePictureTv = savePictureTv;
    this.selectPictureView = selectPictureView;
    this.shareLoadingView = shareLoadingView;
    this.shareTitleView = shareTitleView;
    this.showPosterTip = showPosterTip;
    this.statusBar = statusBar;
    this.wechatFriendsCircleIv = wechatFriendsCircleIv;
    this.wechatFriendsCircleTv = wechatFriendsCircleTv;
    this.wechatFriendsIv = wechatFriendsIv;
    this.wechatFriendsTv = wechatFriendsTv;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PosCreateShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so any layout_ attributes on the layout's root element are ignored
   * because nothing generates layout parameters for them.
   */
  @NonNull
  public static PosCreateShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component replaces the default one; inflateInternal inflates
   * R.layout.pos_create_share_layout and returns the binding tied to it.
   */
  @Deprecated
  @NonNull
  public static PosCreateShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCreateShareLayoutBinding>inflateInternal(inflater, R.layout.pos_create_share_layout, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static PosCreateShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosCreateShareLayoutBinding>inflateInternal(inflater, R.layout.pos_create_share_layout, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of an inflated pos_create_share_layout, using
   * the default component.
   */
  public static PosCreateShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding's static bind helper returns the base type, hence the cast.
   */
  @Deprecated
  public static PosCreateShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosCreateShareLayoutBinding)bind(component, view, R.layout.pos_create_share_layout);
  }
}
