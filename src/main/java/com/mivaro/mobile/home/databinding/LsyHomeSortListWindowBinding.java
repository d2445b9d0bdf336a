package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_sort_list_window: the two sort orders of the sort popup.
 */
public abstract class LsyHomeSortListWindowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView numOrderTv;

  @NonNull
  public final AppCompatTextView timeOrderTv;

  protected LsyHomeSortListWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView numOrderTv,
      AppCompatTextView timeOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numOrderTv = numOrderTv;
    this.timeOrderTv = timeOrderTv;
  }

  @NonNull
  public static LsyHomeSortListWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeSortListWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeSortListWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeSortListWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeSortListWindowBinding)inflateInternal(inflater, R.layout.lsy_home_sort_list_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeSortListWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeSortListWindowBinding)inflateInternal(inflater, R.layout.lsy_home_sort_list_window, null, false, component);
  }

  @Deprecated
  public static LsyHomeSortListWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeSortListWindowBinding)bind(component, view, R.layout.lsy_home_sort_list_window);
  }
}
