package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;
import com.mivaro.mobile.store.monitor.bean.SceneFlipModel;

/**
 * Binding of lsy_store_scene_flip_item: title and description of one flip mode, bound from the item variable.
 */
public abstract class LsyStoreSceneFlipItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView flippingSelectIv;

  @NonNull
  public final AppCompatTextView itemContentTv;

  @NonNull
  public final AppCompatTextView itemTitleTv;

  @Bindable
  protected SceneFlipModel mItem;

  protected LsyStoreSceneFlipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView flippingSelectIv,
      AppCompatTextView itemContentTv,
      AppCompatTextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flippingSelectIv = flippingSelectIv;
    this.itemContentTv = itemContentTv;
    this.itemTitleTv = itemTitleTv;
  }

  public abstract void setItem(@Nullable SceneFlipModel item);

  @Nullable
  public SceneFlipModel getItem() {
    return mItem;
  }

  @NonNull
  public static LsyStoreSceneFlipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreSceneFlipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreSceneFlipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreSceneFlipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreSceneFlipItemBinding)inflateInternal(inflater, R.layout.lsy_store_scene_flip_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreSceneFlipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreSceneFlipItemBinding)inflateInternal(inflater, R.layout.lsy_store_scene_flip_item, null, false, component);
  }

  @Deprecated
  public static LsyStoreSceneFlipItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreSceneFlipItemBinding)bind(component, view, R.layout.lsy_store_scene_flip_item);
  }
}
