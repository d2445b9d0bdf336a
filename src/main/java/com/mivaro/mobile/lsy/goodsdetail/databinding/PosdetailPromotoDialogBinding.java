package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * Typed holder for R.layout.posdetail_promoto_dialog.
 */
public abstract class PosdetailPromotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView detailAv;

  @NonNull
  public final View dialogCloseBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View promotoDialogCloseIv;

  @NonNull
  public final AppCompatTextView promotoDialogTitleTv;

  protected PosdetailPromotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detailAv,
      View dialogCloseBtn,
      RecyclerView mRecyclerView,
      View promotoDialogCloseIv,
      AppCompatTextView promotoDialogTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAv = detailAv;
    this.dialogCloseBtn = dialogCloseBtn;
    this.mRecyclerView = mRecyclerView;
    this.promotoDialogCloseIv = promotoDialogCloseIv;
    this.promotoDialogTitleTv = promotoDialogTitleTv;
  }

  @NonNull
  public static PosdetailPromotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailPromotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosdetailPromotoDialogBinding>inflateInternal(inflater, R.layout.posdetail_promoto_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailPromotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailPromotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosdetailPromotoDialogBinding>inflateInternal(inflater, R.layout.posdetail_promoto_dialog, null, false, component);
  }

  public static PosdetailPromotoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailPromotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosdetailPromotoDialogBinding)bind(component, view, R.layout.posdetail_promoto_dialog);
  }
}
