package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.activity_recycling_information.
 */
public abstract class ActivityRecyclingInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView immediatelyRecycleBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView recyclingPriceTv;

  protected ActivityRecyclingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView immediatelyRecycleBtn,
      RecyclerView mRecyclerView,
      TextView recyclingPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.immediatelyRecycleBtn = immediatelyRecycleBtn;
    this.mRecyclerView = mRecyclerView;
    this.recyclingPriceTv = recyclingPriceTv;
  }

  @NonNull
  public static ActivityRecyclingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclingInformationBinding>inflateInternal(inflater, R.layout.activity_recycling_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclingInformationBinding>inflateInternal(inflater, R.layout.activity_recycling_information, null, false, component);
  }

  public static ActivityRecyclingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecyclingInformationBinding)bind(component, view, R.layout.activity_recycling_information);
  }
}
