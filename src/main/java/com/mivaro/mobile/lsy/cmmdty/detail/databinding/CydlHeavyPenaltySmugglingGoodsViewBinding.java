package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.HeavyPenaltySmugglingGoodsView;

/**
 * Typed holder for R.layout.cydl_heavy_penalty_smuggling_goods_view.
 */
public abstract class CydlHeavyPenaltySmugglingGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView heavyPenaltyContentTv;

  @NonNull
  public final AppCompatTextView heavyPenaltyTagTv;

  @Bindable
  protected HeavyPenaltySmugglingGoodsView mMHeavyPenalty;

  protected CydlHeavyPenaltySmugglingGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView heavyPenaltyContentTv,
      AppCompatTextView heavyPenaltyTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heavyPenaltyContentTv = heavyPenaltyContentTv;
    this.heavyPenaltyTagTv = heavyPenaltyTagTv;
  }

  public abstract void setMHeavyPenalty(@Nullable HeavyPenaltySmugglingGoodsView mHeavyPenalty);

  @Nullable
  public HeavyPenaltySmugglingGoodsView getMHeavyPenalty() {
    return mMHeavyPenalty;
  }

  @NonNull
  public static CydlHeavyPenaltySmugglingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlHeavyPenaltySmugglingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlHeavyPenaltySmugglingGoodsViewBinding>inflateInternal(inflater, R.layout.cydl_heavy_penalty_smuggling_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static CydlHeavyPenaltySmugglingGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlHeavyPenaltySmugglingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlHeavyPenaltySmugglingGoodsViewBinding>inflateInternal(inflater, R.layout.cydl_heavy_penalty_smuggling_goods_view, null, false, component);
  }

  public static CydlHeavyPenaltySmugglingGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlHeavyPenaltySmugglingGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlHeavyPenaltySmugglingGoodsViewBinding)bind(component, view, R.layout.cydl_heavy_penalty_smuggling_goods_view);
  }
}
