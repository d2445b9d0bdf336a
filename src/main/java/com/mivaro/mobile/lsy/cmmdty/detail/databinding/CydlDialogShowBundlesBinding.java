/*
 * Holds the three view references of the bundle dialog layout and the static ways to inflate
 * R.layout.cydl_dialog_show_bundles or bind an existing root view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete binding fills the
 * fields through the protected constructor.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlDialogShowBundlesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogClose;

  /**
   * Only the reference; the caller must set an adapter and layout manager before any item is
   * shown.
   */
  @NonNull
  public final RecyclerView lvBundleRecyclerView;

  @NonNull
  public final TextView tvLevelOne;

  protected CydlDialogShowBundlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton dialogClose, RecyclerView lvBundleRecyclerView, TextView tvLevelOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.lvBundleRecyclerView = lvBundleRecyclerView;
    this.tvLevelOne = tvLevelOne;
  }

  @NonNull
  public static CydlDialogShowBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlDialogShowBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CydlDialogShowBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlDialogShowBundlesBinding>inflateInternal(inflater, R.layout.cydl_dialog_show_bundles, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CydlDialogShowBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must attach the returned root itself.
    return ViewDataBinding.<CydlDialogShowBundlesBinding>inflateInternal(inflater, R.layout.cydl_dialog_show_bundles, null, false, component);
  }

  public static CydlDialogShowBundlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlDialogShowBundlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id; view is expected to be the
    // root of this layout.
    return (CydlDialogShowBundlesBinding)bind(component, view, R.layout.cydl_dialog_show_bundles);
  }
}
