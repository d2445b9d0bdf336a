/*
 * Declares the data binding for the shop header layout. It exposes four header image views, one
 * title text view and a bindable click listener to code that inflates or binds the layout. Each
 * static factory either fills in the default binding component from DataBindingUtil or takes one
 * from the caller, then hands off to ViewDataBinding's shared inflate or bind logic. The concrete
 * subclass supplies setClick and fills the view fields.
 */
package com.mivaro.mobile.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.study.R;

/**
 * Binding for the valvoza study shop header layout. The five view fields are set once in the
 * constructor and never reassigned.
 */
public abstract class LsystudyFragmentValvozaStudyShopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView valvozaHeaderBack;

  @NonNull
  public final AppCompatImageView valvozaHeaderClose;

  @NonNull
  public final AppCompatImageView valvozaHeaderReload;

  @NonNull
  public final AppCompatImageView valvozaHeaderShare;

  @NonNull
  public final AppCompatTextView valvozaHeaderTitle;

  /**
   * Holds the listener given to setClick, which the subclass implements; it stays null until set,
   * and getClick returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views must come in
   * the order back, close, reload, share, title, because each one is stored by its position.
   */
  protected LsystudyFragmentValvozaStudyShopHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView valvozaHeaderBack,
      AppCompatImageView valvozaHeaderClose, AppCompatImageView valvozaHeaderReload,
      AppCompatImageView valvozaHeaderShare, AppCompatTextView valvozaHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valvozaHeaderBack = valvozaHeaderBack;
    this.valvozaHeaderClose = valvozaHeaderClose;
    this.valvozaHeaderReload = valvozaHeaderReload;
    this.valvozaHeaderShare = valvozaHeaderShare;
    this.valvozaHeaderTitle = valvozaHeaderTitle;
  }

  /**
   * Setting the variable through setVariable with the generated click id ends up here as well.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LsystudyFragmentValvozaStudyShopHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill it in from DataBindingUtil.getDefaultComponent() and
    // forward to the component-taking variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsystudyFragmentValvozaStudyShopHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsystudyFragmentValvozaStudyShopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsystudyFragmentValvozaStudyShopHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding; the layout is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<LsystudyFragmentValvozaStudyShopHeaderBinding>inflateInternal(
      inflater, R.layout.lsystudy_fragment_valvoza_study_shop_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsystudyFragmentValvozaStudyShopHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // attach it.
    return ViewDataBinding.<LsystudyFragmentValvozaStudyShopHeaderBinding>inflateInternal(
      inflater, R.layout.lsystudy_fragment_valvoza_study_shop_header, null, false, component);
  }

  @Deprecated
  public static LsystudyFragmentValvozaStudyShopHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the base bind returns
    // ViewDataBinding, hence the cast.
    return (LsystudyFragmentValvozaStudyShopHeaderBinding)bind(component, view, R.layout.lsystudy_fragment_valvoza_study_shop_header);
  }
}
