/*
 * Abstract data-binding class for the lsy_pos_sales_activity_cut_price_share layout. Compared with
 * the share2 binding, this layout has a single floor RecyclerView inside a CardView in place of
 * two lists and included floor layouts, and it has no sub-bindings. The same env and click
 * variables are declared here, with their setters left to a subclass. The static factories supply
 * DataBindingUtil's default component and pass this layout id to ViewDataBinding for inflating or
 * binding.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;

/**
 * Every view field is final and set once by the constructor. setEnv and setClick must come from a
 * subclass.
 */
public abstract class LsyPosSalesActivityCutPriceShareBinding extends ViewDataBinding {
  /**
   * RecyclerView that shows the floors. With no included layouts, all content here comes from its
   * adapter.
   */
  @NonNull
  public final RecyclerView floorRecycler;

  /**
   * Card that wraps the shared content.
   */
  @NonNull
  public final CardView shareCard;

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
   * Holds the last value given to setEnv, or null before any set.
   */
  @Bindable
  protected ShareCutPriceActivity mEnv;

  /**
   * Listener meant for the share controls. It stays null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. This
   * layout declares no included bindings to count.
   */
  protected LsyPosSalesActivityCutPriceShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView floorRecycler, CardView shareCard,
      AppCompatImageView shareClose, ConstraintLayout sharePath, AppCompatImageView sharePathFriend,
      AppCompatTextView sharePathFriendDesc, AppCompatImageView sharePathMoment,
      AppCompatTextView sharePathMomentDesc, AppCompatImageView sharePathSave,
      AppCompatTextView sharePathSaveDesc, AppCompatTextView shareTo, ConstraintLayout shareV,
      AppCompatTextView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorRecycler = floorRecycler;
    this.shareCard = shareCard;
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
  public static LsyPosSalesActivityCutPriceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot=true adds the inflated view to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesActivityCutPriceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesActivityCutPriceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for its root,
    // cast to this type.
    return ViewDataBinding.<LsyPosSalesActivityCutPriceShareBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesActivityCutPriceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied at inflation.
    return ViewDataBinding.<LsyPosSalesActivityCutPriceShareBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_share, null, false, component);
  }

  public static LsyPosSalesActivityCutPriceShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesActivityCutPriceShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id. The cast assumes the view was inflated from
    // lsy_pos_sales_activity_cut_price_share.
    return (LsyPosSalesActivityCutPriceShareBinding)bind(component, view, R.layout.lsy_pos_sales_activity_cut_price_share);
  }
}
