/*
 * Connects an activity's template-category screen to a ShareModelTemplateListRespository.
 * getTemplateCategory starts the request. Its answer reaches onNetResult, which, after the base
 * handling and a null check on the result and the view, only acts on task id 4105.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.ISelectModelView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.ShareModelTemplateListRespository;

public class SelectModelPresenter extends PSCBaseActivityPresenter<ISelectModelView> {


    /**
     * Built once in the constructor with this presenter and the activity; it is the only request
     * source here.
     */
    ShareModelTemplateListRespository shareModelListRespository;

    public SelectModelPresenter(SuningLsyBaseActivity activity) {
        shareModelListRespository = new ShareModelTemplateListRespository(this, activity);
    }

    public void getTemplateCategory() {
        shareModelListRespository.getTemplateCategory();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Data is cast to ShareBillModelCategoryBean. A business failure calls getCategoryFail
            // and shows the bean's message. A transport failure calls loadError, logs the task and
            // shows a generic message.
            case 4105: // template category query
                if (result.isSuccess() && null != result.getData()) {
                    ShareBillModelCategoryBean bean = (ShareBillModelCategoryBean) result.getData();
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
