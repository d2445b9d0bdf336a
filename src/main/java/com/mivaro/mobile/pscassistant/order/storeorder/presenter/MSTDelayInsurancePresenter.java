/*
 * Drives the delay-insurance order screen: querying detail info, listing sellers, listing salable
 * packages, committing the order and verifying a care card. All of their replies are answered
 * through one onNetResult. The first four calls go through the repository, and verifyCareCard
 * builds its own task and runs it through the base presenter. onNetResult tells replies apart by
 * the ids 1, 2, 5, 4099 and 4100, of which only 4100 is assigned in this class. Each branch casts
 * result data to the type that request returns, so a new request needs an id no branch already
 * uses. Most failure paths also record the task with the statistics tool.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTDelayInsuranceData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTDelayInsuranceInfoResp;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTNewCommitOrderResp;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTToCartTwoErrorData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCStaffBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SunpackageListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.VerifyCareCardResp;
import com.mivaro.mobile.pscassistant.order.storeorder.model.MSTDelayInsuranceRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.task.VerifyCareCardTask;
import com.mivaro.mobile.pscassistant.order.storeorder.view.MSTRequestDelayInsuranceView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTDelayInsurancePresenter extends PSCBaseActivityPresenter<MSTRequestDelayInsuranceView> {

    private MSTDelayInsuranceRepository delayInsuranceRepository;

    public MSTDelayInsurancePresenter(SuningLsyBaseActivity activity) {
        delayInsuranceRepository = new MSTDelayInsuranceRepository(this, activity);
    }

    /**
     * 查询详情
     *
     * @param sku
     * @param orderId
     */
    public void queryDelayInsuranceInfo(String sku, String orderId, String tailNo) {
        delayInsuranceRepository.queryDetailInfo(sku, orderId, tailNo);
    }


    /**
     * 查询销售员
     */
    public void querySellers(Context context, String orderId) {
        delayInsuranceRepository.querySellers(context, orderId);
    }

    /**
     * 获取可售延保数据
     *
     * @param sku
     * @param service
     * @param servicePrice
     */
    public void getSalableSunpackageList(String sku, String service, String servicePrice, String shopCode, String storeType) {
        delayInsuranceRepository.getSalableSunpackageList(sku, service, servicePrice,shopCode,storeType);
    }

    /**
     * 提交订单
     *
     * @param parameter
     */
    public void commitOrder(List<NameValuePair> parameter) {
        delayInsuranceRepository.commitOrder(parameter);
    }

    /**
     * 验证知心卡信息
     *
     * @param custCardNo
     * @param mobile
     * @param source
     */
    public void verifyCareCard(String custCardNo, String mobile, String source) {
        // Unlike the other requests, this task is built here. Id 4100 is what routes its reply to
        // the care-card branch of onNetResult.
        SuningNetTask<JSONObject> verifyCareCardTask = new VerifyCareCardTask(custCardNo, mobile, source);
        verifyCareCardTask.setId(4100);
        executeNetTask(verifyCareCardTask);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Seller query: the data is cast to PSCGetStaffListRetInfo and its staff list is
            // filtered by role.
            case 5:
                if (result.isSuccess()) {
                    PSCGetStaffListRetInfo staffListResult = (PSCGetStaffListRetInfo) result.getData();
                    if (staffListResult != null) {
                        List<PSCStaffBean> mStaffList = staffListResult.getStaffList();
                        if (GeneralUtils.isNotNullOrZeroSize(mStaffList)) {
                            // The filter keeps only staff whose non-empty role contains either of
                            // two fixed substrings, and skips null entries and empty roles. An
                            // empty filtered list is still reported as success. For example, three
                            // staff whose roles all fail to match give querySellerSuccessOld an
                            // empty list.
                            List<PSCStaffBean> seller = new ArrayList<>();
                            for (PSCStaffBean mStaff : mStaffList) {
                                if (mStaff != null) {
                                    if (GeneralUtils.isNotNullOrZeroLenght(mStaff.getRole())) {
                                        String role = mStaff.getRole();
                                        if (GeneralUtils.isNotNullOrZeroLenght(mStaff.getRole()) && (role.contains("\u6536\u94f6\u5458") || role.contains("\u8425\u4e1a\u5458")))
                                            seller.add(mStaff);
                                    }
                                }
                            }
                            mvpView.querySellerSuccessOld(seller);
                        } else {
                            // A null or empty staff list counts as failure. The same data object
                            // is then cast to BaseRespBean for the view, so it must be one for
                            // this path to run.
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.querySellerFailed((BaseRespBean) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.querySellerFailed((BaseRespBean) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.querySellerFailed((BaseRespBean) result.getData());
                }
                break;
            // Order commit: success requires both the wrapped bean's flag and its data to be
            // present.
            case 2:
                if (result.isSuccess()) {
                    MSTNewCommitOrderResp delayPurchaseCommitResp = (MSTNewCommitOrderResp) result.getData();
                    if (delayPurchaseCommitResp.isSuccess() && delayPurchaseCommitResp.getData() != null) {
                        mvpView.commitOrderSuccess(delayPurchaseCommitResp.getData());
                    } else {
                        MSTNewCommitOrderData errorData = delayPurchaseCommitResp.getData();
                        if (errorData != null) {
                            List<MSTToCartTwoErrorData> orderSubmitResp = errorData.getOrderSubmitResp();
                            // If the server returns per-item submit errors, the view gets that
                            // list together with the response, and no statistics are recorded.
                            // Without item errors, only the response is passed and the task is
                            // logged for statistics.
                            if (GeneralUtils.isNotNullOrZeroSize(orderSubmitResp)) {
                                mvpView.commitOrderFailed(orderSubmitResp, delayPurchaseCommitResp);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.commitOrderFailed(delayPurchaseCommitResp);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.commitOrderFailed(delayPurchaseCommitResp);
                        }
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.commitOrderFailed((BaseRespBean) result.getData());
                }
                break;
            case 4099:
                if (result.isSuccess()) {
                    SunpackageListBean bean = (SunpackageListBean) result.getData();
                    // After a successful reply, a null package bean triggers no view callback;
                    // statistics are the only record of it.
                    if (bean != null) {
                        mvpView.getSalableSunpackageListSuccess(bean);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.getSalableSunpackageListFail((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 1:
                if (result.isSuccess()) {
                    // Detail query: a missing data field is reported through noData rather than
                    // queryFailed, so the view can tell "nothing found" apart from an error.
                    MSTDelayInsuranceInfoResp resp = (MSTDelayInsuranceInfoResp) result.getData();
                    MSTDelayInsuranceData data = resp.getData();
                    if (data != null) {
                        mvpView.querySuccess(data);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.noData();
                    }
                } else {
                    // On failure the data is cast to MSTDelayInsuranceInfoResp, the same type used
                    // on success, and passed to the view with any server details it carries.
                    mvpView.queryFailed((MSTDelayInsuranceInfoResp) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 4100:
                // verifyCareCardResp stays null unless the data is a VerifyCareCardResp. The view
                // is called either way and must handle null, and only the null case is logged for
                // statistics.
                VerifyCareCardResp verifyCareCardResp = null;
                if (result == null || result.getData() == null || !(result.getData() instanceof VerifyCareCardResp)) {
                } else {
                    verifyCareCardResp = (VerifyCareCardResp) result.getData();
                }
                mvpView.onVerifyCareCard(verifyCareCardResp);
                if (verifyCareCardResp == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Replies to array tasks get only the base class handling.
        super.onNetResult(task, result);
    }
}
