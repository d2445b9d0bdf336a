/*
 * Exposes the posdetail_preferential_view layout as a typed object whose only view field holds a
 * MyRecyclerView. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass this layout's resource id to the ViewDataBinding base
 * and cast the result to this type.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.MyRecyclerView;

public abstract class PosdetailPreferentialViewBinding extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView mRecyclerView;

  protected PosdetailPreferentialViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  public static PosdetailPreferentialViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailPreferentialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailPreferentialViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that was already inflated from this layout; the library picks the binding class
    // by the layout id.
    return (PosdetailPreferentialViewBinding)bind(component, view, R.layout.posdetail_preferential_view);
  }

  @Deprecated
  @NonNull
  public static PosdetailPreferentialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailPreferentialViewBinding)inflateInternal(inflater, R.layout.posdetail_preferential_view, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailPreferentialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailPreferentialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and gets no layout params from a
    // parent.
    return (PosdetailPreferentialViewBinding)inflateInternal(inflater, R.layout.posdetail_preferential_view, null, false, component);
  }
}
