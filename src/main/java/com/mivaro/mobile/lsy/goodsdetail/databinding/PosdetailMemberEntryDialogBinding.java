/*
 * Exposes the posdetail_member_entry_dialog layout as a typed object with eight views: two plain
 * View fields, four AppCompatTextView fields, a CardView and a ClearEditText. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass this layout's resource id to the ViewDataBinding base and cast the result. The fields are
 * final and set once in the constructor, so they point at the same views for the binding's whole
 * life.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.lsy.goodsdetail.R;

public abstract class PosdetailMemberEntryDialogBinding extends ViewDataBinding {
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView memberCancelBtn;

  @NonNull
  public final CardView memberPhoneCv;

  @NonNull
  public final ClearEditText memberPhoneTv;

  @NonNull
  public final AppCompatTextView memberShareBtn;

  @NonNull
  public final AppCompatTextView memberSubtitleTv;

  @NonNull
  public final AppCompatTextView memberTitleTv;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, because several share a type: swapping two AppCompatTextView
   * arguments would still compile but bind the wrong views.
   */
  protected PosdetailMemberEntryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line0, View line1, AppCompatTextView memberCancelBtn,
      CardView memberPhoneCv, ClearEditText memberPhoneTv, AppCompatTextView memberShareBtn,
      AppCompatTextView memberSubtitleTv, AppCompatTextView memberTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line0 = line0;
    this.line1 = line1;
    this.memberCancelBtn = memberCancelBtn;
    this.memberPhoneCv = memberPhoneCv;
    this.memberPhoneTv = memberPhoneTv;
    this.memberShareBtn = memberShareBtn;
    this.memberSubtitleTv = memberSubtitleTv;
    this.memberTitleTv = memberTitleTv;
  }

  public static PosdetailMemberEntryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailMemberEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailMemberEntryDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that was already inflated from this layout instead of creating new views.
    return (PosdetailMemberEntryDialogBinding)bind(component, view, R.layout.posdetail_member_entry_dialog);
  }

  @Deprecated
  @NonNull
  public static PosdetailMemberEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailMemberEntryDialogBinding)inflateInternal(inflater, R.layout.posdetail_member_entry_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailMemberEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailMemberEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no layout params from a parent.
    return (PosdetailMemberEntryDialogBinding)inflateInternal(inflater, R.layout.posdetail_member_entry_dialog, null, false, component);
  }
}
