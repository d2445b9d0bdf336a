/*
 * Gives typed access to the named views of the lsy_pos_sales_bargaining_share_card_view layout:
 * three text views, an ImageFilterView and seven Guideline fields. Outside code gets an instance
 * through the static bind or inflate methods. These resolve that layout id and hand the work to
 * ViewDataBinding. A subclass supplies the views once through the protected constructor, and the
 * final fields never change afterwards.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

public abstract class LsyPosSalesBargainingShareCardViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView afterChoppingTv;

  @NonNull
  public final ImageFilterView goodImageIv;

  /**
   * A Guideline draws nothing. It serves only as an anchor for constraints inside a
   * ConstraintLayout, so the useful change to these fields is moving their guide position, not
   * their content.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final Guideline line3;

  @NonNull
  public final Guideline line5;

  @NonNull
  public final Guideline line6;

  @NonNull
  public final Guideline line7;

  @NonNull
  public final Guideline line8;

  @NonNull
  public final AppCompatTextView originalPriceTv;

  @NonNull
  public final AppCompatTextView timeLimitedReductionTv;

  /**
   * Stores each view exactly as passed. Parameters follow the field names alphabetically, so a
   * subclass must pass the text, image and guideline views in that order, not in layout order. The
   * count of observed local fields goes to ViewDataBinding.
   */
  protected LsyPosSalesBargainingShareCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatTextView afterChoppingTv, ImageFilterView goodImageIv,
      Guideline line1,
      Guideline line2, Guideline line3, Guideline line5,
      Guideline line6,
      Guideline line7, Guideline line8, AppCompatTextView originalPriceTv,
      AppCompatTextView timeLimitedReductionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterChoppingTv = afterChoppingTv;
    this.goodImageIv = goodImageIv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.originalPriceTv = originalPriceTv;
    this.timeLimitedReductionTv = timeLimitedReductionTv;
  }

  /**
   * Binds a view that is already inflated, using the default component. The view must have been
   * inflated from this layout for the cast in the two-argument overload to succeed.
   */
  public static LsyPosSalesBargainingShareCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesBargainingShareCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesBargainingShareCardViewBinding) bind(component, view,
        R.layout.lsy_pos_sales_bargaining_share_card_view);
  }

  @NonNull
  public static LsyPosSalesBargainingShareCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesBargainingShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller places the returned root, and the
    // root's layout_* attributes are not resolved against any parent.
    return (LsyPosSalesBargainingShareCardViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.lsy_pos_sales_bargaining_share_card_view, null, false, component);
  }

  @NonNull
  public static LsyPosSalesBargainingShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is true the new root is added to
    // parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesBargainingShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyPosSalesBargainingShareCardViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.lsy_pos_sales_bargaining_share_card_view, root, attachToRoot, component);
  }
}
