/*
 * Drives the logistics evaluation screen. It loads the existing evaluation detail for an order,
 * publishes a new evaluation and uploads evaluation images, each through the shared repository,
 * and sends every response to a success or failure callback on the attached view. Each request is
 * tagged with a task id (256, 257 or 258), and the matching onNetResult overload switches on that
 * id, so a request method and its case must use the same number. JSON responses come through the
 * JSON-task overload and the image upload through the file-task overload.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.PublishLogisticsEvaluationRespBean;
import com.mivaro.mobile.lsy.order.bean.QueryEvaluateLogisticsDetailRespBean;
import com.mivaro.mobile.lsy.order.bean.UploadImageRespBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.ui.EvaluateLogisticsActivity;
import com.mivaro.mobile.lsy.order.view.IEvaluateLogisticsView;

import java.io.File;

public class EvaluateLogisticsPresenter extends PSCBaseActivityPresenter<IEvaluateLogisticsView> {

    /**
     * Built with this presenter and the host activity. Every request below goes through it with a
     * task id that onNetResult later switches on.
     */
    private MiningSalesDetailRepository salesDetailRepository;

    public EvaluateLogisticsPresenter(SuningLsyBaseActivity activity) {
        salesDetailRepository = new MiningSalesDetailRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult suningNetResult) {
        super.onNetResult(task, suningNetResult);
        // A null result or a missing view ends handling after the base class has run, so no view
        // callback fires.
        if (suningNetResult == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 256:
                // The success flag, non-null data and the exact bean type must all hold. Otherwise
                // failure is reported with null, which tells the view that no usable response
                // arrived.
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null
                        && suningNetResult.getData() instanceof QueryEvaluateLogisticsDetailRespBean) {
                    QueryEvaluateLogisticsDetailRespBean respBean = (QueryEvaluateLogisticsDetailRespBean) suningNetResult.getData();
                    // Only code "000000" counts as success. Calling equals on the literal sends a
                    // null code to failure instead of throwing.
                    if ("000000".equals(respBean.getCode())) {
                        QueryEvaluateLogisticsDetailRespBean.DataBean data = respBean.getData();
                        // Even with code "000000", missing inner data is treated as failure, and
                        // the whole bean is passed so the view can inspect it.
                        if (data != null) {
                            mvpView.queryEvaluateLogisticsDetailSuccess(data);
                        } else {
                            mvpView.queryEvaluateLogisticsDetailFailure(respBean);
                        }
                    } else {
                        mvpView.queryEvaluateLogisticsDetailFailure(respBean);
                    }
                } else {
                    mvpView.queryEvaluateLogisticsDetailFailure(null);
                }
                break;
            case 257:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null
                        && suningNetResult.getData() instanceof PublishLogisticsEvaluationRespBean) {
                    PublishLogisticsEvaluationRespBean respBean = (PublishLogisticsEvaluationRespBean) suningNetResult.getData();
                    // Unlike the detail query, a successful publish passes the whole bean and does
                    // not check its inner data.
                    if ("000000".equals(respBean.getCode())) {
                        mvpView.publishLogisticsEvaluationSuccess(respBean);
                    } else {
                        mvpView.publishLogisticsEvaluationFailure(respBean);
                    }
                } else {
                    mvpView.publishLogisticsEvaluationFailure(null);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            // Only task 258 is handled here. File results with any other id get only the base
            // class handling.
            if (task.getId() == 258) {
                if (result.isSuccess() && result.getData() != null
                        && result.getData() instanceof UploadImageRespBean) {
                    UploadImageRespBean model = (UploadImageRespBean) result.getData();
                    if ("000000".equals(model.getCode())) {
                        // Success forwards just the bean's inner data, which may be null. Failure
                        // forwards the bean, or null, as in the JSON cases.
                        mvpView.uploadEvaluationImgSuccess(model.getData());
                    }else {
                        mvpView.uploadEvaluationImgFailure(model);
                    }
                }else {
                    mvpView.uploadEvaluationImgFailure(null);
                }
            }
        }
    }

    public void queryEvaluationDetail(String orderNumber) {
        salesDetailRepository.queryEvaluationDetail(orderNumber, 256);
    }

    public void publishEvaluation(EvaluateLogisticsActivity.EvaluateLogisticsReqBean reqBean) {
        salesDetailRepository.publishEvaluation(reqBean, 257);
    }

    public void uploadEvaluationImg(File file) {
        // The first argument is a fixed string. FeedBackEmptyStockPresenter makes the same call
        // with a different string but the same id 258.
        salesDetailRepository.uploadEvaluationImg("ORDER_EVALUATE", file, 258);
    }
}
