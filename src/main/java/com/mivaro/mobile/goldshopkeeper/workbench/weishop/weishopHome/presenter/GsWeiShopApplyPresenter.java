/*
 * Fetches the shop's application status for a fragment through the shared repository and reports
 * it to the view. The reply comes back through onNetResult, where only id 2 is handled, read as a
 * GsCommissionDetailBean. Success passes the bean's data to getApplyStatusSuccess, and a
 * server-side failure passes its code and message to getApplyStatusFail. A missing bean or a
 * failed transport gives loadError. Every failure route records the task with StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model.GSWeiShopRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestApplyStatusView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.GsCommissionDetailBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GsWeiShopApplyPresenter extends PSCBaseFragmentPresenter<IRequestApplyStatusView> {

    /**
     * Built with this presenter as its listener, so the status reply reaches onNetResult.
     */
    private GSWeiShopRepository repository;

    public GsWeiShopApplyPresenter(SuningLsyBaseFragment fragment) {
        repository = new GSWeiShopRepository(this, fragment);
    }

    /**
     * Parameters are passed through unchanged, and nothing is returned.
     */
    public void getWeiShopApplyStatus(List<NameValuePair> params) {
        repository.getWeiShopApplyStatus(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base class sees the reply first, and the view is updated only while it is attached.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 2:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsCommissionDetailBean statusBean = (GsCommissionDetailBean) result
                                .getData();
                        if (statusBean != null) {
                            if (statusBean.isSuccess()) {
                                mvpView.getApplyStatusSuccess(statusBean.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.getApplyStatusFail(statusBean.getCode(), statusBean.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }

    /**
     * Only delegates to the base class; array replies are not passed to the view.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
