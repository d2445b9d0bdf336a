package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_product_list_view: list name, buyer count and the two product pictures of a list card.
 */
public abstract class LsyHomeProductListViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView everyoneBuyingTv;

  @NonNull
  public final AppCompatTextView goodListNameTv;

  @NonNull
  public final View layer00;

  @NonNull
  public final AppCompatImageView listPic01Tv;

  @NonNull
  public final AppCompatImageView listPic02Tv;

  @NonNull
  public final View spaceView;

  protected LsyHomeProductListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView everyoneBuyingTv,
      AppCompatTextView goodListNameTv,
      View layer00,
      AppCompatImageView listPic01Tv,
      AppCompatImageView listPic02Tv,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.everyoneBuyingTv = everyoneBuyingTv;
    this.goodListNameTv = goodListNameTv;
    this.layer00 = layer00;
    this.listPic01Tv = listPic01Tv;
    this.listPic02Tv = listPic02Tv;
    this.spaceView = spaceView;
  }

  @NonNull
  public static LsyHomeProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeProductListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeProductListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeProductListViewBinding)inflateInternal(inflater, R.layout.lsy_home_product_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeProductListViewBinding)inflateInternal(inflater, R.layout.lsy_home_product_list_view, null, false, component);
  }

  @Deprecated
  public static LsyHomeProductListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeProductListViewBinding)bind(component, view, R.layout.lsy_home_product_list_view);
  }
}
