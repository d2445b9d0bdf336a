package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_heavy_penalty_smuggling_goods_dialog.
 */
public abstract class CydlHeavyPenaltySmugglingGoodsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView heavyPenaltyDialogCloseTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  protected CydlHeavyPenaltySmugglingGoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView heavyPenaltyDialogCloseTv,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heavyPenaltyDialogCloseTv = heavyPenaltyDialogCloseTv;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static CydlHeavyPenaltySmugglingGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlHeavyPenaltySmugglingGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlHeavyPenaltySmugglingGoodsDialogBinding>inflateInternal(inflater, R.layout.cydl_heavy_penalty_smuggling_goods_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CydlHeavyPenaltySmugglingGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlHeavyPenaltySmugglingGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlHeavyPenaltySmugglingGoodsDialogBinding>inflateInternal(inflater, R.layout.cydl_heavy_penalty_smuggling_goods_dialog, null, false, component);
  }

  public static CydlHeavyPenaltySmugglingGoodsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlHeavyPenaltySmugglingGoodsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlHeavyPenaltySmugglingGoodsDialogBinding)bind(component, view, R.layout.cydl_heavy_penalty_smuggling_goods_dialog);
  }
}
