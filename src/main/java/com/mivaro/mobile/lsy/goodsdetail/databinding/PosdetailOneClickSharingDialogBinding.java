package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * Typed holder for R.layout.posdetail_one_click_sharing_dialog.
 */
public abstract class PosdetailOneClickSharingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView copywritingContentTv;

  @NonNull
  public final AppCompatTextView dialogCancel;

  @NonNull
  public final AppCompatTextView dialogWechatShareBtn;

  @NonNull
  public final AppCompatImageView photoAlbumIv;

  @NonNull
  public final ProgressBar photoAlbumPb;

  @NonNull
  public final AppCompatTextView photoAlbumTv;

  protected PosdetailOneClickSharingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView copywritingContentTv,
      AppCompatTextView dialogCancel,
      AppCompatTextView dialogWechatShareBtn,
      AppCompatImageView photoAlbumIv,
      ProgressBar photoAlbumPb,
      AppCompatTextView photoAlbumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copywritingContentTv = copywritingContentTv;
    this.dialogCancel = dialogCancel;
    this.dialogWechatShareBtn = dialogWechatShareBtn;
    this.photoAlbumIv = photoAlbumIv;
    this.photoAlbumPb = photoAlbumPb;
    this.photoAlbumTv = photoAlbumTv;
  }

  @NonNull
  public static PosdetailOneClickSharingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailOneClickSharingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosdetailOneClickSharingDialogBinding>inflateInternal(inflater, R.layout.posdetail_one_click_sharing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailOneClickSharingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailOneClickSharingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosdetailOneClickSharingDialogBinding>inflateInternal(inflater, R.layout.posdetail_one_click_sharing_dialog, null, false, component);
  }

  public static PosdetailOneClickSharingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailOneClickSharingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosdetailOneClickSharingDialogBinding)bind(component, view, R.layout.posdetail_one_click_sharing_dialog);
  }
}
