/*
 * Shows a screen that either publishes a new service evaluation or displays an existing one.
 * onStartAct launches it with service, buyer and review-status extras and records the mode in the
 * static evaluationType. onCreate binds the layout to a controller, the presenter and the shared
 * reviewItem, then runs initView, initData and initCode in that order. The detail query result
 * fills reviewItem and either shows selectable tag options or the saved score, content and tags.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationController;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationPresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.IPublishEvaluationView;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstPublishEvaluationBinding;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IActivityView;

public class MSTPublishEvaluationActivity extends SuningLsyBaseActivity<MSTPublishEvaluationPresenter, IPublishEvaluationView> implements IPublishEvaluationView, IActivityView {
    public static final String SERVICE_CODE = "serviceCode";
    public static final String BUYER_CODE = "buyerCode";
    public static final String REVIEW_STATUS = "reviewStatus";
    private PosOrderActivityMstPublishEvaluationBinding binding;
    /**
     * The same object is shared with the controller and the binding; queryReviewDetailSuccess
     * fills it through setSerData so the bound views see the data.
     */
    private QueryReviewDetailVO.ReviewItemRespListVO reviewItem = new QueryReviewDetailVO.ReviewItemRespListVO();
    /**
     * Static so the mode chosen in onStartAct is visible when the new instance is created; it is
     * assigned after startActivity returns, before the launched screen's onCreate runs.
     */
    public static EvaluationType evaluationType;
    private MSTPublishEvaluationController controller;

    public enum EvaluationType {
        ToEvaluate, EvaluationDetails
    }

    public static void onStartAct(Context context, String serviceCode, String buyerCode, String reviewStatus, EvaluationType mEvaluationType) {
        Intent intent = new Intent(context, MSTPublishEvaluationActivity.class);
        intent.putExtra(SERVICE_CODE, serviceCode);
        intent.putExtra(BUYER_CODE, buyerCode);
        intent.putExtra(REVIEW_STATUS, reviewStatus);
        context.startActivity(intent);
        evaluationType = mEvaluationType;
    }

    /**
     * 重新加载评价详情
     */
    private void reloadReviewDetail() {
        presenter.queryReviewDetail();
    }

    /**
     * 返回
     *
     * @param view 返回按钮
     */
    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initCode() {
        presenter.queryReviewDetail();
        // The error view's refresh button reissues the same detail query.
        binding.errorView.setOnRefreshBtnClickListener(this::reloadReviewDetail);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The intent goes to the presenter here, and initCode only runs the detail query after
        // this.
        presenter.getData(intent);
    }

    @Override
    public void initView() {
        binding.headerLayout.tvTitle.setText(evaluationType == EvaluationType.EvaluationDetails ? R.string.pos_order_evaluation_details : R.string.pos_order_publish_evaluation);
        binding.headerLayout.ivBack.setOnClickListener(this::onBackClicked);
        // Links the rating bar to the options view and sets up the publish button in the
        // controller.
        controller.bindEvaluationOptions(binding.installationEvaluationTv.getEvaluaterRatingBar(), binding.evaluationOptionsView);
        controller.bindPublishDataButton();
        controller.isDetailShow.set(evaluationType == EvaluationType.EvaluationDetails);
    }

    @Override
    public void loadError() {
        controller.isFaildShow.set(Boolean.TRUE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pos_order_activity_mst_publish_evaluation);
        controller = new MSTPublishEvaluationController(this, reviewItem);
        binding.setController(controller);
        binding.setMPresenter(presenter);
        binding.setDetail(reviewItem);
        setContentView(binding.getRoot());
        // These calls need the binding and controller created above, so they must follow them.
        initView();
        initData();
        initCode();
    }

    @Override
    public void publishEvaluationSuccess() {
        controller.isFaildShow.set(false);
        // Opens the completion screen and closes this one.
        MSTEvaluationCompletedActivity.startAct(this);
        finish();
    }

    @Override
    public void queryReviewDetailSuccess(QueryReviewDetailVO reviewDetail) {
        controller.isFaildShow.set(false);
        // An empty item list hides the failure view but fills nothing.
        if (GeneralUtils.isNullOrZeroSize(reviewDetail.getReviewItemRespList())) {
            return;
        }
        QueryReviewDetailVO.ReviewItemRespListVO reviewItemRespList = reviewDetail.getReviewItemRespList().get(0);
        reviewItem.setSerData(reviewItemRespList);
        // A null mode is treated as ToEvaluate.
        switch (evaluationType == null ? EvaluationType.ToEvaluate : evaluationType) {
            case ToEvaluate:
                binding.evaluationOptionsView.setOptionsData(reviewItemRespList.getReviewTagVO());
                break;
            case EvaluationDetails:
                // The score string is parsed to a double and narrowed to float for the rating bar.
                controller.startNum.set((float) GeneralUtils.getParseDoubleString(reviewItemRespList.getScore()));
                controller.evalContent.set(GeneralUtils.dealNull(reviewItemRespList.getReviewContent()));
                binding.evaluationOptionsView.setOptionsValues(GeneralUtils.dealNull(reviewItemRespList.getReviewTag()));
                break;
        }
    }

    @Override
    public MSTPublishEvaluationPresenter createPresenter() {
        return new MSTPublishEvaluationPresenter(this);
    }

    @Override
    public void noData() {

    }

}
