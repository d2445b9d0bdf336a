/*
 * Sends the actual-detail order list query and passes the parsed page to the attached view.
 * Requests carry id 33246, and onNetResult forwards only results with that id whose data is a
 * PromoteOrderListResp. attachView must run before a result arrives, because onNetResult calls the
 * view directly.
 */
package com.mivaro.mobile.lsy.sales.achievements.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.task.GetPromoteOrderListTask;
import com.mivaro.mobile.lsy.sales.achievements.view.IActualDetailView;

import org.json.JSONObject;

/**
 * 实际明细presenter
 */
public class ActualDetailPresenter<I extends IActualDetailView> extends PSCBaseFragmentPresenter<IActualDetailView> {

    /**
     * mvp 界面
     */
    protected I mvpView;

    public ActualDetailPresenter(SuningLsyBaseFragment fragment) {
        setFragment(fragment);
    }

    /**
     * 界面离开
     */
    public void detachView(I mvpView) {
        // Clears the view first, then lets the base presenter tear down through onDestory.
        this.mvpView = null;
        onDestory();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The early return happens only when both task and result are null.
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }
        // The id check keeps results of other tasks run by this presenter away from the view.
        if (task.getId() == 33246 && result.getData() != null && result.getData() instanceof PromoteOrderListResp) {
            PromoteOrderListResp resp = (PromoteOrderListResp) result.getData();
            mvpView.onNotifyActualDetail(resp.getData());
        }
    }

    /**
     * 查询实际明细
     */
    public void queryActualDetail(String storeCode, String yearQuarter, String orderStatus, int pageNumTimes, String orderType) {
        SuningNetTask<JSONObject> netTask = new GetPromoteOrderListTask(storeCode, yearQuarter, orderStatus, pageNumTimes,orderType);
        // Loading type 1 is the value AchievementsRepository uses when showLoading is true.
        netTask.setLoadingType(1);
        netTask.setId(33246);
        executeNetTask(netTask);
    }

    @Override
    public void attachView(IActualDetailView iActualDetailView) {
        this.mvpView = (I) iActualDetailView;
    }
}
