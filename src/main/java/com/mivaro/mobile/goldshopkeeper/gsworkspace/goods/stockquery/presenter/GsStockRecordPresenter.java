/*
 * Presenter for the stock record list fragment: getRebateList sends the parameters through
 * FragmentStockRecordRepository with this presenter as executor, and onNetResult handles the id 2
 * response. A business failure passes the server's code and message to the view, while missing
 * data and network failures end in loadError. Every failure is reported to statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockRecordBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model.FragmentStockRecordRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.IRequestStockRecordListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * 类描述：流水记录列表
 */
@SuppressWarnings("ALL")
public class GsStockRecordPresenter extends PSCBaseFragmentPresenter<IRequestStockRecordListView> {
    private FragmentStockRecordRepository repository ;
    public GsStockRecordPresenter(SuningLsyBaseFragment fragment) {
        repository = new FragmentStockRecordRepository(this, fragment);
    }

    public void getRebateList(List<NameValuePair> params) {
        repository.getRebateList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask jsonTask, SuningNetResult netResult) {
        super.onNetResult(jsonTask, netResult);
        // Results that arrive with no view attached are dropped before any statistics are
        // recorded.
        if (netResult == null|| mvpView  == null)return;
        if (jsonTask.getId() == 2) {
            if (netResult != null && netResult.isSuccess() &&netResult.getData() != null) {
                GsStockRecordBean recordBean = (GsStockRecordBean) netResult.getData();
                if (recordBean != null) {
                    // The bean's own success flag separates a usable list, passed to
                    // getRebateListSuccess, from a business failure, whose code and message reach
                    // getRebateDetailsFail.
                    if (recordBean.isSuccess()) {
                        mvpView.getRebateListSuccess(recordBean.getData());
                    }else {
                        StatisticsToolsUtil.bizCustomData(jsonTask);
                        mvpView.getRebateDetailsFail(recordBean.getCode(), recordBean.getMsg());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(jsonTask);
                    mvpView.loadError();
                }
            } else {
                StatisticsToolsUtil.bizCustomData(jsonTask);
                mvpView.loadError();
            }
        }
    }

    /**
     * Array-task results get no list handling here; only the base class sees them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask arrayTask, SuningNetResult netResult) {
        super.onNetResult(arrayTask, netResult);
    }
}
