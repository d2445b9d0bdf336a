/*
 * Declares the shared failure layout's image, refresh button and text views and the static ways to
 * obtain its binding. It has no bindable variables. Every inflate and bind overload resolves the
 * common failure layout and passes the default binding component when none is given.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

public abstract class LsySalesCommonFaildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCard;

  /**
   * Exposed so the host can attach its own click handling; this class sets no listener on it.
   */
  @NonNull
  public final AppCompatButton refreshBtn;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * The views are stored as given and stay fixed; the local field count comes from the subclass.
   */
  protected LsySalesCommonFaildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageCard, AppCompatButton refreshBtn, AppCompatTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.refreshBtn = refreshBtn;
    this.text1 = text1;
  }

  @NonNull
  public static LsySalesCommonFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesCommonFaildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsySalesCommonFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.<LsySalesCommonFaildBinding>inflateInternal(inflater, R.layout.lsy_sales_common_faild, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LsySalesCommonFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesCommonFaildBinding>inflateInternal(inflater, R.layout.lsy_sales_common_faild, root, attachToRoot, component);
  }

  public static LsySalesCommonFaildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesCommonFaildBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the common failure layout.
    return (LsySalesCommonFaildBinding)bind(component, view, R.layout.lsy_sales_common_faild);
  }
}
