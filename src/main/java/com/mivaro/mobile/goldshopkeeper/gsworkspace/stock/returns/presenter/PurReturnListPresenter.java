/*
 * Presenter that requests the purchase-return list and reports the outcome to its view. It hands
 * itself to PurReturnRepository as the network task handler, so each task started there returns
 * through onNetResult. There the task id picks the branch, and the result is sorted into an error,
 * empty or loaded state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.model.PurReturnDataSource;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.model.PurReturnRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view.IRequestPurReturnListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

public class PurReturnListPresenter extends PSCBaseFragmentPresenter<IRequestPurReturnListView> {
    private PurReturnDataSource dataSource;

    public PurReturnListPresenter(SuningLsyBaseFragment fragment) {
        dataSource = new PurReturnRepository(this, fragment);
    }

    public void getPurchaseRefundList(PurReturnListParam param) {
        dataSource.getPurchaseRefundList(param);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        // There is nothing to report when there is no result or the view is no longer attached.
        if (result == null || mvpView == null) {
            return;
        }
        switch (suningNetTask.getId()) {
            case 1://退货列表网络请求
                // A failed request, or one without data, shows the error state and sends the task
                // to the statistics reporter.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(suningNetTask);
                } else {
                    PurReturnListBean purReturnListBean = (PurReturnListBean) result.getData();
                    // A successful reply whose inner data or data list is missing or empty shows
                    // the empty state; otherwise the inner data object, not the whole bean, goes
                    // to the view.
                    if (purReturnListBean == null || purReturnListBean.getData() == null || !GeneralUtils.isNotNullOrZeroSize(purReturnListBean.getData().getDataList())) {
                        mvpView.noData();
                    } else {
                        mvpView.getPurReturnListSuccess(purReturnListBean.getData());
                    }
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
    }
}
