package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_assessment_label_dialog_view.
 */
public abstract class CydlAssessmentLabelDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogCloseBtn;

  @NonNull
  public final AppCompatTextView dialogContentTv;

  @NonNull
  public final AppCompatTextView dialogFirstClassTv;

  @NonNull
  public final AppCompatTextView dialogMainPushTv;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  protected CydlAssessmentLabelDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogCloseBtn,
      AppCompatTextView dialogContentTv,
      AppCompatTextView dialogFirstClassTv,
      AppCompatTextView dialogMainPushTv,
      View line0,
      View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogContentTv = dialogContentTv;
    this.dialogFirstClassTv = dialogFirstClassTv;
    this.dialogMainPushTv = dialogMainPushTv;
    this.line0 = line0;
    this.line1 = line1;
  }

  @NonNull
  public static CydlAssessmentLabelDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlAssessmentLabelDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlAssessmentLabelDialogViewBinding>inflateInternal(inflater, R.layout.cydl_assessment_label_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static CydlAssessmentLabelDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlAssessmentLabelDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlAssessmentLabelDialogViewBinding>inflateInternal(inflater, R.layout.cydl_assessment_label_dialog_view, null, false, component);
  }

  public static CydlAssessmentLabelDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlAssessmentLabelDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlAssessmentLabelDialogViewBinding)bind(component, view, R.layout.cydl_assessment_label_dialog_view);
  }
}
