/*
 * Exposes the posdetail_energy_share_pic_item layout as a typed object with its AppCompatImageView
 * choseCheckIv and its ImageFilterView picIv. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those give this
 * layout's resource id to the ViewDataBinding base and cast its result to this type. Callers get
 * instances only through these factories.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

public abstract class PosdetailEnergySharePicItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView choseCheckIv;

  @NonNull
  public final ImageFilterView picIv;

  /**
   * Stores views the subclass has already resolved; the base constructor runs first with the
   * component, the root and the observed-field count.
   */
  protected PosdetailEnergySharePicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView choseCheckIv, ImageFilterView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseCheckIv = choseCheckIv;
    this.picIv = picIv;
  }

  public static PosdetailEnergySharePicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailEnergySharePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailEnergySharePicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that was already inflated from this layout rather than creating views; the
    // layout id tells the library which binding class to build.
    return (PosdetailEnergySharePicItemBinding)bind(component, view, R.layout.posdetail_energy_share_pic_item);
  }

  @Deprecated
  @NonNull
  public static PosdetailEnergySharePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailEnergySharePicItemBinding)inflateInternal(inflater, R.layout.posdetail_energy_share_pic_item, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailEnergySharePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailEnergySharePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no layout params taken
    // from a parent.
    return (PosdetailEnergySharePicItemBinding)inflateInternal(inflater, R.layout.posdetail_energy_share_pic_item, null, false, component);
  }
}
