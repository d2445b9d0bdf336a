/*
 * Backs the publish-evaluation screen. getData copies the service code, buyer code and review
 * status from the launching intent into fields, so it needs to run before queryReviewDetail or
 * those codes stay null. queryReviewDetail and publishEvaluationService send their requests
 * through MSTEvaluationRepository. MSTPublishEvaluationController reads serviceCode and buyerCode
 * directly when it builds the publish parameters. onNetResult tells the two replies apart by task
 * class, checks the response bean, then calls queryReviewDetailSuccess, publishEvaluationSuccess,
 * noData or loadError, showing any message as a toast.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.presenter;

import android.content.Intent;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.PublishEvaluationParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailBaseBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO;
import com.mivaro.mobile.pscassistant.order.afterservice.model.MSTEvaluationRepository;
import com.mivaro.mobile.pscassistant.order.afterservice.task.PublishEvaluationTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.QueryReviewDetailTask;
import com.mivaro.mobile.pscassistant.order.afterservice.view.IPublishEvaluationView;

import org.jetbrains.annotations.NotNull;

public class MSTPublishEvaluationPresenter extends PSCBaseActivityPresenter<IPublishEvaluationView> {
    /**
     * Public because MSTPublishEvaluationController reads this field and buyerCode when building
     * publish parameters.
     */
    public String serviceCode;
    public String buyerCode;
    private String reviewStatus;
    private MSTEvaluationRepository evaluationRepository;

    public MSTPublishEvaluationPresenter(SuningLsyBaseActivity activity) {
        evaluationRepository = new MSTEvaluationRepository(activity, this);
    }

    public void getData(Intent intent) {
        // A null intent leaves all three fields as they were.
        if (GeneralUtils.isNotNull(intent)) {
            serviceCode = intent.getStringExtra("serviceCode");
            buyerCode = intent.getStringExtra("buyerCode");
            reviewStatus = intent.getStringExtra("reviewStatus");
        }
    }

    //查询评价详情
    public void queryReviewDetail() {
        QueryReviewDetailParams params = new QueryReviewDetailParams();
        params.setBusinessCode(GeneralUtils.dealNull(serviceCode));
        // Business code and review status pass through dealNull, but buyer code goes in exactly as
        // read from the intent.
        params.setBuyerCode(buyerCode);
        params.setReviewType("3");
        params.setReviewStatus(GeneralUtils.dealNull(reviewStatus));
        evaluationRepository.queryReviewDetailTask(params);
    }

    //发布评论
    public void publishEvaluationService(PublishEvaluationParams publishParams) {
        evaluationRepository.publishEvaluationService(publishParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies are matched by task class, not id. Any other task gets only the base handling.
        if (task instanceof QueryReviewDetailTask) {
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof QueryReviewDetailBaseBean) {
                QueryReviewDetailBaseBean mQueryReviewDetailBaseBean = (QueryReviewDetailBaseBean) result.getData();
                // Success has two levels: the network result, then the bean's own flag. A
                // bean-level failure toasts the bean's message before loadError.
                if (mQueryReviewDetailBaseBean.isSuccess()) {
                    QueryReviewDetailVO mQueryReviewDetailVO = mQueryReviewDetailBaseBean.getData();
                    if (GeneralUtils.isNotNull(mQueryReviewDetailVO)) {
                        mvpView.queryReviewDetailSuccess(mQueryReviewDetailVO);
                    } else { //详情为空
                        // A successful reply with no detail object goes to noData, not loadError.
                        mvpView.noData();
                    }
                } else {
                    ToastUtil.showMessage(mQueryReviewDetailBaseBean.getMsg());
                    mvpView.loadError();
                }
            } else {
                // Network failure or an unexpected payload type is handled here: a toast if the
                // payload is an ErrorBean, then loadError.
                setFaildResult(result);
                mvpView.loadError();
            }
        } else if (task instanceof PublishEvaluationTask) {
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof BaseRespBean) {
                BaseRespBean mReviewEvaluationResultBean = (BaseRespBean) result.getData();
                // Same two-level check as the query. On success only the flag matters, and no body
                // is read.
                if (mReviewEvaluationResultBean.isSuccess()) {
                    mvpView.publishEvaluationSuccess();
                } else {
                    ToastUtil.showMessage(mReviewEvaluationResultBean.getMsg());
                    mvpView.loadError();
                }
            } else {
                setFaildResult(result);
                mvpView.loadError();
            }
        }
    }

    protected void setFaildResult(@NotNull SuningNetResult result) {
        // Only an ErrorBean payload produces a toast. Otherwise nothing is shown, and callers
        // still call loadError afterwards.
        if (GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) result.getData();
            ToastUtil.showMessage(bean.getErrorMsg());
        }
    }
}
