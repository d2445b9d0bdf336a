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
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO;

/**
 * Typed holder for R.layout.cydl_label_description_item.
 */
public abstract class CydlLabelDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelContentTv;

  @NonNull
  public final AppCompatTextView labelTitleTv;

  @Bindable
  protected GoodsTagResultVO mBean;

  protected CydlLabelDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelContentTv,
      AppCompatTextView labelTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelContentTv = labelContentTv;
    this.labelTitleTv = labelTitleTv;
  }

  public abstract void setBean(@Nullable GoodsTagResultVO bean);

  @Nullable
  public GoodsTagResultVO getBean() {
    return mBean;
  }

  @NonNull
  public static CydlLabelDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlLabelDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlLabelDescriptionItemBinding>inflateInternal(inflater, R.layout.cydl_label_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static CydlLabelDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlLabelDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlLabelDescriptionItemBinding>inflateInternal(inflater, R.layout.cydl_label_description_item, null, false, component);
  }

  public static CydlLabelDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlLabelDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlLabelDescriptionItemBinding)bind(component, view, R.layout.cydl_label_description_item);
  }
}
