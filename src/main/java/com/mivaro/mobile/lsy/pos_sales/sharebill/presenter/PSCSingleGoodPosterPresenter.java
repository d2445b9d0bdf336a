/*
 * Connects a single-product poster fragment's view to a NewShareBillListRespository, passing
 * itself and the fragment when it builds the repository. The view can request a page of posters or
 * delete one; both calls go straight to the repository. Responses come back through onNetResult,
 * which runs the base handling first and returns early if the result or the view is null. Only
 * task ids 65558 and 65573 are handled; any other id falls through the switch with no effect.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.SingleGoodPosterView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.NewShareBillListRespository;

public class PSCSingleGoodPosterPresenter extends PSCBaseFragmentPresenter<SingleGoodPosterView> {
    NewShareBillListRespository shareBillListrespository;

    public PSCSingleGoodPosterPresenter(SuningLsyBaseFragment fragment) {
        shareBillListrespository = new NewShareBillListRespository(this, fragment);
    }

    public void getSinglePosterDataList(String pageIndex) {
        // Uses "1" as the second argument where the activity-poster presenters use "0" for the
        // same list method.
        shareBillListrespository.getShareBillList(pageIndex, "1");
    }

    public void deleteActivityInfo(String actCode) {
        // Despite this method's name, it calls the repository's deleteSingleInfo, not
        // deleteActivityInfo.
        shareBillListrespository.deleteSingleInfo(actCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // task ids of the share bill repository requests
        switch (task.getId()) {
            // A business failure calls getSinglePosterDataListFail and shows the bean's message. A
            // transport failure calls loadError, records statistics and shows a generic message.
            case 65558: // single product poster list
                if (result.isSuccess() && null != result.getData()) {
                    ShareBillListBean bean = (ShareBillListBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.getSinglePosterDataListSuccess(bean);
                    } else {
                        mvpView.getSinglePosterDataListFail();
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // Deletion success forwards the bean's message to deletSuccess. A business failure
            // only shows that message, without a view callback.
            case 65573: // delete single product poster
                if (result.isSuccess() && null != result.getData()) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.deletSuccess(bean.getMsg());
                    } else {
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
