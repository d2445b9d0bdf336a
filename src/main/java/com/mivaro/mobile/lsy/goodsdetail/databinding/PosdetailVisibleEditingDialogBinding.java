/*
 * Holds typed references to the body container and three text views of the
 * posdetail_visible_editing_dialog layout. Its static factories either inflate that layout or bind
 * an existing view from it. The short overloads pass DataBindingUtil's default component to the
 * component-taking overloads, which call ViewDataBinding's bind or inflateInternal with this
 * layout id and cast the result to this type. The constructor sets each field once.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

@SuppressWarnings("unchecked")
public abstract class PosdetailVisibleEditingDialogBinding extends ViewDataBinding {
  /**
   * A LinearLayoutCompat, so any child views added to it are arranged in a row or column.
   */
  @NonNull
  public final LinearLayoutCompat bodyContainerView;

  @NonNull
  public final AppCompatTextView deleteContentBtn;

  @NonNull
  public final AppCompatTextView dialogCloseBtn;

  @NonNull
  public final AppCompatTextView tvOpen;

  /**
   * deleteContentBtn, dialogCloseBtn and tvOpen share one type, so they must be passed in exactly
   * this order or the fields point at the wrong views.
   */
  protected PosdetailVisibleEditingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bodyContainerView,
      AppCompatTextView deleteContentBtn, AppCompatTextView dialogCloseBtn,
      AppCompatTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainerView = bodyContainerView;
    this.deleteContentBtn = deleteContentBtn;
    this.dialogCloseBtn = dialogCloseBtn;
    this.tvOpen = tvOpen;
  }

  public static PosdetailVisibleEditingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailVisibleEditingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailVisibleEditingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose binding, as returned by bind, is of this class; otherwise the
    // cast fails.
    return (PosdetailVisibleEditingDialogBinding)bind(component, view, R.layout.posdetail_visible_editing_dialog);
  }

  @Deprecated
  @NonNull
  public static PosdetailVisibleEditingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailVisibleEditingDialogBinding)inflateInternal(inflater, R.layout.posdetail_visible_editing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailVisibleEditingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailVisibleEditingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return (PosdetailVisibleEditingDialogBinding)inflateInternal(inflater, R.layout.posdetail_visible_editing_dialog, null, false, component);
  }
}
