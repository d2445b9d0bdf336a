package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_activity_video_surveillance_list: the device list, and the included unbound page shown instead of it.
 */
public abstract class LsyStoreActivityVideoSurveillanceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LsyStoreActivityUnboundVideoSurveillanceBinding unboundVideoLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  protected LsyStoreActivityVideoSurveillanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView,
      LsyStoreActivityUnboundVideoSurveillanceBinding unboundVideoLayout,
      ConstraintLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.unboundVideoLayout = unboundVideoLayout;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static LsyStoreActivityVideoSurveillanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreActivityVideoSurveillanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreActivityVideoSurveillanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityVideoSurveillanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreActivityVideoSurveillanceListBinding)inflateInternal(inflater, R.layout.lsy_store_activity_video_surveillance_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityVideoSurveillanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreActivityVideoSurveillanceListBinding)inflateInternal(inflater, R.layout.lsy_store_activity_video_surveillance_list, null, false, component);
  }

  @Deprecated
  public static LsyStoreActivityVideoSurveillanceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreActivityVideoSurveillanceListBinding)bind(component, view, R.layout.lsy_store_activity_video_surveillance_list);
  }
}
