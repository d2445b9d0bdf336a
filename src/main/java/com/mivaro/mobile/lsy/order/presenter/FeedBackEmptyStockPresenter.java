/*
 * Backs a feedback screen for orders. It queries complaint order details for a store and a list of
 * orders, uploads images and submits a feedback request, all through the shared repository, and
 * sends each response to a success or failure callback on the view. Requests carry task ids 293,
 * 294 and 258, which the two onNetResult overloads switch on: JSON responses arrive in one and the
 * file upload in the other. A failure callback receives the response bean when the server answered
 * with another code, and null when no usable bean of the expected type came back.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.FeedBackReqBean;
import com.mivaro.mobile.lsy.order.bean.QueryChargeComplainOrderDetailRespBean;
import com.mivaro.mobile.lsy.order.bean.UploadImageRespBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IFeedBackEmptyStockView;

import java.io.File;
import java.util.List;

public class FeedBackEmptyStockPresenter extends PSCBaseActivityPresenter<IFeedBackEmptyStockView> {

    /**
     * Built with this presenter and the activity. Every request below goes through it.
     */
    private MiningSalesDetailRepository salesDetailRepository;

    public FeedBackEmptyStockPresenter(SuningLsyBaseActivity activity) {
        salesDetailRepository = new MiningSalesDetailRepository(this, activity);
    }

    public void queryChargeComplainOrderDetail(String storeCode, List<String> orderList) {
        salesDetailRepository.queryChargeComplainOrderDetail(storeCode, orderList, 293);
    }

    public void uploadImg(File file) {
        // Uses the same upload call and id 258 as the evaluation screen and differs only in the
        // first string argument, so the file-task overload below checks for 258.
        salesDetailRepository.uploadEvaluationImg("ORDER_STORAGE", file, 258);
    }

    public void feedBack(FeedBackReqBean reqBean) {
        // A null request is dropped silently, with no network call and no view callback.
        if (reqBean == null){
            return;
        }
        salesDetailRepository.feedBack(reqBean, 294);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult suningNetResult) {
        super.onNetResult(task, suningNetResult);
        if (suningNetResult == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 293:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null
                        && suningNetResult.getData() instanceof QueryChargeComplainOrderDetailRespBean) {
                    QueryChargeComplainOrderDetailRespBean successModel = (QueryChargeComplainOrderDetailRespBean) suningNetResult.getData();
                    // Only code "000000" delivers the inner data. Any other code passes the whole
                    // bean to the failure callback.
                    if ("000000".equals(successModel.getCode())) {
                        mvpView.queryChargeComplainOrderDetailSuccess(successModel.getData());
                    } else {
                        mvpView.queryChargeComplainOrderDetailFailure(successModel);
                    }
                } else {
                    mvpView.queryChargeComplainOrderDetailFailure(null);
                }
                break;
            case 294:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null
                        && suningNetResult.getData() instanceof BaseRespBean) {
                    BaseRespBean model = (BaseRespBean) suningNetResult.getData();
                    // TextUtils.equals is compared against a non-null literal, so a null code
                    // fails and goes to feedBackFailure.
                    if (TextUtils.equals("000000", model.getCode())) {
                        mvpView.feedBackSuccess(model);
                    } else {
                        mvpView.feedBackFailure(model);
                    }

                } else {
                    mvpView.feedBackFailure(null);
                }
            // After case 294, control falls into default, which only breaks, so the effect is the
            // same as a break.
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            // Only id 258 is handled here. Feedback and query results arrive through the JSON
            // overload instead.
            if (task.getId() == 258) {
                if (result.isSuccess() && result.getData() != null
                        && result.getData() instanceof UploadImageRespBean) {
                    UploadImageRespBean model = (UploadImageRespBean) result.getData();
                    if ("000000".equals(model.getCode())) {
                        // Success hands the view only the inner upload data. Failure gets the
                        // bean, or null when the result failed or had the wrong type.
                        mvpView.uploadImgSuccess(model.getData());
                    }else {
                        mvpView.uploadImgFailure(model);
                    }
                }else {
                    mvpView.uploadImgFailure(null);
                }
            }
        }
    }
}
