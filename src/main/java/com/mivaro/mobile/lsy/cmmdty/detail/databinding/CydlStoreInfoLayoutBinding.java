/*
 * Holds typed references to the sixteen views of the store info layout, including two Groups, a
 * Barrier and a RecyclerView. Instances come from inflating that layout or from binding a tree
 * already inflated from it. It declares no layout variable, so callers drive every view directly
 * through these fields. The non-deprecated inflate and bind overloads supply the default binding
 * component to the deprecated ones, which pass the layout resource to the data binding runtime.
 * The runtime constructs the concrete subclass, whose constructor sets each final field once.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlStoreInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  /**
   * This is the layout's root view rather than a child; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clStoreName;

  @NonNull
  public final View line0;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Setting this Group's visibility applies that visibility to every view the group references in
   * the layout. The same holds for showStore.
   */
  @NonNull
  public final Group showSame;

  @NonNull
  public final Group showStore;

  @NonNull
  public final AppCompatImageView storeArrowTv;

  @NonNull
  public final AppCompatTextView storeComparisonModelTv;

  @NonNull
  public final RoundImageView storeImageIv;

  @NonNull
  public final AppCompatTextView storeOtherGoodsNameTv;

  @NonNull
  public final AppCompatTextView storeOtherSuppliersTv;

  @NonNull
  public final AppCompatButton storePutAwayTv;

  @NonNull
  public final AppCompatTextView tvAllGoods;

  @NonNull
  public final AppCompatTextView tvBrandTag;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTypeTag;

  /**
   * Stores the views the subclass located. The subclass passes 0 for _localFieldCount because no
   * observable field is tracked.
   */
  protected CydlStoreInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, ConstraintLayout clStoreName, View line0, RecyclerView mRecyclerView,
      Group showSame, Group showStore, AppCompatImageView storeArrowTv,
      AppCompatTextView storeComparisonModelTv, RoundImageView storeImageIv,
      AppCompatTextView storeOtherGoodsNameTv, AppCompatTextView storeOtherSuppliersTv,
      AppCompatButton storePutAwayTv, AppCompatTextView tvAllGoods, AppCompatTextView tvBrandTag,
      AppCompatTextView tvStoreName, AppCompatTextView tvTypeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.clStoreName = clStoreName;
    this.line0 = line0;
    this.mRecyclerView = mRecyclerView;
    this.showSame = showSame;
    this.showStore = showStore;
    this.storeArrowTv = storeArrowTv;
    this.storeComparisonModelTv = storeComparisonModelTv;
    this.storeImageIv = storeImageIv;
    this.storeOtherGoodsNameTv = storeOtherGoodsNameTv;
    this.storeOtherSuppliersTv = storeOtherSuppliersTv;
    this.storePutAwayTv = storePutAwayTv;
    this.tvAllGoods = tvAllGoods;
    this.tvBrandTag = tvBrandTag;
    this.tvStoreName = tvStoreName;
    this.tvTypeTag = tvTypeTag;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static CydlStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static CydlStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a tree inflated from cydl_store_info_layout.
   */
  public static CydlStoreInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout resource to the runtime, which inflates it and builds the matching binding
    // using the given component's adapters.
    return ViewDataBinding.<CydlStoreInfoLayoutBinding>inflateInternal(inflater, R.layout.cydl_store_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CydlStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlStoreInfoLayoutBinding>inflateInternal(inflater, R.layout.cydl_store_info_layout, null, false, component);
  }

  @Deprecated
  public static CydlStoreInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout id passed here.
    return (CydlStoreInfoLayoutBinding)bind(component, view, R.layout.cydl_store_info_layout);
  }
}
