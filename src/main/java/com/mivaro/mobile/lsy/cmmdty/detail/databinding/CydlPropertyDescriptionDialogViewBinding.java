/*
 * Abstract binding for the cydl_property_description_dialog_view layout. It holds a close button,
 * a title and a RecyclerView as final fields. Static inflate and bind methods create an instance.
 * The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * ones annotated @Deprecated, which pass this layout's id to inflateInternal or bind.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlPropertyDescriptionDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The views are stored in alphabetical field order; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected CydlPropertyDescriptionDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton dialogClose, AppCompatTextView dialogTitle,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static CydlPropertyDescriptionDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the result itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlPropertyDescriptionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout params.
    return ViewDataBinding.<CydlPropertyDescriptionDialogViewBinding>inflateInternal(inflater, R.layout.cydl_property_description_dialog_view, null, false, component);
  }

  @NonNull
  public static CydlPropertyDescriptionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; a non-null root provides layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlPropertyDescriptionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here with the dialog layout's id.
    return ViewDataBinding.<CydlPropertyDescriptionDialogViewBinding>inflateInternal(inflater, R.layout.cydl_property_description_dialog_view, root, attachToRoot, component);
  }

  public static CydlPropertyDescriptionDialogViewBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlPropertyDescriptionDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the dialog layout for this cast to hold.
    return (CydlPropertyDescriptionDialogViewBinding)bind(component, view, R.layout.cydl_property_description_dialog_view);
  }
}
