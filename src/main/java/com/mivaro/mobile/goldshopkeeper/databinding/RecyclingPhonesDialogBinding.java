/*
 * Gives typed access to the views of the recycling_phones_dialog layout: a title text, a number
 * input, cancel and confirm texts, and two plain views. Callers either create the view tree
 * through one of the static inflate methods or wrap an existing view through bind. Every path ends
 * in the base class's inflateInternal or bind with R.layout.recycling_phones_dialog, and the
 * result is cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the constructor, so
 * each keeps pointing at the same view for the binding's lifetime.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class RecyclingPhonesDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogCancelBtn;

  @NonNull
  public final AppCompatEditText dialogInputNumEt;

  @NonNull
  public final AppCompatTextView dialogSureBtn;

  @NonNull
  public final AppCompatTextView dialogTitleTv;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  /**
   * The subclass passes in the views it has already located in the layout, and _localFieldCount
   * goes to the base class unchanged.
   */
  protected RecyclingPhonesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogCancelBtn, AppCompatEditText dialogInputNumEt,
      AppCompatTextView dialogSureBtn, AppCompatTextView dialogTitleTv, View line0, View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogInputNumEt = dialogInputNumEt;
    this.dialogSureBtn = dialogSureBtn;
    this.dialogTitleTv = dialogTitleTv;
    this.line0 = line0;
    this.line1 = line1;
  }

  public static RecyclingPhonesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclingPhonesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclingPhonesDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on the base bind producing a binding for
    // R.layout.recycling_phones_dialog.
    return (RecyclingPhonesDialogBinding)bind(component, view, R.layout.recycling_phones_dialog);
  }

  @Deprecated
  @NonNull
  public static RecyclingPhonesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclingPhonesDialogBinding)inflateInternal(inflater, R.layout.recycling_phones_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclingPhonesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclingPhonesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere, so
    // the caller must add getRoot() to a container itself.
    return (RecyclingPhonesDialogBinding)inflateInternal(inflater, R.layout.recycling_phones_dialog, null, false, component);
  }
}
