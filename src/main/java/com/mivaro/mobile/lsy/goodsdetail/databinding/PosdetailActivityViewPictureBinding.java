/*
 * Declares the typed view fields of the picture viewer layout (a pager, close button, header
 * container and image-number text) plus static factories that create or attach a binding for
 * R.layout.posdetail_activity_view_picture. Overloads without a component pass DataBindingUtil's
 * default component. The inflate calls end in inflateInternal, and bind wraps an existing view.
 * Fields are final and set once by the protected constructor from the views a subclass hands it.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.lsy.goodsdetail.R;

public abstract class PosdetailActivityViewPictureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final AppCompatImageButton picCloseBtn;

  @NonNull
  public final ConstraintLayout picHeaderContainerView;

  @NonNull
  public final AppCompatTextView picImageNumTv;

  /**
   * The view arguments come in alphabetical field order, so a subclass must pass the pager first
   * and the number text last, whatever their slots.
   */
  protected PosdetailActivityViewPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 mViewPager2, AppCompatImageButton picCloseBtn,
      ConstraintLayout picHeaderContainerView, AppCompatTextView picImageNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager2 = mViewPager2;
    this.picCloseBtn = picCloseBtn;
    this.picHeaderContainerView = picHeaderContainerView;
    this.picImageNumTv = picImageNumTv;
  }

  @NonNull
  public static PosdetailActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosdetailActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<PosdetailActivityViewPictureBinding>inflateInternal(inflater, R.layout.posdetail_activity_view_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosdetailActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree; this is the form the one-argument inflate
    // reaches.
    return androidx.databinding.ViewDataBinding.<PosdetailActivityViewPictureBinding>inflateInternal(inflater, R.layout.posdetail_activity_view_picture, null, false, component);
  }

  public static PosdetailActivityViewPictureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailActivityViewPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the given view tree rather than inflating a new one, looking the binding up by this
    // layout's id.
    return (PosdetailActivityViewPictureBinding)bind(component, view, R.layout.posdetail_activity_view_picture);
  }
}
