/*
 * Gives typed access to the district selector dialog layout: a title text, a close icon, a plain
 * divider View and a FrameLayout for the selection area. Instances come from inflating
 * R.layout.gs_district_selector_dialog or from binding an existing view of it. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding. The concrete subclass hands the four views in
 * through the protected constructor.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class GsDistrictSelectorDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectArea;

  @NonNull
  public final AppCompatImageView ivDialogSaClose;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvDialogSaTitle;

  /**
   * Views arrive in field-name order, and the subclass fills them from slots 4, 2, 3 and 1.
   */
  protected GsDistrictSelectorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSelectArea, AppCompatImageView ivDialogSaClose,
      View line1, AppCompatTextView tvDialogSaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectArea = flSelectArea;
    this.ivDialogSaClose = ivDialogSaClose;
    this.line1 = line1;
    this.tvDialogSaTitle = tvDialogSaTitle;
  }

  @NonNull
  public static GsDistrictSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsDistrictSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no container
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gs_district_selector_dialog, null, false, component);
  }

  @NonNull
  public static GsDistrictSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsDistrictSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsDistrictSelectorDialogBinding>inflateInternal(inflater, R.layout.gs_district_selector_dialog, root, attachToRoot, component);
  }

  public static GsDistrictSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsDistrictSelectorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and casts it to this type.
    return (GsDistrictSelectorDialogBinding)bind(component, view, R.layout.gs_district_selector_dialog);
  }
}
