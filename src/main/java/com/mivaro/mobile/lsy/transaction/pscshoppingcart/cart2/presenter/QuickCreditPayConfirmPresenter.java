/*
 * Drives the payment confirmation page: one method requests the confirmation details for an order,
 * another requests agreement text by code, and onNetResult hands each reply to the view. Both
 * requests use loading type 1 and distinct task ids, 32 and 33, which onNetResult uses to tell the
 * replies apart. No reply is checked for success or a code; the view receives the typed response
 * or null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.QuickCreditPayConfirmTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.IQuickCreditPayConfirmView;

import org.json.JSONObject;

/**
 * 功能：支付确认页 presenter
 */

public class QuickCreditPayConfirmPresenter extends PSCBaseActivityPresenter<IQuickCreditPayConfirmView> {

    public QuickCreditPayConfirmPresenter(SuningLsyBaseActivity activity) {
        // The activity is handed to the base class instead of a repository; each request is built
        // and executed directly in this presenter.
        setActivity(activity);
    }

    /**
     * 查询支付确认页详细数据
     *
     * @param orderId   订单id
     * @param payStatus 支付类型
     */
    public void queryQuickCreditPayConfirmDetail(String orderId, String payStatus) {
        SuningNetTask<JSONObject> netTask;
        netTask = new QuickCreditPayConfirmTask(orderId, payStatus);
        netTask.setLoadingType(1);
        // onNetResult matches id 32 to route this reply.
        netTask.setId(32);
        executeNetTask(netTask);
    }


    /**
     * 获取快速授信支付协议文案
     *
     * @param code 文案编码
     */
    public void obtainCopywriter(String... code) {
        // All codes go in one request, so a single reply covers every requested text.
        SuningNetTask<JSONObject> netTask = new ObtainCopywriterTask(code);
        netTask.setLoadingType(1);
        netTask.setId(33);
        executeNetTask(netTask);
    }



    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies are ignored once the view is detached; hideLoadingView runs only after this
        // guard and the null checks, so an early return leaves the loading view unchanged.
        if (mvpView == null) {
            return;
        }
        if (GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }
        hideLoadingView();
        switch (task.getId()) {
            case 32:
                QuickCreditPayConfirmResp quickCreditPayConfirmResp = null;
                // A missing payload or one of another type reaches the view as null, and the view
                // decides how to handle failure.
                if (result != null && result.getData() != null && (result.getData() instanceof QuickCreditPayConfirmResp)) {
                    quickCreditPayConfirmResp = (QuickCreditPayConfirmResp) result.getData();
                }
                mvpView.onNotifyQuickCreditPayConfirmInfoResp(quickCreditPayConfirmResp);
                break;
            case 33:
                CopywriterResult copywriterResult = null;
                // Same pattern as task id 32: no success or code check, only a type check before
                // the cast.
                if (result != null && result.getData() != null && (result.getData() instanceof CopywriterResult)) {
                    copywriterResult = (CopywriterResult) result.getData();
                }
                mvpView.onNotifyQuickCreditCopywriterResp(copywriterResult);
                break;
        }
    }
}
