package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for R.layout.posdetail_fragment_cmmdty_community.
 */
public abstract class PosdetailFragmentCmmdtyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LsyLoadingErrorView loadingLayout;

  @NonNull
  public final RecyclerView orderListView;

  @NonNull
  public final RadioButton rbSort1;

  @NonNull
  public final RadioButton rbSort2;

  @NonNull
  public final RadioButton rbSort3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgSort;

  protected PosdetailFragmentCmmdtyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsyLoadingErrorView loadingLayout,
      RecyclerView orderListView,
      RadioButton rbSort1,
      RadioButton rbSort2,
      RadioButton rbSort3,
      SmartRefreshLayout refreshLayout,
      RadioGroup rgSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.orderListView = orderListView;
    this.rbSort1 = rbSort1;
    this.rbSort2 = rbSort2;
    this.rbSort3 = rbSort3;
    this.refreshLayout = refreshLayout;
    this.rgSort = rgSort;
  }

  @NonNull
  public static PosdetailFragmentCmmdtyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailFragmentCmmdtyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosdetailFragmentCmmdtyCommunityBinding>inflateInternal(inflater, R.layout.posdetail_fragment_cmmdty_community, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailFragmentCmmdtyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailFragmentCmmdtyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosdetailFragmentCmmdtyCommunityBinding>inflateInternal(inflater, R.layout.posdetail_fragment_cmmdty_community, null, false, component);
  }

  public static PosdetailFragmentCmmdtyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailFragmentCmmdtyCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosdetailFragmentCmmdtyCommunityBinding)bind(component, view, R.layout.posdetail_fragment_cmmdty_community);
  }
}
