package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mivaro.mobile.lsy.base.R;

/**
 * Binding of an outlined tag: its container and its label.
 */
public abstract class LsyBaseHollowTagTextViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tagContanier;

  @NonNull
  public final AppCompatTextView tagLable;

  protected LsyBaseHollowTagTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tagContanier, AppCompatTextView tagLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContanier = tagContanier;
    this.tagLable = tagLable;
  }

  @NonNull
  public static LsyBaseHollowTagTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseHollowTagTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseHollowTagTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_hollow_tag_text_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseHollowTagTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_hollow_tag_text_view, root, attachToRoot, component);
  }

  public static LsyBaseHollowTagTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseHollowTagTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBaseHollowTagTextViewBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_hollow_tag_text_view);
  }
}
