/*
 * Declares the typed handle for the haggle share dialog layout. It holds twenty-two views
 * referenced by id and three bindable variables (a click listener, the dialog and its controller)
 * that layout expressions can read. Callers obtain it through bind or inflate and then pass the
 * variables through the abstract setters a concrete subclass implements. The getters read the
 * protected @Bindable fields directly, and those fields start null.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.controller.HaggleShareController;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.BargainingShareCardView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.HaggleShareDialog;

public abstract class LsyPosSalesHaggleShareDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected HaggleShareDialog mDialog;

  @Bindable
  protected HaggleShareController mMController;

  /**
   * The three constraint layouts and the two guidelines are structural views kept by id; nothing
   * in this type reads them.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView cutPriceIv;

  @NonNull
  public final AppCompatTextView cutPriceTv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView helpFriendTv;

  @NonNull
  public final AppCompatImageView helpQcodeBtn;

  @NonNull
  public final AppCompatTextView originalPriceTv;

  @NonNull
  public final AppCompatTextView priceSymbolTv;

  @NonNull
  public final AppCompatImageView shareClose;

  /**
   * Typed as BargainingShareCardView rather than a plain View, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final BargainingShareCardView shareImage;

  @NonNull
  public final ConstraintLayout sharePath;

  /**
   * Each share entry (friend, moment and save) has an image field and a matching Desc text field.
   */
  @NonNull
  public final AppCompatImageView sharePathFriend;

  @NonNull
  public final AppCompatTextView sharePathFriendDesc;

  @NonNull
  public final AppCompatImageView sharePathMoment;

  @NonNull
  public final AppCompatTextView sharePathMomentDesc;

  @NonNull
  public final AppCompatImageView sharePathSave;

  @NonNull
  public final AppCompatTextView sharePathSaveDesc;

  @NonNull
  public final AppCompatTextView shareTo;

  @NonNull
  public final AppCompatTextView timeLimitedPrice;

  /**
   * Views arrive in alphabetical order of their field names and are assigned one to one. Several
   * arguments share a type, so a mismatched order in the subclass call would still compile but
   * would wire the wrong views.
   */
  protected LsyPosSalesHaggleShareDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, AppCompatImageView cutPriceIv,
      AppCompatTextView cutPriceTv, Guideline guideline2, Guideline guideline3,
      AppCompatTextView helpFriendTv, AppCompatImageView helpQcodeBtn,
      AppCompatTextView originalPriceTv, AppCompatTextView priceSymbolTv,
      AppCompatImageView shareClose, BargainingShareCardView shareImage,
      ConstraintLayout sharePath, AppCompatImageView sharePathFriend,
      AppCompatTextView sharePathFriendDesc, AppCompatImageView sharePathMoment,
      AppCompatTextView sharePathMomentDesc, AppCompatImageView sharePathSave,
      AppCompatTextView sharePathSaveDesc, AppCompatTextView shareTo,
      AppCompatTextView timeLimitedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.cutPriceIv = cutPriceIv;
    this.cutPriceTv = cutPriceTv;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.helpFriendTv = helpFriendTv;
    this.helpQcodeBtn = helpQcodeBtn;
    this.originalPriceTv = originalPriceTv;
    this.priceSymbolTv = priceSymbolTv;
    this.shareClose = shareClose;
    this.shareImage = shareImage;
    this.sharePath = sharePath;
    this.sharePathFriend = sharePathFriend;
    this.sharePathFriendDesc = sharePathFriendDesc;
    this.sharePathMoment = sharePathMoment;
    this.sharePathMomentDesc = sharePathMomentDesc;
    this.sharePathSave = sharePathSave;
    this.sharePathSaveDesc = sharePathSaveDesc;
    this.shareTo = shareTo;
    this.timeLimitedPrice = timeLimitedPrice;
  }

  /**
   * Implemented by the subclass; getDialog reads mDialog directly, so it reflects only what that
   * implementation assigns.
   */
  public abstract void setDialog(@Nullable HaggleShareDialog dialog);

  @Nullable
  public HaggleShareDialog getDialog() {
    return mDialog;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setMController(@Nullable HaggleShareController mController);

  @Nullable
  public HaggleShareController getMController() {
    return mMController;
  }

  /**
   * Expects a root already inflated from lsy_pos_sales_haggle_share_dialog and uses the default
   * binding component.
   */
  public static LsyPosSalesHaggleShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesHaggleShareDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesHaggleShareDialogBinding)bind(component, view, R.layout.lsy_pos_sales_haggle_share_dialog);
  }

  @NonNull
  public static LsyPosSalesHaggleShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesHaggleShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot inflate the root detached, so the caller decides where
    // getRoot() goes.
    return (LsyPosSalesHaggleShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_haggle_share_dialog, null, false, component);
  }

  @NonNull
  public static LsyPosSalesHaggleShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesHaggleShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root only supplies layout params for the inflated
    // view.
    return (LsyPosSalesHaggleShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_haggle_share_dialog, root, attachToRoot, component);
  }
}
