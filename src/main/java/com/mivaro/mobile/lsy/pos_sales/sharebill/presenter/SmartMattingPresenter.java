/*
 * Loads single-product template categories for a fragment through a NewSelectModelRespository
 * built with this presenter. getTemplateCategory starts the request, and onNetResult handles only
 * task id 4105 after the base handling and a null check on the result and the view.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleTemplateCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.SmartMattingView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.NewSelectModelRespository;

public class SmartMattingPresenter extends PSCBaseFragmentPresenter<SmartMattingView> {

    NewSelectModelRespository selectModelRespository;
    public SmartMattingPresenter(SuningLsyBaseFragment fragment){
        selectModelRespository = new NewSelectModelRespository(this,fragment);
    }
    public void getTemplateCategory() {
        selectModelRespository.getTemplateCategory();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Same id as in SelectModelPresenter, but here the data is cast to
            // SingleTemplateCategoryBean. A business failure calls getCategoryFail with the bean's
            // message; a transport failure calls loadError, records statistics and shows a generic
            // message.
            case 4105: // template category query
                if (result.isSuccess() && null != result.getData()) {
                    SingleTemplateCategoryBean bean = (SingleTemplateCategoryBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.getCategorySuccess(bean);
                    } else {
                        mvpView.getCategoryFail();
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }
}
