/*
 * Activity presenter for the prototype recommendation search list that sends only the
 * recommendation-type request through its own PrototypeRecommendationRepository. onNetResult
 * handles only task id 4130. It passes the bean to the view when the request succeeded, the data
 * is a PrototypeRecommendationTypeRespBean and its code equals "000000", and otherwise calls the
 * failure callback.
 */
package com.mivaro.mobile.home.ui.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.home.bean.PrototypeRecommendationTypeRespBean;
import com.mivaro.mobile.home.repository.PrototypeRecommendationRepository;
import com.mivaro.mobile.home.ui.view.IPrototypeRecommendationSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class PrototypeRecommendationSearchListPresenter extends PSCBaseActivityPresenter<IPrototypeRecommendationSearchListView> {
    private PrototypeRecommendationRepository prototypeRecommendationRepository;

    public PrototypeRecommendationSearchListPresenter(SuningLsyBaseActivity activity) {
        super();
        // Creates a separate repository bound to this presenter and the activity.
        prototypeRecommendationRepository = new PrototypeRecommendationRepository(this, activity);
    }

    public void getPrototypeRecommendationType(String pageNo, String size) {
        prototypeRecommendationRepository.getPrototypeRecommendationType(pageNo, size);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // With no result or no attached view, the reply is dropped without any callback.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();

        switch (id) {
            // prototype recommendation type request
            case 4130:
                // Null data fails the instanceof test, so a missing body, a wrong type and a code
                // other than "000000" all end in getPrototypeRecommendationTypeFail.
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
            // Other task ids are ignored.
            default:
                break;
        }
    }
}
