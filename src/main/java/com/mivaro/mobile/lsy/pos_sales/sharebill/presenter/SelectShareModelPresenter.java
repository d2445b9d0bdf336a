/*
 * Loads share-bill templates for a fragment through a ShareModelListRespository, either for an
 * activity or for a single product. Each request method forwards its id and its model category to
 * the matching repository call. onNetResult handles the two answers under ids 65552 and 65572,
 * after the base handling and a return when the result or the view is null. The two kinds of
 * result report failure to different view methods, so a view must implement both failure paths.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleProductTemplatesBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.SelectShareModelView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.ShareModelListRespository;

public class SelectShareModelPresenter extends PSCBaseFragmentPresenter<SelectShareModelView> {

    ShareModelListRespository shareModelListRespository;

    public SelectShareModelPresenter(SuningLsyBaseFragment fragment) {
        shareModelListRespository = new ShareModelListRespository(this, fragment);
    }

    /**
     * activeId and modelCategory are passed through as given, with no null or empty check.
     */
    public void getActModelList(String activeId, String modelCategory) {
        shareModelListRespository.getActShareBillModelList(activeId,modelCategory);
    }
    /**
     * prdCode here takes the place of the activity id used by getActModelList.
     */
    public void getSingleModleList(String prdCode, String modelCategory) {
        shareModelListRespository.getSingleShareBillModelList(prdCode,modelCategory);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // task ids of the template list requests
        switch (task.getId()) {
            // Data is cast to ShareBillModelBean. A business failure calls getActTemplateListFail,
            // and a transport failure calls loadError plus statistics and a generic message.
            case 65552: // activity template list
                if (result.isSuccess() && null != result.getData()) {
                    ShareBillModelBean bean = (ShareBillModelBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.getActTemplateListSuccess(bean);
                    } else {
                        mvpView.getActTemplateListFail();
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // Data is cast to SingleProductTemplatesBean. Note that the business failure here
            // calls getTemplateListFail, not an action-specific method like the activity case
            // uses.
            case 65572: // single product template list
                if (result.isSuccess() && null != result.getData()) {
                    SingleProductTemplatesBean bean = (SingleProductTemplatesBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.getSingleTemplateListSuccess(bean);
                    } else {
                        mvpView.getTemplateListFail();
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
