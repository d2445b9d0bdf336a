/*
 * Drives the collection-account apply screen: the screen calls submitApply or submitUpdate with
 * request parameters, and the shared CashierConfigPresenter sends them. Finished tasks reach
 * onTaskResult, which picks a handler by task id: 3 for the apply-info query, 4 for the update.
 * Each handler checks the transport result, then the response bean, then the bean's own success
 * flag, and calls the matching ApplyView method. Transport or empty-data failures call
 * onLoadFailed and report the task to StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter2.CashierConfigPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean.GSApplyBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view.ApplyView;

import java.util.List;

/**
 * 业务处理类
 */

public class ApplyPresenter extends BasePresenter<ApplyView> {
    private final CashierConfigPresenter request;

    public ApplyPresenter(SuningActivity view) {
        // The presenter passes itself along with the activity to CashierConfigPresenter, which
        // sends the requests made by the methods below.
        this.request = new CashierConfigPresenter(this, view);
    }
    /**
     * 查询申请返回信息
     *
     * @param nameValuePairs
     */
    public void submitApply(List<NameValuePair> nameValuePairs) {
        // Sends the pairs through requestCashierModes; the reply is read as a GSApplyBeanReq in
        // the case 3 handler.
        request.requestCashierModes(nameValuePairs);
    }

    /**
     * 收款码配置申请
     *
     * @param nameValuePairs
     */
    public void submitUpdate(List<NameValuePair> nameValuePairs) {
        request.requestCashierUpdate(nameValuePairs);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Stops when there is no result or the view is gone, so the handlers below never call into
        // a detached view.
        if (result == null || view == null) return;
        switch (task.getId()) {
            // 申请信息查询
            case 3: {
                if(result != null && result.isSuccess()) {
                    if(result.getData() != null) {
                        GSApplyBeanReq bean = (GSApplyBeanReq) result.getData();
                        if(bean != null) {
                            if(bean.isSuccess()) {
                                view.showApplyInfo(bean.getData());
                            } else {
                                // A failed bean whose code is non-empty and lacks DAS_SYS is shown
                                // to the user as code and message. An empty or null code, or one
                                // such as DAS_SYS_ERROR, falls to the generic network toast
                                // instead.
                                if(GeneralUtils.isNotNullOrZeroLenght(bean.getCode()) && !bean.getCode().contains("DAS_SYS")){
                                    view.showAccountInfo(bean.getCode(), bean.getMsg());
                                }else {
                                    ToastUtil.showMessage("网络开小差了,请检查网络");
                                }
                            }
                        } else {
                            view.onLoadFailed();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        view.onLoadFailed();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    view.onLoadFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }
            break;
            // 收款码配置申请
            case 4: {
                if(result != null && result.isSuccess()) {
                    if(result.getData() != null) {
                        // Only the base fields are read here, so the update reply is cast to
                        // BaseRespBean. Unlike case 3, any failure code goes straight to
                        // showMerchantInfo without a DAS_SYS check.
                        BaseRespBean bean = (BaseRespBean)result.getData();
                        if(bean != null) {
                            if(bean.isSuccess()){
                                // A successful update only triggers showLoading; no data from the
                                // reply is used.
                                view.showLoading();
                            }else {
                                view.showMerchantInfo(bean.getCode(), bean.getMsg());
                            }
                        } else {
                            view.onLoadFailed();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        view.onLoadFailed();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    view.onLoadFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }
            break;
            default:
                break;
        }
    }
}
