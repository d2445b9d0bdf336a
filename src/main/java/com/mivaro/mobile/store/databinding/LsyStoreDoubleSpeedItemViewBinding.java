package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_double_speed_item_view: the text of one playback speed.
 */
public abstract class LsyStoreDoubleSpeedItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemView;

  protected LsyStoreDoubleSpeedItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  @NonNull
  public static LsyStoreDoubleSpeedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreDoubleSpeedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreDoubleSpeedItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreDoubleSpeedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreDoubleSpeedItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_double_speed_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreDoubleSpeedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreDoubleSpeedItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_double_speed_item_view, null, false, component);
  }

  @Deprecated
  public static LsyStoreDoubleSpeedItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreDoubleSpeedItemViewBinding)bind(component, view, R.layout.lsy_store_double_speed_item_view);
  }
}
