package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_main_page_desc_dialog: the description list and its confirm button.
 */
public abstract class LsyHomeMainPageDescDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView sureBtn;

  protected LsyHomeMainPageDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView,
      AppCompatTextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static LsyHomeMainPageDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeMainPageDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeMainPageDescDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeMainPageDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeMainPageDescDialogBinding)inflateInternal(inflater, R.layout.lsy_home_main_page_desc_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeMainPageDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeMainPageDescDialogBinding)inflateInternal(inflater, R.layout.lsy_home_main_page_desc_dialog, null, false, component);
  }

  @Deprecated
  public static LsyHomeMainPageDescDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeMainPageDescDialogBinding)bind(component, view, R.layout.lsy_home_main_page_desc_dialog);
  }
}
