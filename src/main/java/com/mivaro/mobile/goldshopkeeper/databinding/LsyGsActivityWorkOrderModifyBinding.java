/*
 * Exposes the views of the lsy_gs_activity_work_order_modify layout together with three bindable
 * variables: the owning WorkOrderModifyActivity, a QuickCreditPayConfirmData object and a click
 * listener. An instance comes from inflate or bind. The caller then passes values through the
 * abstract setters, and the getters return the fields that back those variables. View references
 * are final and set once in the constructor. The empty-state area is held as its own nested
 * binding rather than as a single view.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.WorkOrderModifyActivity;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp;

/**
 * Instances come only from inflate or bind, because the constructor is protected and the variable
 * setters are abstract.
 */
public abstract class LsyGsActivityWorkOrderModifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressDetail;

  /**
   * The address detail, user name and telephone values are AppCompatEditText, so the user can type
   * into them. addressDistrictValue is a non-editable AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText addressDetailValue;

  @NonNull
  public final AppCompatTextView addressDistrict;

  @NonNull
  public final AppCompatTextView addressDistrictValue;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Binding of the shared empty-view layout inside this screen. Its own views are reached through
   * this object.
   */
  @NonNull
  public final LsyBaseBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final AppCompatTextView oldRecycleAddressTitle;

  @NonNull
  public final AppCompatTextView oldRecycleTime;

  @NonNull
  public final AppCompatTextView oldRecycleTimeValue;

  @NonNull
  public final AppCompatTextView oldUserName;

  @NonNull
  public final AppCompatEditText oldUserNameValue;

  @NonNull
  public final AppCompatTextView oldUserTel;

  @NonNull
  public final AppCompatEditText oldUserTelValue;

  @NonNull
  public final AppCompatTextView statusBar;

  @NonNull
  public final AppCompatImageView vBack;

  @NonNull
  public final AppCompatTextView vTitle;

  @Bindable
  protected WorkOrderModifyActivity mContext;

  /**
   * Declared with the QuickCreditPayConfirmData type, so setData accepts only that type or null.
   */
  @Bindable
  protected QuickCreditPayConfirmResp.QuickCreditPayConfirmData mData;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters match the view fields one to one. The nested empty binding is passed in already
   * created and is stored as given.
   */
  protected LsyGsActivityWorkOrderModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressDetail, AppCompatEditText addressDetailValue,
      AppCompatTextView addressDistrict, AppCompatTextView addressDistrictValue,
      AppCompatTextView confirm, LsyBaseBindingLayoutEmptyViewBinding empty,
      AppCompatTextView oldRecycleAddressTitle, AppCompatTextView oldRecycleTime,
      AppCompatTextView oldRecycleTimeValue, AppCompatTextView oldUserName,
      AppCompatEditText oldUserNameValue, AppCompatTextView oldUserTel,
      AppCompatEditText oldUserTelValue, AppCompatTextView statusBar, AppCompatImageView vBack,
      AppCompatTextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.addressDetailValue = addressDetailValue;
    this.addressDistrict = addressDistrict;
    this.addressDistrictValue = addressDistrictValue;
    this.confirm = confirm;
    this.empty = empty;
    this.oldRecycleAddressTitle = oldRecycleAddressTitle;
    this.oldRecycleTime = oldRecycleTime;
    this.oldRecycleTimeValue = oldRecycleTimeValue;
    this.oldUserName = oldUserName;
    this.oldUserNameValue = oldUserNameValue;
    this.oldUserTel = oldUserTel;
    this.oldUserTelValue = oldUserTelValue;
    this.statusBar = statusBar;
    this.vBack = vBack;
    this.vTitle = vTitle;
  }

  /**
   * Abstract, so the concrete binding defines how the activity reference is stored and applied to
   * the views.
   */
  public abstract void setContext(@Nullable WorkOrderModifyActivity context);

  @Nullable
  public WorkOrderModifyActivity getContext() {
    // Returns the field as it currently stands. This may be null if no context has been set.
    return mContext;
  }

  /**
   * Abstract, like setContext. Null is allowed.
   */
  public abstract void setData(@Nullable QuickCreditPayConfirmResp.QuickCreditPayConfirmData data);

  @Nullable
  public QuickCreditPayConfirmResp.QuickCreditPayConfirmData getData() {
    // Returns mData as it currently stands, which may be null.
    return mData;
  }

  /**
   * The listener is expected to receive clicks from the screen's views. Null is allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns mClick as it currently stands, which may be null.
    return mClick;
  }

  @NonNull
  public static LsyGsActivityWorkOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is true, the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyGsActivityWorkOrderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_* attributes on the XML root
    // are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyGsActivityWorkOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lsy_gs_activity_work_order_modify and returns the binding created for it as this
    // type.
    return ViewDataBinding.<LsyGsActivityWorkOrderModifyBinding>inflateInternal(inflater, R.layout.lsy_gs_activity_work_order_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyGsActivityWorkOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LsyGsActivityWorkOrderModifyBinding>inflateInternal(inflater, R.layout.lsy_gs_activity_work_order_modify, null, false, component);
  }

  public static LsyGsActivityWorkOrderModifyBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyGsActivityWorkOrderModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's binding is of this type, so the view must be the root
    // of lsy_gs_activity_work_order_modify.
    return (LsyGsActivityWorkOrderModifyBinding)bind(component, view, R.layout.lsy_gs_activity_work_order_modify);
  }
}
