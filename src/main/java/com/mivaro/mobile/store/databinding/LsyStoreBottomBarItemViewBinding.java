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

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_bottom_bar_item_view: icon and name of one bottom-bar action.
 */
public abstract class LsyStoreBottomBarItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView menuIconIv;

  @NonNull
  public final AppCompatTextView menuNameTv;

  protected LsyStoreBottomBarItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView menuIconIv,
      AppCompatTextView menuNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIconIv = menuIconIv;
    this.menuNameTv = menuNameTv;
  }

  @NonNull
  public static LsyStoreBottomBarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreBottomBarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreBottomBarItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreBottomBarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreBottomBarItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_bottom_bar_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreBottomBarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreBottomBarItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_bottom_bar_item_view, null, false, component);
  }

  @Deprecated
  public static LsyStoreBottomBarItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreBottomBarItemViewBinding)bind(component, view, R.layout.lsy_store_bottom_bar_item_view);
  }
}
