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
 * Typed holder for R.layout.cydl_item_rule_layout.
 */
public abstract class CydlItemRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ruleContentTv;

  @NonNull
  public final AppCompatTextView ruleTitleTv;

  @Bindable
  protected GoodsTagResultVO mDataBean;

  protected CydlItemRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ruleContentTv,
      AppCompatTextView ruleTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleContentTv = ruleContentTv;
    this.ruleTitleTv = ruleTitleTv;
  }

  public abstract void setDataBean(@Nullable GoodsTagResultVO dataBean);

  @Nullable
  public GoodsTagResultVO getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static CydlItemRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlItemRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlItemRuleLayoutBinding>inflateInternal(inflater, R.layout.cydl_item_rule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CydlItemRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlItemRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlItemRuleLayoutBinding>inflateInternal(inflater, R.layout.cydl_item_rule_layout, null, false, component);
  }

  public static CydlItemRuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlItemRuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlItemRuleLayoutBinding)bind(component, view, R.layout.cydl_item_rule_layout);
  }
}
