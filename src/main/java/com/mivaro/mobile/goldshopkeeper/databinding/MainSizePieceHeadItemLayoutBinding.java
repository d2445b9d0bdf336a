/*
 * Exposes the single text view of the size piece head item layout, along with static methods to
 * inflate or bind it. Every overload resolves to R.layout.main_size_piece_head_item_layout and
 * uses the default binding component unless one is passed. MainSizePieceHeadItemLayoutBindingImpl
 * fills groupTipsIv from slot 1 of its bindings array. No variable is declared for this binding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class MainSizePieceHeadItemLayoutBinding extends ViewDataBinding {
  /**
   * A text view that no binding code writes to; callers set its text directly.
   */
  @NonNull
  public final AppCompatTextView groupTipsIv;

  protected MainSizePieceHeadItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView groupTipsIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTipsIv = groupTipsIv;
  }

  @NonNull
  public static MainSizePieceHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainSizePieceHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSizePieceHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate the same layout id; component may be null.
    return ViewDataBinding.<MainSizePieceHeadItemLayoutBinding>inflateInternal(inflater, R.layout.main_size_piece_head_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainSizePieceHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainSizePieceHeadItemLayoutBinding>inflateInternal(inflater, R.layout.main_size_piece_head_item_layout, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, since the base bind checks it against
   * that layout id.
   */
  public static MainSizePieceHeadItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSizePieceHeadItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainSizePieceHeadItemLayoutBinding)bind(component, view, R.layout.main_size_piece_head_item_layout);
  }
}
