/*
 * Defines the typed view holder for lsy_home_personal_info_item_view, with a ClearableEditText
 * input and a title text view. It has one bindable variable, typed as PersonalInfoItemView.
 * getPersonalObj returns the stored reference. The abstract setPersonalObj leaves updates and
 * rebinding to a concrete subclass. As with the other bindings, overloads without a component use
 * DataBindingUtil's default component and pass the fixed layout id
 * lsy_home_personal_info_item_view to ViewDataBinding.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.widget.ClearableEditText;
import com.mivaro.mobile.home.ui.widget.PersonalInfoItemView;

public abstract class LsyHomePersonalInfoItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText inputContentTv;

  @NonNull
  public final AppCompatTextView inputTitleTv;

  /**
   * The bound variable is a PersonalInfoItemView, so the layout's expressions read a view object
   * rather than a plain data bean. It may be null.
   */
  @Bindable
  protected PersonalInfoItemView mPersonalObj;

  protected LsyHomePersonalInfoItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText inputContentTv, AppCompatTextView inputTitleTv) {
    // Stores the two views that subclasses found in the inflated layout. The base class gets the
    // observable slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContentTv = inputContentTv;
    this.inputTitleTv = inputTitleTv;
  }

  public static LsyHomePersonalInfoItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomePersonalInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PersonalInfoItemView getPersonalObj() {
    return mPersonalObj;
  }

  /**
   * Subclasses store the value and decide which dirty bits and rebinds follow.
   */
  public abstract void setPersonalObj(@Nullable PersonalInfoItemView personalObj);

  @Deprecated
  public static LsyHomePersonalInfoItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from lsy_home_personal_info_item_view, because the layout id is
    // fixed here.
    return (LsyHomePersonalInfoItemViewBinding)bind(component, view, R.layout.lsy_home_personal_info_item_view);
  }

  @Deprecated
  @NonNull
  public static LsyHomePersonalInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return (LsyHomePersonalInfoItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_home_personal_info_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LsyHomePersonalInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePersonalInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return (LsyHomePersonalInfoItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_home_personal_info_item_view, null, false, component);
  }
}
