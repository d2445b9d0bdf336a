package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.layout_alloc_item_title.
 */
public abstract class LayoutAllocItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvClearGoods;

  protected LayoutAllocItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1,
      TextView tvClearGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.tvClearGoods = tvClearGoods;
  }

  @NonNull
  public static LayoutAllocItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAllocItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllocItemTitleBinding>inflateInternal(inflater, R.layout.layout_alloc_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAllocItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAllocItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAllocItemTitleBinding>inflateInternal(inflater, R.layout.layout_alloc_item_title, null, false, component);
  }

  public static LayoutAllocItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllocItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAllocItemTitleBinding)bind(component, view, R.layout.layout_alloc_item_title);
  }
}
