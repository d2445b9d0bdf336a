package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_promote_share_dialog_view: the poster preview with its close, save and edit buttons; the edit button shows while isEditObj is true.
 */
public abstract class LsyHomePromoteShareDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView floatLayerCloseButton;

  @NonNull
  public final ImageView floatLayerCloseButton2;

  @NonNull
  public final TextView promotionEditBtn;

  @NonNull
  public final ImageView promotionImageIv;

  @NonNull
  public final NestedScrollView promotionImageNsv;

  @NonNull
  public final TextView promotionSaveBtn;

  @Bindable
  protected ObservableBoolean mIsEditObj;

  protected LsyHomePromoteShareDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView floatLayerCloseButton,
      ImageView floatLayerCloseButton2,
      TextView promotionEditBtn,
      ImageView promotionImageIv,
      NestedScrollView promotionImageNsv,
      TextView promotionSaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLayerCloseButton = floatLayerCloseButton;
    this.floatLayerCloseButton2 = floatLayerCloseButton2;
    this.promotionEditBtn = promotionEditBtn;
    this.promotionImageIv = promotionImageIv;
    this.promotionImageNsv = promotionImageNsv;
    this.promotionSaveBtn = promotionSaveBtn;
  }

  public abstract void setIsEditObj(@Nullable ObservableBoolean isEditObj);

  @Nullable
  public ObservableBoolean getIsEditObj() {
    return mIsEditObj;
  }

  @NonNull
  public static LsyHomePromoteShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomePromoteShareDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomePromoteShareDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePromoteShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomePromoteShareDialogViewBinding>inflateInternal(inflater, R.layout.lsy_home_promote_share_dialog_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomePromoteShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomePromoteShareDialogViewBinding>inflateInternal(inflater, R.layout.lsy_home_promote_share_dialog_view, null, false, component);
  }

  @Deprecated
  public static LsyHomePromoteShareDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomePromoteShareDialogViewBinding)bind(component, view, R.layout.lsy_home_promote_share_dialog_view);
  }
}
