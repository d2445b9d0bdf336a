/*
 * Declares the public view fields of the waterfall flow fragment layout binding: an
 * LsyLoadingErrorView and a RecyclerView. Static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given and pass the layout resource to
 * ViewDataBinding. Every route therefore ends in inflateInternal or the library bind. Both fields
 * are final and set only by the protected constructor.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;

public abstract class LsyHomeFragmentWaterfallFlowBinding extends ViewDataBinding {
  @NonNull
  public final LsyLoadingErrorView errorLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * errorLayout comes before mRecyclerView, and a subclass must pass them in that order.
   */
  protected LsyHomeFragmentWaterfallFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyLoadingErrorView errorLayout, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static LsyHomeFragmentWaterfallFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeFragmentWaterfallFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<LsyHomeFragmentWaterfallFlowBinding>inflateInternal(inflater, R.layout.lsy_home_fragment_waterfall_flow, null, false, component);
  }

  @NonNull
  public static LsyHomeFragmentWaterfallFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeFragmentWaterfallFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root on inflation.
    return ViewDataBinding.<LsyHomeFragmentWaterfallFlowBinding>inflateInternal(inflater, R.layout.lsy_home_fragment_waterfall_flow, root, attachToRoot, component);
  }

  public static LsyHomeFragmentWaterfallFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyHomeFragmentWaterfallFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (LsyHomeFragmentWaterfallFlowBinding)bind(component, view, R.layout.lsy_home_fragment_waterfall_flow);
  }
}
