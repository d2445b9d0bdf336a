package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.easy_guide_dialog.
 */
public abstract class EasyGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView easyQuestionSkippngIv;

  @NonNull
  public final ImageView haveGoIconIv;

  protected EasyGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView easyQuestionSkippngIv,
      ImageView haveGoIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyQuestionSkippngIv = easyQuestionSkippngIv;
    this.haveGoIconIv = haveGoIconIv;
  }

  @NonNull
  public static EasyGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EasyGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EasyGuideDialogBinding>inflateInternal(inflater, R.layout.easy_guide_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EasyGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EasyGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EasyGuideDialogBinding>inflateInternal(inflater, R.layout.easy_guide_dialog, null, false, component);
  }

  public static EasyGuideDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EasyGuideDialogBinding)bind(component, view, R.layout.easy_guide_dialog);
  }
}
