package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_dialog_major_reward_tip.
 */
public abstract class LsySalesDialogMajorRewardTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView tvDesc;

  @Bindable
  protected String mDesc;

  @Bindable
  protected OnClickListener mListener;

  protected LsySalesDialogMajorRewardTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirm,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tvDesc = tvDesc;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LsySalesDialogMajorRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesDialogMajorRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesDialogMajorRewardTipBinding>inflateInternal(inflater, R.layout.lsy_sales_dialog_major_reward_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesDialogMajorRewardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesDialogMajorRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesDialogMajorRewardTipBinding>inflateInternal(inflater, R.layout.lsy_sales_dialog_major_reward_tip, null, false, component);
  }

  public static LsySalesDialogMajorRewardTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesDialogMajorRewardTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesDialogMajorRewardTipBinding)bind(component, view, R.layout.lsy_sales_dialog_major_reward_tip);
  }
}
