/*
 * Gives typed access to the close button, list and title of the lsy_store_fragment_scene_flip
 * layout, with static factories that inflate the layout or bind an existing root and cast the
 * result to this type.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreFragmentSceneFlipBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * This is a RecyclerView, so items appear only after the caller sets a layout manager and an
   * adapter on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Assigns each view once; the fields are final, so a different view can't be swapped in later.
   */
  protected LsyStoreFragmentSceneFlipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, RecyclerView mRecyclerView,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.mRecyclerView = mRecyclerView;
    this.titleTv = titleTv;
  }

  /**
   * Uses the default binding component, then casts the base binding to this type.
   */
  public static LsyStoreFragmentSceneFlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreFragmentSceneFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyStoreFragmentSceneFlipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyStoreFragmentSceneFlipBinding)bind(component, view, R.layout.lsy_store_fragment_scene_flip);
  }

  @Deprecated
  @NonNull
  public static LsyStoreFragmentSceneFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreFragmentSceneFlipBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_scene_flip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must add the returned root to a container.
   */
  @NonNull
  public static LsyStoreFragmentSceneFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads pass the same layout id to inflateInternal and differ only
   * in the parent and the attach flag.
   */
  @Deprecated
  @NonNull
  public static LsyStoreFragmentSceneFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreFragmentSceneFlipBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_scene_flip, null, false, component);
  }
}
