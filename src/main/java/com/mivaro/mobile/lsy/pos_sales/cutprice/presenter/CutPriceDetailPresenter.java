/*
 * Loads, modifies and creates a bargain activity for an activity screen and reports each reply to
 * the detail view. Requests carry ids 2, 3 and 8; onNetResult drops replies when the view or
 * activity is gone or finishing, hides the loading view, diverts any ErrorBean to a toast plus
 * loadError, and otherwise hands the view a typed bean or null for that id.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.CreateCutPriceTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.CutPriceDetailTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.ModifyCutPriceTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.ICutPriceDetailView;

import org.json.JSONObject;

public class CutPriceDetailPresenter extends PSCBaseActivityPresenter<ICutPriceDetailView> {

    public CutPriceDetailPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }

    /**
     * 砍价活动详情
     */
    public void detailCutPrice(String activity) {
        SuningNetTask<JSONObject> task = new CutPriceDetailTask(activity);
        task.setLoadingType(1);
        // Id 2 selects the branch that reads CutPriceDetailResp.
        task.setId(2);
        executeNetTask(task);
    }

    /**
     * 修改砍价活动
     */
    public void modifyCutPrice(CutPriceDetailResp.CutPriceDetail cutPriceDetail) {
        // Modify and create both take the whole detail object; they differ only in the task class
        // and in ids 3 and 8, whose replies reach different view callbacks.
        SuningNetTask<JSONObject> task = new ModifyCutPriceTask(cutPriceDetail);
        task.setLoadingType(1);
        task.setId(3);
        executeNetTask(task);
    }

    /**
     * 创建砍价活动
     */
    public void createCutPrice(CutPriceDetailResp.CutPriceDetail cutPriceDetail) {
        SuningNetTask<JSONObject> task = new CreateCutPriceTask(cutPriceDetail);
        task.setLoadingType(1);
        task.setId(8);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask taskInfo, SuningNetResult result) {
        super.onNetResult(taskInfo, result);
        // When the activity is finishing or the view is gone, the reply is dropped here and no
        // view method is called.
        if (mvpView == null || getSuningActivity() == null || getSuningActivity().isFinishing()
                || GeneralUtils.isNull(taskInfo) || GeneralUtils.isNull(result))
            return;
        // Hiding the loading view before the ErrorBean check means both the error path and the
        // normal path clear it.
        hideLoadingView();
        // An ErrorBean payload ends handling here for every task id, so the switch only sees
        // non-error payloads.
        if (result.getData() instanceof ErrorBean) {
            ToastUtil.showMessage(((ErrorBean) result.getData()).getCustomErrorMsg());
            mvpView.loadError();
            /**明确异常进此方法避免重复写相同异常的处理*/
            return;
        }
        switch (taskInfo.getId()) {
            case 2:
                CutPriceDetailResp cutPriceDetailResp = (result == null) ? null :
                        (result.getData() == null || !(result.getData() instanceof CutPriceDetailResp)) ?
                                null : (CutPriceDetailResp) result.getData();
                // The view receives null when the payload is missing or not a CutPriceDetailResp.
                mvpView.onNotifyCutPriceDetailResp(cutPriceDetailResp);
                break;
            case 8:
                BaseRespBean createCutPriceResp = (result == null) ? null :
                        (result.getData() == null || !(result.getData() instanceof BaseRespBean)) ?
                                null : (BaseRespBean) result.getData();
                mvpView.onNotifyCutPriceCreateResp(createCutPriceResp);
                break;
            case 3:
                BaseRespBean modifyCutPriceResp = (result == null) ? null :
                        (result.getData() == null || !(result.getData() instanceof BaseRespBean)) ?
                                null : (BaseRespBean) result.getData();
                mvpView.onNotifyCutPriceModifyResp(modifyCutPriceResp);
                break;
            default:
                break;
        }
    }

}
