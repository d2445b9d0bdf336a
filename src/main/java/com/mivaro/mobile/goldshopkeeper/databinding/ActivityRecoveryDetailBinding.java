/*
 * Declares the typed binding for the activity_recovery_detail layout. It holds final references to
 * the layout's toolbar, status area, recovery info rows, picture list, order and helper order
 * rows, and background or spacer views. The fields are assigned once in the constructor, in
 * parameter order, and carry no binding variables or observed data. Static inflate and bind
 * methods fall back to DataBindingUtil's default component and forward to deprecated overloads.
 * Those overloads inflate the layout, or bind an existing view, and cast the result to this type.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoInputView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView;

public abstract class ActivityRecoveryDetailBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only generic View calls can be made without a cast.
   */
  @NonNull
  public final View belowStateDesc;

  /**
   * Each Group is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references, and a whole block can be shown or hidden through one field.
   */
  @NonNull
  public final Group groupHelperOrderNo;

  @NonNull
  public final Group groupHelperOrderTime;

  @NonNull
  public final Group groupOldMachinePic;

  @NonNull
  public final Group groupState;

  /**
   * Most info rows are ItemRecoveryInfoView; iriGoodsName, iriRecoveryWay and iriUserName are
   * ItemRecoveryInfoInputView instead. Moving a row between the two types needs matching changes
   * to this field, the constructor parameter and the subclass cast.
   */
  @NonNull
  public final ItemRecoveryInfoView iriAddress;

  @NonNull
  public final ItemRecoveryInfoView iriAmount;

  @NonNull
  public final ItemRecoveryInfoInputView iriGoodsName;

  @NonNull
  public final ItemRecoveryInfoView iriPayWay;

  @NonNull
  public final ItemRecoveryInfoView iriPhone;

  @NonNull
  public final ItemRecoveryInfoInputView iriRecoveryWay;

  @NonNull
  public final ItemRecoveryInfoView iriTime;

  @NonNull
  public final ItemRecoveryInfoInputView iriUserName;

  /**
   * This is a plain ImageView while ivRightGo is an AppCompatImageView; the subclass casts must
   * match these declared types.
   */
  @NonNull
  public final ImageView ivItemToolBarBack;

  @NonNull
  public final AppCompatImageView ivRightGo;

  /**
   * This is the layout's only RecyclerView, and no adapter or layout manager is attached in this
   * class.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * All text views are AppCompatTextView and get no bound text here, so their content is set from
   * outside the binding.
   */
  @NonNull
  public final AppCompatTextView tvHelperOrderNo;

  @NonNull
  public final AppCompatTextView tvHelperOrderNoTitle;

  @NonNull
  public final AppCompatTextView tvHelperOrderTime;

  @NonNull
  public final AppCompatTextView tvHelperOrderTimeTitle;

  @NonNull
  public final AppCompatTextView tvItemToolBarTitle;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOrderCancel;

  @NonNull
  public final AppCompatTextView tvOrderChange;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderNoTitle;

  @NonNull
  public final AppCompatTextView tvOrderRecord;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  @NonNull
  public final AppCompatTextView tvPicTitle;

  @NonNull
  public final AppCompatTextView tvRecycle;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateDesc;

  /**
   * The background, bottom, placeholder and state fields are plain Views typed only as View.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewPlaceholder2;

  @NonNull
  public final View viewPlaceholder3;

  @NonNull
  public final View viewState;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * array slots in exactly this order. A mismatch either throws ClassCastException or, when the
   * types agree, quietly wires the wrong view.
   */
  protected ActivityRecoveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View belowStateDesc, Group groupHelperOrderNo, Group groupHelperOrderTime,
      Group groupOldMachinePic, Group groupState, ItemRecoveryInfoView iriAddress,
      ItemRecoveryInfoView iriAmount, ItemRecoveryInfoInputView iriGoodsName,
      ItemRecoveryInfoView iriPayWay, ItemRecoveryInfoView iriPhone,
      ItemRecoveryInfoInputView iriRecoveryWay, ItemRecoveryInfoView iriTime,
      ItemRecoveryInfoInputView iriUserName, ImageView ivItemToolBarBack,
      AppCompatImageView ivRightGo, RecyclerView rv, AppCompatTextView tvHelperOrderNo,
      AppCompatTextView tvHelperOrderNoTitle, AppCompatTextView tvHelperOrderTime,
      AppCompatTextView tvHelperOrderTimeTitle, AppCompatTextView tvItemToolBarTitle,
      AppCompatTextView tvOrder, AppCompatTextView tvOrderCancel, AppCompatTextView tvOrderChange,
      AppCompatTextView tvOrderNo, AppCompatTextView tvOrderNoTitle, AppCompatTextView tvOrderRecord,
      AppCompatTextView tvOrderTitle, AppCompatTextView tvPicTitle, AppCompatTextView tvRecycle,
      AppCompatTextView tvState, AppCompatTextView tvStateDesc, View viewBg1, View viewBg2,
      View viewBg3, View viewBottom, View viewPlaceholder2, View viewPlaceholder3, View viewState
  ) {
    // super receives the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowStateDesc = belowStateDesc;
    this.groupHelperOrderNo = groupHelperOrderNo;
    this.groupHelperOrderTime = groupHelperOrderTime;
    this.groupOldMachinePic = groupOldMachinePic;
    this.groupState = groupState;
    this.iriAddress = iriAddress;
    this.iriAmount = iriAmount;
    this.iriGoodsName = iriGoodsName;
    this.iriPayWay = iriPayWay;
    this.iriPhone = iriPhone;
    this.iriRecoveryWay = iriRecoveryWay;
    this.iriTime = iriTime;
    this.iriUserName = iriUserName;
    this.ivItemToolBarBack = ivItemToolBarBack;
    this.ivRightGo = ivRightGo;
    this.rv = rv;
    this.tvHelperOrderNo = tvHelperOrderNo;
    this.tvHelperOrderNoTitle = tvHelperOrderNoTitle;
    this.tvHelperOrderTime = tvHelperOrderTime;
    this.tvHelperOrderTimeTitle = tvHelperOrderTimeTitle;
    this.tvItemToolBarTitle = tvItemToolBarTitle;
    this.tvOrder = tvOrder;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderChange = tvOrderChange;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderRecord = tvOrderRecord;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvRecycle = tvRecycle;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBottom = viewBottom;
    this.viewPlaceholder2 = viewPlaceholder2;
    this.viewPlaceholder3 = viewPlaceholder3;
    this.viewState = viewState;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, and root may be null.
   */
  @NonNull
  public static ActivityRecoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecoveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityRecoveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given the activity_recovery_detail layout id, so this class always
    // inflates that layout.
    return ViewDataBinding.<ActivityRecoveryDetailBinding>inflateInternal(inflater, com.mivaro.mobile.goldshopkeeper.R.layout.activity_recovery_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching are passed, so the root view is left detached.
    return ViewDataBinding.<ActivityRecoveryDetailBinding>inflateInternal(inflater, com.mivaro.mobile.goldshopkeeper.R.layout.activity_recovery_detail, null, false, component);
  }

  @Deprecated
  public static ActivityRecoveryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type before it is returned.
    return (ActivityRecoveryDetailBinding)bind(component, view, com.mivaro.mobile.goldshopkeeper.R.layout.activity_recovery_detail);
  }
}
