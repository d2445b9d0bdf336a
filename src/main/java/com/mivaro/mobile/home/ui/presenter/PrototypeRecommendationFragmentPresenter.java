/*
 * Fragment presenter for the prototype recommendation list that sends the list request and a
 * shop-cart count request through one repository. onNetResult returns when there is no result or
 * no attached view, then switches on the task id. The list reply reaches the view only when the
 * request succeeded, the data is a PrototypeRecommendationListDataRespBean and its code equals
 * "000000". Any other outcome calls the no-argument failure callback. The cart reply passes either
 * the response or the result's error message.
 */
package com.mivaro.mobile.home.ui.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.home.bean.PrototypeRecommendationListDataRespBean;
import com.mivaro.mobile.home.repository.PrototypeRecommendationListRepository;
import com.mivaro.mobile.home.ui.view.IPrototypeRecommendationFragmentView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;

public class PrototypeRecommendationFragmentPresenter extends PSCBaseFragmentPresenter<IPrototypeRecommendationFragmentView> {

    /**
     * Package-private, created in the constructor with this presenter and the fragment.
     */
    PrototypeRecommendationListRepository prototypeRecommendationListRepository;

    public PrototypeRecommendationFragmentPresenter(SuningLsyBaseFragment fragment) {
        super();
        prototypeRecommendationListRepository = new PrototypeRecommendationListRepository(this, fragment);
    }

    public void getPrototypeRecommendationList(String pageNo, String size, String iconName, String iconId) {
        // All four arguments are strings passed through unchanged, so page number and size are
        // neither parsed nor checked here.
        prototypeRecommendationListRepository.getPrototypeRecommendationList(pageNo, size, iconName, iconId);
    }

    public void getShopCartNum() {
        prototypeRecommendationListRepository.requestShopCartNum();
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies that arrive while no view is attached are dropped here with no callback.
        if (result == null || mvpView == null) {
            return;
        }
        // Dispatch uses the numeric id the task carries, not its class; an id outside the two
        // cases below is ignored.
        int id = task.getId();
        switch (id) {
            // prototype recommendation list request
            case 4131:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PrototypeRecommendationListDataRespBean) {
                    PrototypeRecommendationListDataRespBean prototypeRecommendationListDataRespBean = (PrototypeRecommendationListDataRespBean) result.getData();
                    if (TextUtils.equals("000000", prototypeRecommendationListDataRespBean.getCode())) {
                        mvpView.getPrototypeRecommendationListDataSuccess(prototypeRecommendationListDataRespBean);
                    } else {
                        mvpView.getPrototypeRecommendationListDataFail();
                    }
                } else {
                    mvpView.getPrototypeRecommendationListDataFail();
                }
                break;
            // shop cart number request
            case 4132:
                if (result.isSuccess()) {
                    // On success the data is cast to PSCShopCartNumResp and handed to the view as
                    // is.
                    PSCShopCartNumResp response = (PSCShopCartNumResp) result.getData();
                    mvpView.showShopCartNumber(response);
                } else {
                    mvpView.showShopCartNumberError(result.getErrorMessage());
                }
                break;
            default:
                break;
        }
    }
}
