/*
 * Gives an applied-shop fragment two pieces of data from the shared repository: the shop's open
 * status and its shop data. The repository reports back through onNetResult, which routes id 1 to
 * showGetListSuccess and id 3 to getWeiShopDataSuccess or its failure callbacks. The open-status
 * case stays silent on failure: it only records the task and never notifies the view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatusBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model.GSWeiShopRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestAppliedView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.GsCommissionDetailBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GsWeiShopAppliedPresenter extends PSCBaseFragmentPresenter<IRequestAppliedView> {

    /**
     * Its listener is this presenter, so both requests answer through onNetResult.
     */
    private GSWeiShopRepository repository;

    public GsWeiShopAppliedPresenter(SuningLsyBaseFragment fragment) {
        repository = new GSWeiShopRepository(this, fragment);
    }

    /**
     * Returns at once; the shop data arrives later through onNetResult.
     */
    public void getWeiShopData(List<NameValuePair> params) {
        repository.getWeiShopData(params);
    }

    public void getWeiShopIsOpen(List<NameValuePair> params) {
        repository.getWeiShopIsOpen(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 1 is handled like the same id in GSWeiShopPresenter, except that a failure
                // here leaves the view untouched.
                case 1:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsWeiShopStatusBean statusBean = (GsWeiShopStatusBean) result.getData();
                        if (statusBean.isSuccess()) {
                            mvpView.showGetListSuccess(statusBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Id 3 is read as a GsCommissionDetailBean. A server-side failure passes the
                // bean's code and message to the view, while a missing bean or a failed transport
                // falls back to loadError.
                case 3:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsCommissionDetailBean resp = (GsCommissionDetailBean) result.getData();
                        if (resp != null) {
                            if (resp.isSuccess()) {
                                mvpView.getWeiShopDataSuccess(resp.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.getWeiShopDataFail(resp.getCode(), resp.getMsg());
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
     * Only delegates to the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
