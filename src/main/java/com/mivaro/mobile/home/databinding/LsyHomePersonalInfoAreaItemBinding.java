/*
 * Defines the typed view holder for lsy_home_personal_info_area_item, exposing an image view and a
 * text view. It has two bindable variables: an ObservableBoolean for selection state and a
 * PersonalRegionBean. Getters return the stored references as they are. The setters are abstract,
 * so how each variable affects the views depends on the concrete subclass. Factory overloads
 * without a component use DataBindingUtil's default component and call through to the overloads
 * that take one, which fix the layout id to lsy_home_personal_info_area_item.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.PersonalRegionBean;

public abstract class LsyHomePersonalInfoAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView personalAreaSureImg;

  @NonNull
  public final AppCompatTextView personalAreaTv;

  /**
   * An observable flag held by reference. Its own value can change without setIsSelectObj being
   * called again.
   */
  @Bindable
  protected ObservableBoolean mIsSelectObj;

  /**
   * The region data for this item. It may be null.
   */
  @Bindable
  protected PersonalRegionBean mPersonalRegionBean;

  protected LsyHomePersonalInfoAreaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView personalAreaSureImg,
      AppCompatTextView personalAreaTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalAreaSureImg = personalAreaSureImg;
    this.personalAreaTv = personalAreaTv;
  }

  public static LsyHomePersonalInfoAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomePersonalInfoAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ObservableBoolean getIsSelectObj() {
    return mIsSelectObj;
  }

  @Nullable
  public PersonalRegionBean getPersonalRegionBean() {
    return mPersonalRegionBean;
  }

  /**
   * Subclasses decide whether changes to this flag are observed and shown in the views.
   */
  public abstract void setIsSelectObj(@Nullable ObservableBoolean isSelectObj);

  /**
   * In the concrete subclass this setter marks the region bit dirty and schedules a rebind.
   */
  public abstract void setPersonalRegionBean(@Nullable PersonalRegionBean personalRegionBean);

  @Deprecated
  public static LsyHomePersonalInfoAreaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view whose root was inflated from lsy_home_personal_info_area_item.
    return (LsyHomePersonalInfoAreaItemBinding)bind(component, view, R.layout.lsy_home_personal_info_area_item);
  }

  @Deprecated
  @NonNull
  public static LsyHomePersonalInfoAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. Otherwise the inflater has nothing to
    // attach to.
    return (LsyHomePersonalInfoAreaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_home_personal_info_area_item, root, attachToRoot, component);
  }

  @NonNull
  public static LsyHomePersonalInfoAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePersonalInfoAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's own layout attributes are kept without parent
    // layout parameters.
    return (LsyHomePersonalInfoAreaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_home_personal_info_area_item, null, false, component);
  }
}
