/*
 * Turns network replies for an activity list screen into view calls, chosen by task id.
 * queryImpOrderNum is the only request sent from here: it passes id 276 to a
 * MiningSalesDetailRepository that holds this presenter, and the reply returns through
 * onNetResult. Case 6 hands a non-empty ArrayList of stores to the view. An empty or failed store
 * reply records the task for statistics and reports an error.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesList2;

import java.util.ArrayList;

public class MiningSalesListPresenter2 extends PSCBaseActivityPresenter<IRequestMiningSalesList2> {
    private MiningSalesDetailRepository detailRepository;

    public MiningSalesListPresenter2(SuningLsyBaseActivity target) {
        // The activity goes only to the repository and is not stored here.
        detailRepository = new MiningSalesDetailRepository(this, target);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view drops the reply silently.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 6://门店列表
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        // The list is a raw ArrayList, so the element type is not checked here;
                        // the view gets whatever the reply was parsed into.
                        ArrayList allStoreListInfo = (ArrayList) result.getData();
                        if (GeneralUtils.isNotNullOrZeroSize(allStoreListInfo)) {
                            mvpView.getStoreList(allStoreListInfo);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getStoreListError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getStoreListError();
                    }
                    break;
                case 276://获取异常订单数量
                    // Success needs the code "000000" and non-null data. Otherwise the whole bean
                    // goes to the failure callback, or null when the request failed or the data
                    // has another type. No statistics record is made in this case.
                    if (result.isSuccess() && null != result.getData() && result.getData() instanceof OrderNumInfo) {
                        OrderNumInfo numInfo = (OrderNumInfo) result.getData();
                        if (TextUtils.equals("000000", numInfo.getCode()) && null != numInfo.getData()) {
                            mvpView.queryImpOrderNumSuccess(numInfo.getData());
                        } else {
                            mvpView.queryImpOrderNumFailure(numInfo);
                        }
                    } else {
                        mvpView.queryImpOrderNumFailure(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Id 276 matches the count case in onNetResult.
     */
    public void queryImpOrderNum(String spDepot) {
        detailRepository.queryImpOrderNum(276, spDepot);
    }
}
