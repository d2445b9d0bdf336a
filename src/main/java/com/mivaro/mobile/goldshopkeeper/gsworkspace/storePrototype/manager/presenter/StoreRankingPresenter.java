/*
 * Fetches the store ranking list for a period and shows it. getStoreRankingList sends the period
 * and the logged-in store code as request parameters in a GetStoreRankingListTask with id 5, run
 * through the presenter itself. onNetResult runs the base-class handling, returns on a null result
 * or a detached view, then matches id 5. It then picks one of three view outcomes: the ranking
 * rows, noData when the bean or its row list is null or empty, or loadError plus a toast and a
 * statistics report when the request failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.StoreRankingBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetStoreRankingListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StoreRankingView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店排名 Presenter类
 */
public class StoreRankingPresenter extends PSCBaseActivityPresenter<StoreRankingView> {

    private PSCActivityNetTask activityNetTask;

    public StoreRankingPresenter(SuningLsyBaseActivity activity) {
        activityNetTask = this;
        setActivity(activity);
    }

    //获取门店排名列表
    public void getStoreRankingList(String period) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("period", period));
        // The store code is not a parameter of this method; it is read from BaseLoginManager on
        // each call.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        SuningNetTask suningNetTask = new GetStoreRankingListTask(params);
        // Id 5 ties the reply to the branch in onNetResult.
        suningNetTask.setId(5);
        activityNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        if (result == null) {
            return;
        }
        if (mvpView == null) {
            return;
        }
        if (suningNetTask.getId() == 5) {
            if (result != null && result.isSuccess() && result.getData() != null) {
                StoreRankingBean categoryBean = (StoreRankingBean) result.getData();
                if (com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.isNotNull(categoryBean)) {
                    List<StoreRankingBean.Ranking> ranking = categoryBean.getData();
                    // A bean with a null or empty row list counts as no data rather than as an
                    // error; for example, a successful reply whose list has 0 rows calls noData.
                    if (com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.isNotNullOrZeroSize(ranking)) {
                        mvpView.getRankingListSuccess(ranking);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.noData();
                }
            } else {
                // Failure path: the view shows its error state, the server's error message is
                // toasted, and the task is reported for statistics.
                mvpView.loadError();
                ToastUtil.showMessage(result.getErrorMessage());
                StatisticsToolsUtil.bizCustomData(suningNetTask);
            }
        }
    }
}
