/*
 * Exposes the label layout's TagsFixedHorizonLayout as a final field and offers static entry
 * points that inflate that layout or bind an existing view of it. Short overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads, which give
 * ViewDataBinding the fixed layout resource. The concrete binding assigns the single field once,
 * through the protected constructor.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.view.TagsFixedHorizonLayout;

public abstract class LsyHomeActivityLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final TagsFixedHorizonLayout tagView;

  protected LsyHomeActivityLabelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagsFixedHorizonLayout tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * left unattached.
   */
  @NonNull
  public static LsyHomeActivityLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeActivityLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeActivityLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeActivityLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeActivityLabelViewBinding>inflateInternal(inflater, R.layout.lsy_home_activity_label_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @Deprecated
  @NonNull
  public static LsyHomeActivityLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeActivityLabelViewBinding>inflateInternal(inflater, R.layout.lsy_home_activity_label_view, null, false, component);
  }

  @Deprecated
  public static LsyHomeActivityLabelViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyHomeActivityLabelViewBinding)bind(component, view, R.layout.lsy_home_activity_label_view);
  }
}
