/*
 * Asks the shared repository whether the shop is open and reports the answer to an activity view.
 * The repository gets this presenter as its listener, so the reply arrives through onNetResult,
 * where only task id 1 is handled. A successful status bean hands its data to showGetListSuccess.
 * A server-side failure shows noData, and a transport failure shows loadError; both failures
 * record the task with StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatusBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model.GSWeiShopRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.GSWeiShopIsOpenView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSWeiShopPresenter extends PSCBaseActivityPresenter<GSWeiShopIsOpenView> {

    private final GSWeiShopRepository repository;

    public GSWeiShopPresenter(SuningLsyBaseActivity activity) {
        repository = new GSWeiShopRepository(this, activity);
    }

    /**
     * Returns at once; the result comes back through onNetResult.
     */
    public void getWeiShopIsOpen(List<NameValuePair> params) {
        repository.getWeiShopIsOpen(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Base handling runs first, and the view is updated only while it is still attached.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsWeiShopStatusBean statusBean = (GsWeiShopStatusBean) result.getData();
                        if (statusBean.isSuccess()) {
                            mvpView.showGetListSuccess(statusBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }

                    break;
            }
        }
    }
}
