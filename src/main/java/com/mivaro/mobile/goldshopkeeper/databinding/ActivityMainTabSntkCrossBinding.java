/*
 * Declares the typed binding for the activity_main_tab_sntk_cross layout. It holds final
 * references to the header container, back image, title text, guide image and status bar view,
 * plus one bindable click listener. All static inflate and bind overloads funnel into
 * ViewDataBinding with this layout's resource id and return a concrete subclass that implements
 * setClick; getClick only reads the protected field.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class ActivityMainTabSntkCrossBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final AppCompatTextView statusBar;

  /**
   * The single bindable property; the implementing subclass stores into it and routes taps on the
   * back and guide images through it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive already located in the inflated hierarchy and are kept as final fields for direct
   * access by callers.
   */
  protected ActivityMainTabSntkCrossBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, AppCompatImageView headerBack,
      AppCompatTextView headerTitle, AppCompatImageView imgGuide, AppCompatTextView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.imgGuide = imgGuide;
    this.statusBar = statusBar;
  }

  /**
   * Left abstract so the subclass can update its dirty state and notify the property change when
   * the listener is replaced.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with the default binding component and no parent view.
   */
  @NonNull
  public static ActivityMainTabSntkCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainTabSntkCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainTabSntkCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, passing this layout's resource id to the library.
    return ViewDataBinding.<ActivityMainTabSntkCrossBinding>inflateInternal(inflater, R.layout.activity_main_tab_sntk_cross, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainTabSntkCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTabSntkCrossBinding>inflateInternal(inflater, R.layout.activity_main_tab_sntk_cross, null, false, component);
  }

  /**
   * Binds an existing view from this layout rather than inflating a new one.
   */
  public static ActivityMainTabSntkCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTabSntkCrossBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainTabSntkCrossBinding)bind(component, view, R.layout.activity_main_tab_sntk_cross);
  }
}
