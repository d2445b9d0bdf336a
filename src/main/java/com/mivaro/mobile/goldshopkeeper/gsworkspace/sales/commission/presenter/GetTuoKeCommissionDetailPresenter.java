/*
 * Loads one page of commission payout history and grants a commission for an order item, reporting
 * each outcome to an ITuoKeCommissionDetailView. Both requests go through one
 * GSCommissionListRepository with the current store code, using ids 8 and 9. onNetResult branches
 * on those ids to pick the success or failure callback. Failures of either kind are recorded
 * through StatisticsToolsUtil before the view is told.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.GSCommissionListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeCommissionDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 脱客佣金详情Presenter
 *
 */

public class GetTuoKeCommissionDetailPresenter extends PSCBaseActivityPresenter<ITuoKeCommissionDetailView> {

    private final GSCommissionListRepository commissionListRepository;

    public GetTuoKeCommissionDetailPresenter(SuningLsyBaseActivity activity) {
        commissionListRepository = new GSCommissionListRepository(this, activity);
    }

    /**
     * 获取脱客佣金发放历史详情
     */
    public void getTuoKeCommissionDetail(String billOrder, String yearAndMonth, String currentPage) {
        // billOrder is sent under the key tweeterCode and yearAndMonth under date. All values,
        // including pageNum, are passed on as strings without checks.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("tweeterCode", billOrder));
        params.add(new BasicNameValuePair("date", yearAndMonth));
        params.add(new BasicNameValuePair("pageNum", currentPage));
        // Page size is fixed at 10 for every page request, whatever page is asked for.
        params.add(new BasicNameValuePair("pageSize", "10"));
        commissionListRepository.getTuoKeCommissionDetail(params, 8);
    }

    /**
     * 发放佣金接口
     *
     * @param orderItemCode   发放单号
     */
    public void grantCommission(String orderItemCode) {
        // Only the store code and the order item code are sent, and id 9 routes the reply to the
        // grant callbacks.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        commissionListRepository.grantCommission(params, 9);
    }

    /**
     * The base class sees the reply first. Without a result or an attached view, there is no one
     * to notify.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {return;}
        switch (task.getId()) {
            case 8://获取脱客佣金发放历史详情
                if (result != null && result.isSuccess() && result.getData() != null) {
                    TuoKeCommissionDetailRespBean tuoKeCommissionDetailRespBean = (TuoKeCommissionDetailRespBean) result.getData();
                    // Detail success needs both the bean's flag and a non-null payload. A true
                    // flag with no data still goes to the fail callback, together with the bean.
                    if (tuoKeCommissionDetailRespBean.isSuccess() && tuoKeCommissionDetailRespBean.getData() != null) {
                        mvpView.getTuoKeCommissionDetailSuccess(tuoKeCommissionDetailRespBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getTuoKeCommissionDetailFail(tuoKeCommissionDetailRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getTuoKeCommissionDetailFail(null);
                }
                break;
            case 9://发放佣金接口
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    // Grant success is judged on the flag alone, and the whole bean goes to the
                    // view, because this branch reads no payload from it.
                    if (baseRespBean.isSuccess()) {
                        mvpView.grantCommissionSuccess(baseRespBean);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.grantCommissionFail(baseRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // null tells the view that the request failed or returned nothing, as opposed
                    // to a bean the server rejected.
                    mvpView.grantCommissionFail(null);
                }
                break;
            default:
                break;
        }
    }
}
