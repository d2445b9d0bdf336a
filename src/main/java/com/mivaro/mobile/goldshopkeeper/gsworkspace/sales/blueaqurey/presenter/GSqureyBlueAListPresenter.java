/*
 * Connects the list screen to the repository. qureyBlueAList forwards the paging arguments to the
 * repository, which runs the request with this presenter as its network executor. The result comes
 * back through onNetResult, where the task id selects the handler. The response then leads to one
 * of three view calls: data with a non-empty voucher list, no data, or a load error. Results are
 * ignored while mvpView is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean.GSqureyBlueAListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.model.GSqureyBlueAListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.view.GSqureyBlueAListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSqureyBlueAListPresenter extends PSCBaseActivityPresenter<GSqureyBlueAListView> {
    private GSqureyBlueAListRepository repository;

    public GSqureyBlueAListPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the executor whose onNetResult receives the task's
        // result.
        repository = new GSqureyBlueAListRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null) {
            if (mvpView != null) {

                switch (task.getId()) {
                    case 119://查询蓝A列表
                        // A failed result, or a payload of another type, counts as a load error
                        // and is also reported to statistics. A successful response whose voucher
                        // list is missing or empty is treated as no data, not as an error.
                        if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSqureyBlueAListResp) {
                            GSqureyBlueAListResp mGSqureyBlueAListResp = (GSqureyBlueAListResp) result.getData();
                            if (mGSqureyBlueAListResp != null) {
                                GSqureyBlueAListResp.DataBean mDataBean = mGSqureyBlueAListResp.getData();
                                if (mDataBean != null && mDataBean.getSupplierVoucherList() != null && mDataBean.getSupplierVoucherList().size() > 0) {
                                    mvpView.showBuleAData(mDataBean);
                                } else {
                                    mvpView.noData();
                                }
                            } else {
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

    public void qureyBlueAList(String storeCode, int pagenum, int pagesize) {
        repository.qureyBlueAList(storeCode, pagenum, pagesize);


    }
}
