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
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCWebInfo.DataBean.CmmdtyParameterVO;

/**
 * Typed holder for R.layout.cydl_attribute_child_item.
 */
public abstract class CydlAttributeChildItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attributeChildNameTv;

  @NonNull
  public final AppCompatTextView attributeChildValueTv;

  @Bindable
  protected CmmdtyParameterVO mBean;

  protected CydlAttributeChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attributeChildNameTv,
      AppCompatTextView attributeChildValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeChildNameTv = attributeChildNameTv;
    this.attributeChildValueTv = attributeChildValueTv;
  }

  public abstract void setBean(@Nullable CmmdtyParameterVO bean);

  @Nullable
  public CmmdtyParameterVO getBean() {
    return mBean;
  }

  @NonNull
  public static CydlAttributeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlAttributeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlAttributeChildItemBinding>inflateInternal(inflater, R.layout.cydl_attribute_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static CydlAttributeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlAttributeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlAttributeChildItemBinding>inflateInternal(inflater, R.layout.cydl_attribute_child_item, null, false, component);
  }

  public static CydlAttributeChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlAttributeChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlAttributeChildItemBinding)bind(component, view, R.layout.cydl_attribute_child_item);
  }
}
