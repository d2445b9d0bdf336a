/*
 * Holds the view references and static factories for the completed-evaluation layout, while a
 * subclass matched to the layout id by the data binding library supplies the binding work. bind
 * attaches to an already inflated view, and inflate builds the view tree. The overloads without a
 * component use DataBindingUtil's default component, and every factory casts the base result to
 * this type.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderActivityMstevaluationCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contanierView;

  @NonNull
  public final AppCompatImageView correctEvaluatIv;

  @NonNull
  public final AppCompatTextView evaluation1Tv;

  @NonNull
  public final AppCompatTextView evaluation2Tv;

  @NonNull
  public final PosOrderDatabindingHeaderViewBinding headerLayout;

  @NonNull
  public final AppCompatImageView image1;

  /**
   * The views arrive already located, and the local field count tells the base class how many
   * observable slots to reserve.
   */
  protected PosOrderActivityMstevaluationCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contanierView, AppCompatImageView correctEvaluatIv,
      AppCompatTextView evaluation1Tv, AppCompatTextView evaluation2Tv,
      PosOrderDatabindingHeaderViewBinding headerLayout, AppCompatImageView image1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contanierView = contanierView;
    this.correctEvaluatIv = correctEvaluatIv;
    this.evaluation1Tv = evaluation1Tv;
    this.evaluation2Tv = evaluation2Tv;
    this.headerLayout = headerLayout;
    this.image1 = image1;
  }

  /**
   * The view must come from the pos_order_activity_mstevaluation_completed layout, since that
   * layout id is what the two-argument overload binds against.
   */
  public static PosOrderActivityMstevaluationCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityMstevaluationCompletedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PosOrderActivityMstevaluationCompletedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pos_order_activity_mstevaluation_completed);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static PosOrderActivityMstevaluationCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstevaluationCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (PosOrderActivityMstevaluationCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_order_activity_mstevaluation_completed, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the new tree is added to root, and the returned binding still refers to
   * the inflated layout.
   */
  @NonNull
  public static PosOrderActivityMstevaluationCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstevaluationCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PosOrderActivityMstevaluationCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pos_order_activity_mstevaluation_completed, root, attachToRoot, bindingComponent);
  }
}
