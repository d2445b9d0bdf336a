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
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AttributeListBean;

/**
 * Typed holder for R.layout.cydl_attribute_item.
 */
public abstract class CydlAttributeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attributeNameTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected AttributeListBean mBean;

  protected CydlAttributeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attributeNameTv,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeNameTv = attributeNameTv;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setBean(@Nullable AttributeListBean bean);

  @Nullable
  public AttributeListBean getBean() {
    return mBean;
  }

  @NonNull
  public static CydlAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlAttributeItemBinding>inflateInternal(inflater, R.layout.cydl_attribute_item, root, attachToRoot, component);
  }

  @NonNull
  public static CydlAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlAttributeItemBinding>inflateInternal(inflater, R.layout.cydl_attribute_item, null, false, component);
  }

  public static CydlAttributeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlAttributeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlAttributeItemBinding)bind(component, view, R.layout.cydl_attribute_item);
  }
}
