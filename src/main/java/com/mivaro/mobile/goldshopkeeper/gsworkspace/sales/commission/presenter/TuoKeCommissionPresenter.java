/*
 * Asks the server for the current store's switch and configuration state and reports the answer to
 * an ITuoKeCommissionView. querySwitch sends only the store code through a
 * GSCommissionListRepository as id 18. onNetResult turns the reply into either querySwitchSuccess
 * or querySwitchFailure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.GSCommissionListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeCommissionView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.QuerySwitchRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 脱客-佣金列表Presenter
 *
 */
public class TuoKeCommissionPresenter extends PSCBaseActivityPresenter<ITuoKeCommissionView> {

    private final GSCommissionListRepository commissionListRepository;

    public TuoKeCommissionPresenter(SuningLsyBaseActivity activity) {
        commissionListRepository = new GSCommissionListRepository(this, activity);
    }


    public void querySwitch() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // Id 18 is the only id this presenter sends and the only case onNetResult handles.
        commissionListRepository.querySwitch(params, 18);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // The switch has no default, so replies with any other id are ignored after the base class
        // has seen them.
        switch (task.getId()) {
            case 18://查询用户在该门店下的脱客开关是否打开以及配置状态
                if (result != null && result.isSuccess() && result.getData() != null) {
                    QuerySwitchRespBean querySwitchRespBean = (QuerySwitchRespBean) result.getData();
                    // A true success flag without data is still treated as failure, and the bean
                    // goes to querySwitchFailure. A failed or empty network result sends null
                    // instead.
                    if (querySwitchRespBean.isSuccess() && querySwitchRespBean.getData() != null) {
                        mvpView.querySwitchSuccess(querySwitchRespBean.getData());
                    } else {
                        // Failures are recorded through StatisticsToolsUtil before the view is
                        // told.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.querySwitchFailure(querySwitchRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.querySwitchFailure(null);
                }
                break;

        }
    }

}
