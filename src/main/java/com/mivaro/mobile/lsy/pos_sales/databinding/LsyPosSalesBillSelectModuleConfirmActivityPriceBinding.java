/*
 * Gives typed access to fifteen named views of the
 * lsy_pos_sales_bill_select_module_confirm_activity_price layout: a title, an editable content
 * field, three LinearLayout groups, six TextView fields, two plain View dividers, and left and
 * right text views. Outside code gets an instance through the static bind or inflate methods,
 * which resolve that layout id and hand the work to ViewDataBinding. A subclass fills the final
 * fields once through the protected constructor.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

public abstract class LsyPosSalesBillSelectModuleConfirmActivityPriceBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * Declared as a plain TextView, like the other five TextView fields. Only TextView methods are
   * available on these without a cast.
   */
  @NonNull
  public final TextView tvChengbenPrice;

  /**
   * Declared as an AppCompatEditText even though its name has the tv prefix, so the view accepts
   * input. Its getText() returns an Editable that may be null.
   */
  @NonNull
  public final AppCompatEditText tvDialogCustomizeContent;

  @NonNull
  public final AppCompatTextView tvDialogCustomizeLeft;

  @NonNull
  public final AppCompatTextView tvDialogCustomizeRight;

  @NonNull
  public final AppCompatTextView tvDialogCustomizeTitle;

  @NonNull
  public final TextView tvGuapaiPrice;

  @NonNull
  public final TextView tvMaoLilv;

  @NonNull
  public final TextView tvMaolie;

  @NonNull
  public final TextView tvYigouDaoshouPrice;

  @NonNull
  public final TextView tvYigouPrice;

  /**
   * Both line fields are typed as plain View, so the binding offers only View methods, such as
   * visibility or background, for them.
   */
  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the fifteen
   * views. Parameter order is alphabetical by field name and differs from the layout's order, so a
   * subclass must match it exactly or the casts will put views in the wrong fields.
   */
  protected LsyPosSalesBillSelectModuleConfirmActivityPriceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout layout1, LinearLayout layout2,
      LinearLayout layout3, TextView tvChengbenPrice,
      AppCompatEditText tvDialogCustomizeContent,
      AppCompatTextView tvDialogCustomizeLeft,
      AppCompatTextView tvDialogCustomizeRight, AppCompatTextView tvDialogCustomizeTitle,
      TextView tvGuapaiPrice, TextView tvMaoLilv, TextView tvMaolie,
      TextView tvYigouDaoshouPrice,
      TextView tvYigouPrice, View viewLineHorizontal, View viewLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.tvChengbenPrice = tvChengbenPrice;
    this.tvDialogCustomizeContent = tvDialogCustomizeContent;
    this.tvDialogCustomizeLeft = tvDialogCustomizeLeft;
    this.tvDialogCustomizeRight = tvDialogCustomizeRight;
    this.tvDialogCustomizeTitle = tvDialogCustomizeTitle;
    this.tvGuapaiPrice = tvGuapaiPrice;
    this.tvMaoLilv = tvMaoLilv;
    this.tvMaolie = tvMaolie;
    this.tvYigouDaoshouPrice = tvYigouDaoshouPrice;
    this.tvYigouPrice = tvYigouPrice;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  /**
   * Binds an existing view with the default component. The view must come from this layout for the
   * two-argument overload's cast to hold.
   */
  public static LsyPosSalesBillSelectModuleConfirmActivityPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesBillSelectModuleConfirmActivityPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesBillSelectModuleConfirmActivityPriceBinding) bind(component, view,
        R.layout.lsy_pos_sales_bill_select_module_confirm_activity_price);
  }

  @NonNull
  public static LsyPosSalesBillSelectModuleConfirmActivityPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesBillSelectModuleConfirmActivityPriceBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The caller places the returned root, and the root's
    // layout_* attributes are not resolved against a parent.
    return (LsyPosSalesBillSelectModuleConfirmActivityPriceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.lsy_pos_sales_bill_select_module_confirm_activity_price, null, false, component);
  }

  @NonNull
  public static LsyPosSalesBillSelectModuleConfirmActivityPriceBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is true the root is added to
    // parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesBillSelectModuleConfirmActivityPriceBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyPosSalesBillSelectModuleConfirmActivityPriceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.lsy_pos_sales_bill_select_module_confirm_activity_price, root, attachToRoot,
        component);
  }
}
