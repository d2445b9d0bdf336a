/*
 * Holds typed references to the views of the pos_order_activity_mst_publish_evaluation layout,
 * plus three bindable variables: a controller, a presenter and one review item. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * that is already inflated. Every path ends in ViewDataBinding with the same layout id. The three
 * setters are abstract, and the getters return the protected fields that back them.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.NetErrorView;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationController;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationPresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationContentView;
import com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationOptionsView;
import com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView;

/**
 * The class is abstract because setController, setDetail and setMPresenter have no body here, so
 * the object returned by inflate or bind is a concrete subclass that implements them.
 */
public abstract class PosOrderActivityMstPublishEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView detailContentTv;

  @NonNull
  public final NetErrorView errorView;

  @NonNull
  public final EvaluationContentView evaluationContentView;

  @NonNull
  public final EvaluationOptionsView evaluationOptionsView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final Guideline guideline;

  /**
   * This field is a nested binding object, not a View, and it exposes the header's own views and
   * variables.
   */
  @NonNull
  public final PosOrderDatabindingHeaderViewBinding headerLayout;

  @NonNull
  public final PosOrderPublishEvaluationContentItemView installationEvaluationTv;

  @NonNull
  public final PosOrderPublishEvaluationContentItemView jobCompletionTimeTv;

  @NonNull
  public final View line0;

  @NonNull
  public final View line2;

  @NonNull
  public final PosOrderPublishEvaluationContentItemView operatorsTelephoneTv;

  @NonNull
  public final PosOrderPublishEvaluationContentItemView operatorsTv;

  @NonNull
  public final PosOrderPublishEvaluationContentItemView serviceOrderNoTv;

  @NonNull
  public final PosOrderPublishEvaluationContentItemView serviceSiteTv;

  @NonNull
  public final PosOrderPublishEvaluationContentItemView serviceTypeTv;

  /**
   * This field stays null until a setter implementation assigns it, and getController returns it
   * unchanged, null included.
   */
  @Bindable
  protected MSTPublishEvaluationController mController;

  /**
   * Only one element of the review detail's item list is bound here, not the whole
   * QueryReviewDetailVO.
   */
  @Bindable
  protected QueryReviewDetailVO.ReviewItemRespListVO mDetail;

  @Bindable
  protected MSTPublishEvaluationPresenter mMPresenter;

  /**
   * Receives each view already located in the inflated hierarchy and stores it in a final field,
   * so later code reads views without a lookup. The first three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected PosOrderActivityMstPublishEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatTextView detailContentTv,
      NetErrorView errorView, EvaluationContentView evaluationContentView,
      EvaluationOptionsView evaluationOptionsView, FrameLayout frame1, Guideline guideline,
      PosOrderDatabindingHeaderViewBinding headerLayout,
      PosOrderPublishEvaluationContentItemView installationEvaluationTv,
      PosOrderPublishEvaluationContentItemView jobCompletionTimeTv, View line0, View line2,
      PosOrderPublishEvaluationContentItemView operatorsTelephoneTv,
      PosOrderPublishEvaluationContentItemView operatorsTv,
      PosOrderPublishEvaluationContentItemView serviceOrderNoTv,
      PosOrderPublishEvaluationContentItemView serviceSiteTv,
      PosOrderPublishEvaluationContentItemView serviceTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.detailContentTv = detailContentTv;
    this.errorView = errorView;
    this.evaluationContentView = evaluationContentView;
    this.evaluationOptionsView = evaluationOptionsView;
    this.frame1 = frame1;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.installationEvaluationTv = installationEvaluationTv;
    this.jobCompletionTimeTv = jobCompletionTimeTv;
    this.line0 = line0;
    this.line2 = line2;
    this.operatorsTelephoneTv = operatorsTelephoneTv;
    this.operatorsTv = operatorsTv;
    this.serviceOrderNoTv = serviceOrderNoTv;
    this.serviceSiteTv = serviceSiteTv;
    this.serviceTypeTv = serviceTypeTv;
  }

  @NonNull
  public static PosOrderActivityMstPublishEvaluationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent and no attach, via the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityMstPublishEvaluationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, LayoutInflater uses a non-null root to build layout params
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstPublishEvaluationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result, and the type argument fixes the
    // return type to this class.
    return ViewDataBinding.<PosOrderActivityMstPublishEvaluationBinding>inflateInternal(inflater, R.layout.pos_order_activity_mst_publish_evaluation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstPublishEvaluationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout params,
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<PosOrderActivityMstPublishEvaluationBinding>inflateInternal(inflater, R.layout.pos_order_activity_mst_publish_evaluation, null, false, component);
  }

  public static PosOrderActivityMstPublishEvaluationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, for example one set as an activity's
    // content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityMstPublishEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding class.
    return (PosOrderActivityMstPublishEvaluationBinding)bind(component, view, R.layout.pos_order_activity_mst_publish_evaluation);
  }

  @Nullable
  public MSTPublishEvaluationController getController() {
    return mController;
  }

  /**
   * Callers change mController from outside only through this setter, and getController reads back
   * whatever the implementation stored.
   */
  public abstract void setController(@Nullable MSTPublishEvaluationController controller);

  @Nullable
  public QueryReviewDetailVO.ReviewItemRespListVO getDetail() {
    return mDetail;
  }

  /**
   * This setter is the counterpart of getDetail, which returns mDetail as the implementation last
   * stored it.
   */
  public abstract void setDetail(@Nullable QueryReviewDetailVO.ReviewItemRespListVO detail);

  @Nullable
  public MSTPublishEvaluationPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * This setter pairs with getMPresenter and the mMPresenter field, and the names stay exactly as
   * declared.
   */
  public abstract void setMPresenter(@Nullable MSTPublishEvaluationPresenter mPresenter);
}
