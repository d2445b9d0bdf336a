/*
 * Holds typed references to the three text views of the posdetail_video_fold_text_view layout. Its
 * static factories either inflate that layout or bind a view already inflated from it. The short
 * bind and inflate overloads pass DataBindingUtil's default component to the component-taking
 * overloads, which call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type. The fields are set once by a subclass constructor and stay final
 * afterwards.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

@SuppressWarnings("unchecked")
public abstract class PosdetailVideoFoldTextViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvClick;

  @NonNull
  public final AppCompatTextView tvHide;

  @NonNull
  public final AppCompatTextView tvShow;

  /**
   * Receives views a subclass has already found; the local field count goes to ViewDataBinding,
   * which sizes its observable-field tracking from it.
   */
  protected PosdetailVideoFoldTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvClick, AppCompatTextView tvHide,
      AppCompatTextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClick = tvClick;
    this.tvHide = tvHide;
    this.tvShow = tvShow;
  }

  public static PosdetailVideoFoldTextViewBinding bind(@NonNull View view) {
    // The default component is whatever was last set on DataBindingUtil, and null if nothing was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailVideoFoldTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailVideoFoldTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PosdetailVideoFoldTextViewBinding)bind(component, view, R.layout.posdetail_video_fold_text_view);
  }

  @Deprecated
  @NonNull
  public static PosdetailVideoFoldTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailVideoFoldTextViewBinding)inflateInternal(inflater, R.layout.posdetail_video_fold_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailVideoFoldTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailVideoFoldTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, and no parent
    // layout params are applied to it.
    return (PosdetailVideoFoldTextViewBinding)inflateInternal(inflater, R.layout.posdetail_video_fold_text_view, null, false, component);
  }
}
