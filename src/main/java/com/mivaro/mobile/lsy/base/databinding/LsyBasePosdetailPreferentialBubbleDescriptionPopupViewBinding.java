package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mivaro.mobile.lsy.base.R;

/**
 * Binding of the preferential-description bubble: the platform and store commitment texts.
 */
public abstract class LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemPlatformCommitmentTv;

  @NonNull
  public final AppCompatTextView itemStoreCommitmentTv;

  protected LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView itemPlatformCommitmentTv, AppCompatTextView itemStoreCommitmentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlatformCommitmentTv = itemPlatformCommitmentTv;
    this.itemStoreCommitmentTv = itemStoreCommitmentTv;
  }

  @NonNull
  public static LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_posdetail_preferential_bubble_description_popup_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_posdetail_preferential_bubble_description_popup_view, root, attachToRoot, component);
  }

  public static LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_posdetail_preferential_bubble_description_popup_view);
  }
}
