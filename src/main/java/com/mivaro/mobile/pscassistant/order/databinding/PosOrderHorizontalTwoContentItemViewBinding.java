/*
 * Holds the two text views of the pos_order_horizontal_two_content_item_view layout and gives
 * static entry points to create or attach a binding for it. The non-deprecated inflate and bind
 * methods pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout's resource id to ViewDataBinding, and the data binding library chooses the
 * concrete subclass registered for that id. The class is abstract and has no layout variables;
 * callers reach the views through the two final fields.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderHorizontalTwoContentItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Passes the component, the root view and the count of observed local fields up to
   * ViewDataBinding. The view references are stored as given and stay fixed for the binding's life
   * because the fields are final.
   */
  protected PosOrderHorizontalTwoContentItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contentTv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PosOrderHorizontalTwoContentItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater rule: with attachToRoot false, a non-null root only
    // supplies layout parameters, and with true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderHorizontalTwoContentItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderHorizontalTwoContentItemViewBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated; the view must be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderHorizontalTwoContentItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PosOrderHorizontalTwoContentItemViewBinding>inflateInternal(inflater, R.layout.pos_order_horizontal_two_content_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderHorizontalTwoContentItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderHorizontalTwoContentItemViewBinding>inflateInternal(inflater, R.layout.pos_order_horizontal_two_content_item_view, null, false, component);
  }

  @Deprecated
  public static PosOrderHorizontalTwoContentItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, and the cast holds because the library
    // maps this layout id to a subclass of this type.
    return (PosOrderHorizontalTwoContentItemViewBinding)bind(component, view, R.layout.pos_order_horizontal_two_content_item_view);
  }
}
