package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_dialog_major_reward_pic.
 */
public abstract class LsySalesDialogMajorRewardPicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView pic;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected OnClickListener mListener;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUrl;

  protected LsySalesDialogMajorRewardPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close,
      AppCompatImageView pic,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.pic = pic;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static LsySalesDialogMajorRewardPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesDialogMajorRewardPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesDialogMajorRewardPicBinding>inflateInternal(inflater, R.layout.lsy_sales_dialog_major_reward_pic, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesDialogMajorRewardPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesDialogMajorRewardPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesDialogMajorRewardPicBinding>inflateInternal(inflater, R.layout.lsy_sales_dialog_major_reward_pic, null, false, component);
  }

  public static LsySalesDialogMajorRewardPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesDialogMajorRewardPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesDialogMajorRewardPicBinding)bind(component, view, R.layout.lsy_sales_dialog_major_reward_pic);
  }
}
