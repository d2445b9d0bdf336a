/*
 * Handles the replies for a detained order detail screen: a store list under task id 6 and an
 * OrderNumInfo reply under task id 276. For the store list, a missing or empty list is logged
 * through StatisticsToolsUtil and reported as an error. For id 276 the reply must be an
 * OrderNumInfo with code "000000" and data; otherwise the failure callback gets the bean, or null
 * when the transport failed or the type did not match.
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
import com.mivaro.mobile.lsy.order.view.DetentionOrderDetailView;

import java.util.ArrayList;

public class DetentionOrderDetailPresenter extends PSCBaseActivityPresenter<DetentionOrderDetailView> {

    public DetentionOrderDetailPresenter(SuningLsyBaseActivity activity) {
        new MiningSalesDetailRepository(this, activity);
    }

    public void queryImpOrderNum() {

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        if (id == 6) {
            if (result != null && result.isSuccess() && result.getData() != null) {
                // The data is read as a raw ArrayList with no check on its elements, and the list
                // goes to the view unchanged.
                ArrayList storeList = (ArrayList) result.getData();
                // An empty list is an error here, not an empty state, so getStoreListError is
                // called just as for a failed request.
                if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                    mvpView.getStoreList(storeList);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getStoreListError();
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.getStoreListError();
            }
        } else if (id == 276) {
            // The instanceof check sends replies of another type to queryImpOrderNumFailure(null)
            // instead of reaching the cast.
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof OrderNumInfo) {
                OrderNumInfo orderNumInfo = (OrderNumInfo) result.getData();
                if (TextUtils.equals("000000", orderNumInfo.getCode()) && orderNumInfo.getData() != null) {
                    mvpView.queryImpOrderNumSuccess(orderNumInfo.getData());
                } else {
                    // The bean is passed so the view can read the code it carries.
                    mvpView.queryImpOrderNumFailure(orderNumInfo);
                }
            } else {
                mvpView.queryImpOrderNumFailure(null);
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
