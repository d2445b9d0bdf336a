package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mivaro.mobile.lsy.base.R;

/**
 * Binding of the last floor of a floor list, saying that there is no more data.
 */
public abstract class LsyBaseItemNoMoreDataFooterFloorBinding extends ViewDataBinding {
  protected LsyBaseItemNoMoreDataFooterFloorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyBaseItemNoMoreDataFooterFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseItemNoMoreDataFooterFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseItemNoMoreDataFooterFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_item_no_more_data_footer_floor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseItemNoMoreDataFooterFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_item_no_more_data_footer_floor, root, attachToRoot, component);
  }

  public static LsyBaseItemNoMoreDataFooterFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseItemNoMoreDataFooterFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBaseItemNoMoreDataFooterFloorBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_item_no_more_data_footer_floor);
  }
}
