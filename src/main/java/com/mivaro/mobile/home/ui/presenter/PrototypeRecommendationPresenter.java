/*
 * Activity presenter for the prototype recommendation screen that requests recommendation types
 * and parameter descriptions through one repository. onNetResult ignores replies with no result or
 * no attached view and switches on the task id. Both cases follow the same rule: the view gets the
 * success callback with the response bean only if the request succeeded, the data has the expected
 * bean type and its code equals "000000". Every other outcome calls the matching no-argument
 * failure callback.
 */
package com.mivaro.mobile.home.ui.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.home.bean.DescriptionRespBean;
import com.mivaro.mobile.home.bean.PrototypeRecommendationTypeRespBean;
import com.mivaro.mobile.home.repository.PrototypeRecommendationRepository;
import com.mivaro.mobile.home.ui.view.IPrototypeRecommendationView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class PrototypeRecommendationPresenter extends PSCBaseActivityPresenter<IPrototypeRecommendationView> {

    private PrototypeRecommendationRepository prototypeRecommendationRepository;

    public PrototypeRecommendationPresenter(SuningLsyBaseActivity activity) {
        super();
        prototypeRecommendationRepository = new PrototypeRecommendationRepository(this, activity);
    }

    /**
     * Forwards the caller's name-value pairs to the repository without adding or checking
     * parameters.
     */
    public void getDescriptions(List<NameValuePair> param) {
        prototypeRecommendationRepository.getDescription(param);
    }

    /**
     * Page number and size are strings and reach the repository unchanged.
     */
    public void getPrototypeRecommendationType(String pageNo, String size) {
        prototypeRecommendationRepository.getPrototypeRecommendationType(pageNo, size);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies that arrive with no attached view end here with no callback.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        switch (id) {
            // prototype recommendation type request
            case 4130:
                // The instanceof test also fails on null data, so a missing body, an unexpected
                // type and a bean with any code other than "000000" all lead to the failure
                // callback.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PrototypeRecommendationTypeRespBean) {
                    PrototypeRecommendationTypeRespBean prototypeRecommendationTypeRespBean = (PrototypeRecommendationTypeRespBean) result.getData();
                    if (TextUtils.equals("000000", prototypeRecommendationTypeRespBean.getCode())) {
                        mvpView.getPrototypeRecommendationTypeSuccess(prototypeRecommendationTypeRespBean);
                    } else {
                        mvpView.getPrototypeRecommendationTypeFail();
                    }
                } else {
                    mvpView.getPrototypeRecommendationTypeFail();
                }
                break;
            // parameter description request
            case 4133:
                // Same three-step check as the type request, applied to DescriptionRespBean with
                // its own success and failure callbacks.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof DescriptionRespBean) {
                    DescriptionRespBean descriptionRespBean = (DescriptionRespBean) result.getData();
                    if (TextUtils.equals("000000", descriptionRespBean.getCode())) {
                        mvpView.getDescriptionsSuccess(descriptionRespBean);
                    } else {
                        mvpView.getDescriptionsFail();
                    }
                } else {
                    mvpView.getDescriptionsFail();
                }
                break;

            // Any other task id is ignored.
            default:
                break;
        }

    }
}
