/*
 * Holds typed references to the views of the modify-reject-order screen and three bindable
 * variables: a click listener, the hosting activity and a source string. The static inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the fixed layout id to ViewDataBinding, which creates or
 * attaches the concrete binding. The constructor sets every view reference exactly once, and the
 * fields are final. The setters are abstract, so a concrete subclass stores mClick, mContext and
 * mSource, and the getters here only read them back.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity;

/**
 * Abstract, so instances come only from the static inflate or bind methods, which return a
 * concrete subclass.
 */
public abstract class PosOrderActivityModifyRejectOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView addressArrow;

  @NonNull
  public final AppCompatTextView addressDetail;

  @NonNull
  public final ImageFilterView addressIcon;

  @NonNull
  public final AppCompatTextView assembleTime;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView customerInfo;

  @NonNull
  public final AppCompatTextView customerInfoDivider;

  @NonNull
  public final Group customerInfoGroup;

  @NonNull
  public final Layer customerInfoLayer;

  @NonNull
  public final AppCompatTextView deliveryTime;

  /**
   * This is a nested binding for an included layout rather than a view, so the header's own views
   * are reached through its fields.
   */
  @NonNull
  public final PosOrderDatabindingHeaderViewBinding header;

  @NonNull
  public final ConstraintLayout majorRewardScrollContent;

  @NonNull
  public final AppCompatTextView modifyConfirm;

  @NonNull
  public final AppCompatTextView pointDesc;

  /**
   * productEmpty and productErrorView are nested bindings as well, one per included layout.
   */
  @NonNull
  public final PosOrderDatabindingLayoutEmptyViewBinding productEmpty;

  @NonNull
  public final LsyBaseDatabindingPscNetErrorBinding productErrorView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView statusBar;

  /**
   * Read by getClick. Nothing in this class assigns it, so it changes only through a subclass's
   * setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected ModifyRejectOrderActivity mContext;

  @Bindable
  protected String mSource;

  /**
   * The three leading parameters go straight to ViewDataBinding. Each following argument is stored
   * in the field of the same name.
   */
  protected PosOrderActivityModifyRejectOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView addressArrow, AppCompatTextView addressDetail,
      ImageFilterView addressIcon, AppCompatTextView assembleTime, ConstraintLayout content,
      AppCompatTextView customerInfo, AppCompatTextView customerInfoDivider, Group customerInfoGroup,
      Layer customerInfoLayer, AppCompatTextView deliveryTime,
      PosOrderDatabindingHeaderViewBinding header, ConstraintLayout majorRewardScrollContent,
      AppCompatTextView modifyConfirm, AppCompatTextView pointDesc,
      PosOrderDatabindingLayoutEmptyViewBinding productEmpty,
      LsyBaseDatabindingPscNetErrorBinding productErrorView, ScrollView scroll,
      AppCompatTextView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressArrow = addressArrow;
    this.addressDetail = addressDetail;
    this.addressIcon = addressIcon;
    this.assembleTime = assembleTime;
    this.content = content;
    this.customerInfo = customerInfo;
    this.customerInfoDivider = customerInfoDivider;
    this.customerInfoGroup = customerInfoGroup;
    this.customerInfoLayer = customerInfoLayer;
    this.deliveryTime = deliveryTime;
    this.header = header;
    this.majorRewardScrollContent = majorRewardScrollContent;
    this.modifyConfirm = modifyConfirm;
    this.pointDesc = pointDesc;
    this.productEmpty = productEmpty;
    this.productErrorView = productErrorView;
    this.scroll = scroll;
    this.statusBar = statusBar;
  }

  /**
   * Abstract, so the subclass decides how a new listener reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setContext(@Nullable ModifyRejectOrderActivity context);

  @Nullable
  public ModifyRejectOrderActivity getContext() {
    return mContext;
  }

  public abstract void setSource(@Nullable String source);

  @Nullable
  public String getSource() {
    return mSource;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  public static PosOrderActivityModifyRejectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, which ends in the call that passes a null root and attachToRoot
   * false.
   */
  @NonNull
  public static PosOrderActivityModifyRejectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, which always passes this screen's layout
   * id.
   */
  @NonNull
  @Deprecated
  public static PosOrderActivityModifyRejectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityModifyRejectOrderBinding>inflateInternal(inflater, R.layout.pos_order_activity_modify_reject_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosOrderActivityModifyRejectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null root with attachToRoot false leaves the new view detached for the caller to
    // place.
    return ViewDataBinding.<PosOrderActivityModifyRejectOrderBinding>inflateInternal(inflater, R.layout.pos_order_activity_modify_reject_order, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static PosOrderActivityModifyRejectOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityModifyRejectOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast is needed to give the caller
    // this screen's typed fields.
    return (PosOrderActivityModifyRejectOrderBinding)bind(component, view, R.layout.pos_order_activity_modify_reject_order);
  }
}
