/*
 * Holds typed references to the fourteen views of the returns-and-exchanges layout, along with
 * static entry points that either inflate that layout or attach to a copy already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by the layout id. That helper
 * returns a subclass instance, which fills the fields through the protected constructor. No
 * variable setters are declared here, so after creation a caller only reads the view fields and
 * nothing has to be set before use.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderActivityNewsReturnsExchangesBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final View back1;

  @NonNull
  public final AppCompatTextView deductionsTv;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView refundAmountPriceTv;

  @NonNull
  public final AppCompatTextView refundAmountTv;

  @NonNull
  public final AppCompatEditText returnRemarksEt;

  @NonNull
  public final AppCompatTextView returnRemarksView;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatTextView tipsTv;

  /**
   * Subclasses pass in each view already found in the inflated hierarchy. The fields are final, so
   * these references stay fixed for the life of the binding and are not refreshed if the hierarchy
   * later changes.
   */
  protected PosOrderActivityNewsReturnsExchangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View back, View back1, AppCompatTextView deductionsTv,
      LinearLayoutCompat layout1, View line0, View line1, View line2, RecyclerView mRecyclerView,
      AppCompatTextView refundAmountPriceTv, AppCompatTextView refundAmountTv,
      AppCompatEditText returnRemarksEt, AppCompatTextView returnRemarksView,
      AppCompatButton submitBtn, AppCompatTextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.back1 = back1;
    this.deductionsTv = deductionsTv;
    this.layout1 = layout1;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.mRecyclerView = mRecyclerView;
    this.refundAmountPriceTv = refundAmountPriceTv;
    this.refundAmountTv = refundAmountTv;
    this.returnRemarksEt = returnRemarksEt;
    this.returnRemarksView = returnRemarksView;
    this.submitBtn = submitBtn;
    this.tipsTv = tipsTv;
  }

  /**
   * Shortest form: it inflates with no parent, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static PosOrderActivityNewsReturnsExchangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the process-wide default component. When attachToRoot is true and root is given, the
   * inflated tree is added to root.
   */
  @NonNull
  public static PosOrderActivityNewsReturnsExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityNewsReturnsExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding type to its XML, so changing it would hand back a binding
    // over a different view tree.
    return ViewDataBinding.<PosOrderActivityNewsReturnsExchangesBinding>inflateInternal(inflater, R.layout.pos_order_activity_news_returns_exchanges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityNewsReturnsExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityNewsReturnsExchangesBinding>inflateInternal(inflater, R.layout.pos_order_activity_news_returns_exchanges, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout, for example by setContentView,
   * instead of inflating a new one.
   */
  public static PosOrderActivityNewsReturnsExchangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityNewsReturnsExchangesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (PosOrderActivityNewsReturnsExchangesBinding)bind(component, view, R.layout.pos_order_activity_news_returns_exchanges);
  }
}
