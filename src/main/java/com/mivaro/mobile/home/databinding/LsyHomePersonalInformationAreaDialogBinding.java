/*
 * Base binding type for the area dialog layout. It exposes the four bound views (recycler, close
 * icon, scroll tab indicator and tab title) as final fields and supplies the bind and inflate
 * factories. Every factory resolves to R.layout.lsy_home_personal_information_area_dialog. The
 * overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * pass a caller-supplied component through.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

public abstract class LsyHomePersonalInformationAreaDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatImageView personalInfoClose;

  @NonNull
  public final ScrollIndicatorView personalTabIndicator;

  @NonNull
  public final AppCompatTextView personalTabTitleTv;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass tracks, which is 0 in this dialog's implementation.
   */
  protected LsyHomePersonalInformationAreaDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, AppCompatImageView personalInfoClose,
      ScrollIndicatorView personalTabIndicator, AppCompatTextView personalTabTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.personalInfoClose = personalInfoClose;
    this.personalTabIndicator = personalTabIndicator;
    this.personalTabTitleTv = personalTabTitleTv;
  }

  /**
   * Binds an already inflated view with the default component; the binding found for that view and
   * layout is cast to this type.
   */
  public static LsyHomePersonalInformationAreaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomePersonalInformationAreaDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyHomePersonalInformationAreaDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties the existing view to this layout's resource id using an explicitly given component.
    return (LsyHomePersonalInformationAreaDialogBinding)bind(component, view, R.layout.lsy_home_personal_information_area_dialog);
  }

  @Deprecated
  @NonNull
  public static LsyHomePersonalInformationAreaDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LsyHomePersonalInformationAreaDialogBinding)inflateInternal(inflater, R.layout.lsy_home_personal_information_area_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LsyHomePersonalInformationAreaDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePersonalInformationAreaDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LsyHomePersonalInformationAreaDialogBinding)inflateInternal(inflater, R.layout.lsy_home_personal_information_area_dialog, null, false, component);
  }
}
