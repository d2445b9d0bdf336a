/*
 * Presenter that fetches the WeChat mini-program code through GetWxacodeTask for the voucher
 * success screen. The presenter is its own net-task runner bound to the activity, so getWxacode
 * sends task id 2 and the reply returns to onNetResult. A successful reply with data goes to
 * getWxacodeSuccess, and any other reply goes to getWxacodeFail.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.constants.VoucherConstant;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.task.GetWxacodeTask;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.IVoucherSuccessView;

import org.json.JSONObject;

public class VoucherSuccessPresenter extends PSCBaseActivityPresenter<IVoucherSuccessView> {
    private static final String TAG = "VoucherSuccessPresenter";
    private PSCActivityNetTask pscActivityNetTask;

    public VoucherSuccessPresenter(SuningLsyBaseActivity iSuningNetTask) {
        // Keeps this presenter as the runner and binds the activity before any task can run.
        this.pscActivityNetTask = this;
        setActivity(iSuningNetTask);
    }

    public void getWxacode() {
        SuningNetTask<JSONObject> suningNetTask = new GetWxacodeTask();
        suningNetTask.setId(VoucherConstant.TASK_GET_WXA_CODE);
        pscActivityNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            if (task.getId() == VoucherConstant.TASK_GET_WXA_CODE) {
                if (result.isSuccess()) {
                    WxacodeResp resp = null;
                    // A body of another type throws on the cast. The exception is logged and resp
                    // stays null, which leads into the failure branch.
                    try {
                        resp = (WxacodeResp) result.getData();
                    } catch (Exception e) {
                        SuningLog.e(TAG, "onNetResult: " + e);
                    }
                    if (resp != null && resp.getData() != null) {
                        mvpView.getWxacodeSuccess(resp);
                    } else {
                        // Code -1 with an empty message marks a missing or unreadable body,
                        // distinct from the transport error code passed in the branch below.
                        mvpView.getWxacodeFail(-1, "");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.getWxacodeFail(result.getErrorCode(), result.getErrorMessage());
                }
            }
        }
    }
}
