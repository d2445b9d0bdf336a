/*
 * Abstract base binding for the bargain write-off layout. It holds final references to eighteen
 * views that a subclass passes in, and static inflate and bind methods that create or attach the
 * binding for that layout resource. The overloads without a component argument use
 * DataBindingUtil's default component. The deprecated overloads take an explicit component and
 * call inflateInternal or bind with the layout id.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * dataBinding包裹类
 */
public abstract class LsyPosSalesActivityBargainWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references all at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvFloorPrice;

  @NonNull
  public final AppCompatTextView tvFloorPriceTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvOriginPriceTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeDes;

  @NonNull
  public final AppCompatTextView tvTipsTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgToolbar;

  @NonNull
  public final View viewBottomPrice;

  @NonNull
  public final View viewCopy;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves. The other arguments
   * are assigned to the fields by position, so a subclass must pass the views in this parameter
   * order.
   */
  protected LsyPosSalesActivityBargainWriteOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, Group group, AppCompatImageView iv,
      AppCompatImageView ivBack, AppCompatTextView tvCode, AppCompatTextView tvCopy,
      AppCompatTextView tvFloorPrice, AppCompatTextView tvFloorPriceTitle,
      AppCompatTextView tvName, AppCompatTextView tvOriginPrice,
      AppCompatTextView tvOriginPriceTitle, AppCompatTextView tvTime, AppCompatTextView tvTimeDes,
      AppCompatTextView tvTipsTitle, View viewBg, View viewBgToolbar, View viewBottomPrice,
      View viewCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.group = group;
    this.iv = iv;
    this.ivBack = ivBack;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvFloorPrice = tvFloorPrice;
    this.tvFloorPriceTitle = tvFloorPriceTitle;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginPriceTitle = tvOriginPriceTitle;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
    this.tvTipsTitle = tvTipsTitle;
    this.viewBg = viewBg;
    this.viewBgToolbar = viewBgToolbar;
    this.viewBottomPrice = viewBottomPrice;
    this.viewCopy = viewCopy;
  }

  @NonNull
  public static LsyPosSalesActivityBargainWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesActivityBargainWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root supplies layout parameters; attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesActivityBargainWriteOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding type registered for
    // that layout.
    return ViewDataBinding.<LsyPosSalesActivityBargainWriteOffBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_bargain_write_off, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesActivityBargainWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesActivityBargainWriteOffBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_bargain_write_off, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout resource, using the default component.
   */
  public static LsyPosSalesActivityBargainWriteOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesActivityBargainWriteOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (LsyPosSalesActivityBargainWriteOffBinding)bind(component, view, R.layout.lsy_pos_sales_activity_bargain_write_off);
  }
}
