/*
 * Loads the goods of a bill and submits its payment, building the network tasks itself instead of
 * going through a repository. Each request method creates its task, sets an id, 1 for the goods
 * list and 2 for the submit, and runs it with executeNetTask; onNetResult branches on that id.
 * Each branch returns as soon as the view has been given a result, and a path that falls through
 * reports a failure message instead.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.EmSalePayBillResp;
import com.mivaro.mobile.lsy.order.bean.SubmitEmBillResp;
import com.mivaro.mobile.lsy.order.task.EmSalePayBillCmmdtyListTask;
import com.mivaro.mobile.lsy.order.task.SubmitEmBillTask;
import com.mivaro.mobile.lsy.order.ui.EmSalePayBillActivity;
import com.mivaro.mobile.lsy.order.view.IEmSalePayBillView;

import org.json.JSONObject;

/**
 * 支付账单
 *
 */
public class EmSalePayBillPresenter extends PSCBaseActivityPresenter<IEmSalePayBillView> {
    /**
     * Shared by requestCmmdtyList and onNetResult so the list request and its handler stay paired.
     */
    public final static int EmSalePayBillCmmdtyListID = 1;

    public EmSalePayBillPresenter(EmSalePayBillActivity activity) {
        // The activity is set on the base presenter directly, since no repository is built here.
        setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        if (task.getId() == EmSalePayBillCmmdtyListID) {
            if (result.isSuccess()) {
                EmSalePayBillResp emSaleCmmdtyResp = ((EmSalePayBillResp) result.getData());
                if (emSaleCmmdtyResp != null && emSaleCmmdtyResp.isSuccess() && emSaleCmmdtyResp.getData() != null) {
                    mvpView.showBillInfo(emSaleCmmdtyResp.getData());
                    return;
                }
            }
            // Reached when the transport failed, or the bean is missing, unsuccessful or has no
            // data; all of these use the result's error message.
            mvpView.loadCmmdtyListFail(result.getErrorMessage());
        } else if (task.getId() == 2) {
            if (result.isSuccess()) {
                SubmitEmBillResp submitEmBillResp = ((SubmitEmBillResp) result.getData());
                if (submitEmBillResp != null && submitEmBillResp.isSuccess() && submitEmBillResp.getData() != null) {
                    mvpView.showSubmitResult(submitEmBillResp.getData());
                    return;
                }

                // A bean that came back but was not successful gives its own message, which takes
                // precedence over the result's.
                if (submitEmBillResp != null) {
                    mvpView.showSubmitFail(submitEmBillResp.getMsg());
                    return;
                }
            }
            // Reached on transport failure or when no bean was returned.
            mvpView.showSubmitFail(result.getErrorMessage());
        }
    }

    /**
     * 请求商品列表
     */
    public void requestCmmdtyList(String b2bOrderCode, String storeCode) {
        SuningNetTask<JSONObject> netTask = new EmSalePayBillCmmdtyListTask(b2bOrderCode, storeCode);
        netTask.setId(EmSalePayBillCmmdtyListID);
        executeNetTask(netTask);
    }

    /**
     * 提交账单
     */
    public void requestSubmitBill(String b2bOrderCode, String billPlats, String payType, String payMoney) {
        SuningNetTask<JSONObject> netTask = new SubmitEmBillTask(b2bOrderCode, billPlats, payType, payMoney);
        // Id 2 must match the submit branch in onNetResult, or the reply is ignored.
        netTask.setId(2);
        executeNetTask(netTask);
    }
}
