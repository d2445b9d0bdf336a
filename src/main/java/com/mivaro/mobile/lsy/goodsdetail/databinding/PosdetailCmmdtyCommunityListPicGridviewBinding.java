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

/**
 * Typed holder for R.layout.posdetail_cmmdty_community_list_pic_gridview.
 */
public abstract class PosdetailCmmdtyCommunityListPicGridviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvMore;

  protected PosdetailCmmdtyCommunityListPicGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPic,
      AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvMore = tvMore;
  }

  @NonNull
  public static PosdetailCmmdtyCommunityListPicGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailCmmdtyCommunityListPicGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosdetailCmmdtyCommunityListPicGridviewBinding>inflateInternal(inflater, R.layout.posdetail_cmmdty_community_list_pic_gridview, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailCmmdtyCommunityListPicGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailCmmdtyCommunityListPicGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosdetailCmmdtyCommunityListPicGridviewBinding>inflateInternal(inflater, R.layout.posdetail_cmmdty_community_list_pic_gridview, null, false, component);
  }

  public static PosdetailCmmdtyCommunityListPicGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailCmmdtyCommunityListPicGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosdetailCmmdtyCommunityListPicGridviewBinding)bind(component, view, R.layout.posdetail_cmmdty_community_list_pic_gridview);
  }
}
