/*
 * Drives the write-off screen: it sends the gift verification detail query, the verification
 * confirm request and the bargain write-off detail lookup, and turns each reply into a call on the
 * view. Requests are tagged with ids 19, 20 and 22, and onNetResult switches on that id to pick
 * the parsing path. The first two use a two-level check, transport success and then the response
 * bean's own success flag, while the bargain lookup passes a typed bean or null straight to the
 * view.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.VerificationDetail;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.QueryVerificationDetailTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.VerificationConfirmTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.WriteOffDetailTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.IVerificationView;

import java.util.List;

import org.json.JSONObject;

public class BargainWriteOffPresenter extends PSCBaseActivityPresenter<IVerificationView> {

    public BargainWriteOffPresenter(SuningLsyBaseActivity activity) {
        setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask taskInfo, SuningNetResult result) {
        super.onNetResult(taskInfo, result);
        /**为空直接return*/
        if (GeneralUtils.isNull(taskInfo) && GeneralUtils.isNull(result)) {
            return;
        }
        /**根据任务类型解析相应处理*/
        switch (taskInfo.getId()) {
            case 19: {
                // Either failure level tells the view first and then shows the failure message
                // from the response bean.
                if (result.isSuccess()) {
                    VerificationDetail respBean = (VerificationDetail) result.getData();
                    if (respBean != null && respBean.isSuccess()) {
                        mvpView.queryVerificationDetailSuccess(respBean.getData());
                    } else {
                        mvpView.queryVerificationDetailFail();
                        PSCNetBackUtils.showFailedMessage(respBean);
                    }
                } else {
                    mvpView.queryVerificationDetailFail();
                    // On transport failure the payload is still read as a BaseRespBean to obtain
                    // the message.
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            }
            case 20: {
                if (result.isSuccess()) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    if (respBean != null && respBean.isSuccess()) {
                        mvpView.verificationConfirmSuccess();
                    } else {
                        mvpView.verificationConfirmFail();
                        PSCNetBackUtils.showFailedMessage(respBean);
                    }
                } else {
                    mvpView.verificationConfirmFail();
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            }
            case 22:
                /**拿到数据进去处理*/
                WriteOffDetailResp respBean = result == null || result.getData() == null
                        || !(result.getData() instanceof WriteOffDetailResp) ? null :
                        (WriteOffDetailResp) result.getData();
                // Null reaches the view when the result or its payload is missing or of another
                // type, so onNotifyCutPriceWriteOffDetailResp must handle null; no success flag is
                // checked here.
                mvpView.onNotifyCutPriceWriteOffDetailResp(respBean);
                break;
            default:
                break;
        }
    }

    /**
     * 查询礼品核销详情
     */
    public void queryVerificationDetail(List<NameValuePair> params) {
        QueryVerificationDetailTask task = new QueryVerificationDetailTask();
        task.setParams(params);
        // Id 19 must match the case that parses VerificationDetail in onNetResult.
        task.setId(19);
        executeNetTask(task);
    }

    /**
     * 确定核销
     */
    public void verificationConfirm(List<NameValuePair> params) {
        VerificationConfirmTask task = new VerificationConfirmTask();
        task.setParams(params);
        // Id 20 must match the confirm branch, which only reads the base response's success flag.
        task.setId(20);
        executeNetTask(task);
    }

    /**
     * 砍价核销详情
     */
    public void queryWriteOffDetail(String barCode) {

        // The bar code goes into the task's constructor rather than into a parameter list; id 22
        // routes the reply to the write-off detail branch.
        SuningNetTask<JSONObject> task = new WriteOffDetailTask(barCode);
        task.setLoadingType(1);
        task.setId(22);
        executeNetTask(task);
    }
}
