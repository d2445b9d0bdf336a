/*
 * Abstract data-binding class for the lsy_pos_sales_activity_cut_price_share2 layout. It holds
 * final references to that layout's views, two included sub-bindings (header and store info
 * floors) and two bindable variables: the ShareCutPriceActivity env and a View.OnClickListener.
 * Setting these variables is left to a subclass. The static inflate and bind factories fill in
 * DataBindingUtil's default component when none is given. They then hand the layout id to
 * ViewDataBinding, which builds the concrete binding. Callers inflate or bind first, then call
 * setClick so that taps on the share controls reach a listener.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;

/**
 * Subclasses must implement setEnv and setClick. All view fields are assigned once in the
 * constructor and never change afterwards.
 */
public abstract class LsyPosSalesActivityCutPriceShare2Binding extends ViewDataBinding {
  @NonNull
  public final LsyPosSalesShareHeaderInfoFloorBinding headerInfo;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final NestedScrollView scrollV;

  @NonNull
  public final AppCompatImageView shareClose;

  @NonNull
  public final ConstraintLayout sharePath;

  @NonNull
  public final AppCompatImageView sharePathFriend;

  @NonNull
  public final AppCompatTextView sharePathFriendDesc;

  @NonNull
  public final AppCompatImageView sharePathMoment;

  @NonNull
  public final AppCompatTextView sharePathMomentDesc;

  @NonNull
  public final AppCompatImageView sharePathSave;

  @NonNull
  public final AppCompatTextView sharePathSaveDesc;

  @NonNull
  public final AppCompatTextView shareTo;

  @NonNull
  public final ConstraintLayout shareV;

  @NonNull
  public final AppCompatTextView statusBar;

  /**
   * Second included sub-binding, built and managed the same way as headerInfo.
   */
  @NonNull
  public final LsyPosSalesShareStoreInfoFloorBinding storeInfo;

  /**
   * Protected so the subclass setter can write it directly. getEnv returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected ShareCutPriceActivity mEnv;

  /**
   * Listener that receives clicks from the share controls. It stays null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The share2 implementation
   * passes 2, one per included sub-binding.
   */
  protected LsyPosSalesActivityCutPriceShare2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyPosSalesShareHeaderInfoFloorBinding headerInfo, RecyclerView list1,
      RecyclerView list2, NestedScrollView scrollV, AppCompatImageView shareClose,
      ConstraintLayout sharePath, AppCompatImageView sharePathFriend,
      AppCompatTextView sharePathFriendDesc, AppCompatImageView sharePathMoment,
      AppCompatTextView sharePathMomentDesc, AppCompatImageView sharePathSave,
      AppCompatTextView sharePathSaveDesc, AppCompatTextView shareTo, ConstraintLayout shareV,
      AppCompatTextView statusBar, LsyPosSalesShareStoreInfoFloorBinding storeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInfo = headerInfo;
    this.list1 = list1;
    this.list2 = list2;
    this.scrollV = scrollV;
    this.shareClose = shareClose;
    this.sharePath = sharePath;
    this.sharePathFriend = sharePathFriend;
    this.sharePathFriendDesc = sharePathFriendDesc;
    this.sharePathMoment = sharePathMoment;
    this.sharePathMomentDesc = sharePathMomentDesc;
    this.sharePathSave = sharePathSave;
    this.sharePathSaveDesc = sharePathSaveDesc;
    this.shareTo = shareTo;
    this.shareV = shareV;
    this.statusBar = statusBar;
    this.storeInfo = storeInfo;
  }

  public abstract void setEnv(@Nullable ShareCutPriceActivity env);

  @Nullable
  public ShareCutPriceActivity getEnv() {
    return mEnv;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LsyPosSalesActivityCutPriceShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component. A non-null root
    // together with attachToRoot=true adds the inflated view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesActivityCutPriceShare2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach the returned root view itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesActivityCutPriceShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for its root,
    // cast to this type.
    return ViewDataBinding.<LsyPosSalesActivityCutPriceShare2Binding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_share2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesActivityCutPriceShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot=false, so layout params from a parent are not applied
    // at inflation time.
    return ViewDataBinding.<LsyPosSalesActivityCutPriceShare2Binding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_share2, null, false, component);
  }

  public static LsyPosSalesActivityCutPriceShare2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesActivityCutPriceShare2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id. The cast assumes the view really came
    // from lsy_pos_sales_activity_cut_price_share2.
    return (LsyPosSalesActivityCutPriceShare2Binding)bind(component, view, R.layout.lsy_pos_sales_activity_cut_price_share2);
  }
}
