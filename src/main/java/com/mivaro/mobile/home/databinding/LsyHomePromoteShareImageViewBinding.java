package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_promote_share_image_view: the poster: head, goods grid and foot inside a scrolling container.
 */
public abstract class LsyHomePromoteShareImageViewBinding extends ViewDataBinding {
  @NonNull
  public final View goodsLayer;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout promoteShareImageContainer;

  @NonNull
  public final NestedScrollView promoteShareImageContainerNsv;

  @NonNull
  public final LsyHomePromoteShareImageEndViewBinding promoteShareImageEndView;

  @NonNull
  public final LsyHomePromoteShareImageHeaderViewBinding promoteShareImageHeaderView;

  protected LsyHomePromoteShareImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View goodsLayer,
      RecyclerView mRecyclerView,
      ConstraintLayout promoteShareImageContainer,
      NestedScrollView promoteShareImageContainerNsv,
      LsyHomePromoteShareImageEndViewBinding promoteShareImageEndView,
      LsyHomePromoteShareImageHeaderViewBinding promoteShareImageHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLayer = goodsLayer;
    this.mRecyclerView = mRecyclerView;
    this.promoteShareImageContainer = promoteShareImageContainer;
    this.promoteShareImageContainerNsv = promoteShareImageContainerNsv;
    this.promoteShareImageEndView = promoteShareImageEndView;
    this.promoteShareImageHeaderView = promoteShareImageHeaderView;
  }

  @NonNull
  public static LsyHomePromoteShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomePromoteShareImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomePromoteShareImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePromoteShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomePromoteShareImageViewBinding>inflateInternal(inflater, R.layout.lsy_home_promote_share_image_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomePromoteShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomePromoteShareImageViewBinding>inflateInternal(inflater, R.layout.lsy_home_promote_share_image_view, null, false, component);
  }

  @Deprecated
  public static LsyHomePromoteShareImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomePromoteShareImageViewBinding)bind(component, view, R.layout.lsy_home_promote_share_image_view);
  }
}
