/*
 * Fragment presenter for the stock in/out record list. Requests go through
 * GsPEStockQueryRepository, built with this presenter as the fragment executor, and the reply
 * under GET_GOODS_STOCK_RECORD_LIST becomes a view callback. A transport failure, missing data or
 * a null bean gives a load error. A bean that reports failure passes its code and message to the
 * view. Each failure case is also reported to statistics, and replies to array tasks get only the
 * base handling.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockRecordBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants.GsPEStockQueryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.model.GsPEStockQueryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.GsPEStockRecordListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

public class GsPEStockRecordPresenter extends PSCBaseFragmentPresenter<GsPEStockRecordListView> {
    private GsPEStockQueryRepository repository;

    public GsPEStockRecordPresenter(SuningLsyBaseFragment fragment) {
        // The fragment constructor is needed because getRebateList runs through the repository's
        // fragment executor.
        this.repository = new GsPEStockQueryRepository(this, fragment);
    }

    /**
     * 获取出入库记录列表
     */
    public void getRebateList(List<NameValuePair> params) {
        // Params are built by the caller and passed through unchanged.
        repository.getRebateList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            case GsPEStockQueryConstants.GET_GOODS_STOCK_RECORD_LIST: {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                } else {
                    GsPEStockRecordBean bean = (GsPEStockRecordBean) result.getData();
                    if (bean != null) {
                        if (bean.isSuccess()) {
                            // Success passes the bean's data whatever it holds, since no no-data
                            // case is checked here.
                            mvpView.getRebateListSuccess(bean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // Both the code and the message go to the view. The load error path
                            // passes neither.
                            mvpView.getRebateDetailsFail(bean.getCode(), bean.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only the base handling runs for array-task replies.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
