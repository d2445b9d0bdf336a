package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for R.layout.lsy_apptools_fragment_store_manager_rec.
 */
public abstract class LsyApptoolsFragmentStoreManagerRecBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyOrErrorViewNewPurchase vError;

  protected LsyApptoolsFragmentStoreManagerRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      SmartRefreshLayout refreshLayout,
      EmptyOrErrorViewNewPurchase vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.vError = vError;
  }

  @NonNull
  public static LsyApptoolsFragmentStoreManagerRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyApptoolsFragmentStoreManagerRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyApptoolsFragmentStoreManagerRecBinding>inflateInternal(inflater, R.layout.lsy_apptools_fragment_store_manager_rec, root, attachToRoot, component);
  }

  @NonNull
  public static LsyApptoolsFragmentStoreManagerRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyApptoolsFragmentStoreManagerRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyApptoolsFragmentStoreManagerRecBinding>inflateInternal(inflater, R.layout.lsy_apptools_fragment_store_manager_rec, null, false, component);
  }

  public static LsyApptoolsFragmentStoreManagerRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyApptoolsFragmentStoreManagerRecBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyApptoolsFragmentStoreManagerRecBinding)bind(component, view, R.layout.lsy_apptools_fragment_store_manager_rec);
  }
}
