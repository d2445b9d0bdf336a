/*
 * Lists bargain activities by status and page, stops an activity, and requests operator-configured
 * prompt text, each through a task tagged 1, 4 or 7. onNetResult returns early when the view, task
 * or result is absent, hides the loading view, then switches on the id to extract the matching
 * bean. The list and stop replies reach the view as a typed bean or null.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CopywriterResult;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.CutPriceListTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.QueryCopywriterTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.StopCutPriceTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.ICutPriceListView;

import org.json.JSONObject;

/**
 * 砍价活动列表Presenter
 */
public class CutPriceListPresenter extends PSCBaseFragmentPresenter<ICutPriceListView> {

    public CutPriceListPresenter(SuningLsyBaseFragment fragment) {
        this.setFragment(fragment);
    }

    /**
     * 砍价活动列表
     */
    public void queryCutPriceList(String status, int page) {
        // Status and page go into the task constructor; id 1 selects the CutPriceListResp branch.
        SuningNetTask<JSONObject> task = new CutPriceListTask(status, page);
        task.setLoadingType(1);
        task.setId(1);
        executeNetTask(task);
    }

    /**
     * 停止活动
     */
    public void stopCutPriceList(String cppNo, String status) {
        // Both cppNo and the target status travel in the task; id 4 routes the reply to
        // onNotifyCutPriceStopResp as a BaseRespBean.
        SuningNetTask<JSONObject> task = new StopCutPriceTask(cppNo, status);
        task.setLoadingType(1);
        task.setId(4);
        executeNetTask(task);
    }

    /**
     * 运营配置提示语
     */
    public void obtainCopywriter(String... codes) {
        // The task is built without arguments; id 7 matches the CopywriterResult branch.
        SuningNetTask<JSONObject> task = new QueryCopywriterTask();
        task.setLoadingType(1);
        task.setId(7);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask taskInfo, SuningNetResult result) {
        super.onNetResult(taskInfo, result);
        // The view check comes first, so no work, including hiding the loading view, happens once
        // the view is gone.
        if (mvpView == null)
            return;
        /**为空直接return*/
        if (GeneralUtils.isNull(taskInfo) || GeneralUtils.isNull(result)) {
            return;
        }
        // Loading is hidden for every id, including ones the switch ignores.
        hideLoadingView();
        /**根据任务类型解析相应处理*/
        switch (taskInfo.getId()) {
            case 1: {
                CutPriceListResp cutPriceListResp = result == null || result.getData() == null
                        || !(result.getData() instanceof CutPriceListResp) ? null :
                        (CutPriceListResp) result.getData();
                // Null reaches the view when the payload is missing or of another type.
                mvpView.onNotifyCutPriceListResp(cutPriceListResp);
                break;
            }
            case 4:
                BaseRespBean resp = result == null || result.getData() == null
                        || !(result.getData() instanceof BaseRespBean) ? null :
                        (BaseRespBean) result.getData();
                mvpView.onNotifyCutPriceStopResp(resp);
                break;
            case 7:
                CopywriterResult copywriterResult = result == null || result.getData() == null
                        || !(result.getData() instanceof CopywriterResult) ? null :
                        (CopywriterResult) result.getData();
                break;
            default:
                break;
        }
    }

}
