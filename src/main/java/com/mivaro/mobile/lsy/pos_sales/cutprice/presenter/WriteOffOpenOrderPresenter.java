/*
 * Runs the cart, seller, coupon and order requests for a write-off order screen and sends their
 * results back to the attached view. Each public request method builds one network task, gives it
 * a numeric id and hands it to executeNetTask. When a JSON task finishes, onNetResult switches on
 * that id and calls the matching success or failure method on mvpView. The id is the only link
 * between a request and its handler, so a request method and its switch case must use the same
 * number. Many failure paths also pass the task to StatisticsToolsUtil.bizCustomData before or
 * after telling the view.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffCreateOrderParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffCreateOrderResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.WriteOffCreateOrderTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.WriteOffOrderSheetCartInfoTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.WriteOffOpenOrderView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTCheckCartReceiveCityTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTGetStaffListParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTGetStaffListRetInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCheckCouponsResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCommitOrderResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.PSCStaffBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTAddInputCodeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTBatchChangeInstallTimeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTChangeSellerTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTDelCartModifyAmountTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTDeleteInputCodeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTDeleteInsuranceCardNoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTGetCouponTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTGetStaffListTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewCancelCouponsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewCheckCouponsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewCommitOrderTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewQueryDeliveryInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewQueryGuestInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewSaveCouponsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewSaveDeliveryInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewSaveGuestInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryAddressTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryCartTwoInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryDeliveryAndInstallInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryInstallInfoByDeliveryTimeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTSaveTimeTask;

import java.util.List;

import org.json.JSONObject;

/**
 * Des 核销开单页 presenter
 **/

public class WriteOffOpenOrderPresenter extends PSCBaseActivityPresenter<WriteOffOpenOrderView> {

    /**
     * Tag for SuningLog output, used when the coupon-check result in case 1000 cannot be read.
     */
    private static final String LOG_TAG = "WriteOffOpenOrderPresenter";

    /**
     * Hands the activity to the base presenter through setActivity; nothing else is set up here.
     */
    public WriteOffOpenOrderPresenter(SuningLsyBaseActivity activity) {
        setActivity(activity);
    }

    /**
     * Routes each finished JSON task by the id that its request method set. The base handler runs
     * first for every result. After that, a null result or a null mvpView ends the call, so no
     * view callback runs without a view attached.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null == result || null == mvpView) {
            return;
        }
        switch (task.getId()) {
            // Result of queryCartTwoInfo. A success whose payload has no inner data is treated as
            // a failure: it is reported to statistics and the whole response goes to
            // queryCartTwoFailed.
            case 9:
                if (result.isSuccess()) {
                    MSTCartTwoInfoResp retData = (MSTCartTwoInfoResp) result.getData();
                    MSTCartTwoData data = retData.getData();
                    if (null != data) {
                        mvpView.queryCartTwoSuccess(data);
                    } else {
                        // 数据有误
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryCartTwoFailed(retData);
                    }
                } else {
                    // If the failed result carries no data, the cast passes null on, so
                    // queryCartTwoFailed can receive null here.
                    mvpView.queryCartTwoFailed((MSTCartTwoInfoResp) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Result of changeSeller; a failure passes the response on as a BaseRespBean and is
            // reported to statistics.
            case 10:
                if (result.isSuccess()) {
                    mvpView.changeSellerSuccess();
                } else {
                    mvpView.changeSellerFailed((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Results of addInputCode (13) and deleteInputCode (14) follow the same success and
            // failure pattern as changeSeller.
            case 13:
                if (result.isSuccess()) {
                    mvpView.addInputCodeSuccess();
                } else {
                    mvpView.addInputCodeFailed((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 14:
                if (result.isSuccess()) {
                    mvpView.deleteInputCodeSuccess();
                } else {
                    mvpView.deleteInputCodeFailed((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // When the success payload has no coupon data or the request fails,
            // queryCartTwoCouponFailed gets the response, which may be null on failure.
            case 15:
                if (result.isSuccess()) {
                    MSTCartTwoCouponResp resp = (MSTCartTwoCouponResp) result.getData();
                    MSTCartTwoCouponData couponData = resp.getData();
                    if (null != couponData) {
                        mvpView.queryCartTwoCouponSuccess(couponData);
                    } else {
                        mvpView.queryCartTwoCouponFailed(resp);
                    }
                } else {
                    mvpView.queryCartTwoCouponFailed((MSTCartTwoCouponResp) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Result of writeOffCreateOrder. Unlike most cases, isSuccess is not checked. The view
            // gets one callback, with the response when the data is a WriteOffCreateOrderResp and
            // null otherwise, so the view must accept null and judge success from the response
            // itself.
            case 32:
                WriteOffCreateOrderResp newInfo = null;
                if(null != result && null != result.getData() && result.getData() instanceof WriteOffCreateOrderResp) {
                    // 如果有数据，直接通知执行下一步的操作
                    newInfo = (WriteOffCreateOrderResp) result.getData();
                }
                mvpView.onNotifyWriteOffCreateOrderResp(newInfo);
                break;
            // Result of commitOrder. Success needs the outer result and the inner response both to
            // succeed, and the response must carry non-null data.
            case 1:
                if (result.isSuccess()) {
                    MSTNewCommitOrderResp resp = (MSTNewCommitOrderResp) result.getData();
                    if (resp.isSuccess() && null != resp.getData()) {
                        mvpView.commitOrderSuccess(resp.getData());
                    } else {
                        // If the response data holds validation failure info, that info goes to
                        // the two-argument commitOrderFailed with no statistics report. For
                        // example, an outer success with an inner isSuccess of false and a
                        // failInfo set takes that path. Any other failure is reported and passed
                        // to the one-argument form.
                        MSTNewCommitOrderData orderData = resp.getData();
                        if (orderData != null) {
                            MSTValidFailInfo failInfo = orderData.getValidFailInfo();
                            if (failInfo != null) {
                                mvpView.commitOrderFailed(failInfo, resp);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.commitOrderFailed(resp);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.commitOrderFailed(resp);
                        }
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.commitOrderFailed((BaseRespBean) result.getData());
                }
                break;
            // Result of querySellers. A missing response or an empty staff list counts as a
            // failure, just like a failed request. Each failure path reports statistics and passes
            // the data on as a BaseRespBean.
            case 5:
                if (result.isSuccess()) {
                    MSTGetStaffListRetInfo retInfo = (MSTGetStaffListRetInfo) result.getData();
                    if (retInfo != null) {
                        List<PSCStaffBean> staffList = retInfo.getStaffList();
                        if (GeneralUtils.isNotNullOrZeroSize(staffList)) {
                            mvpView.querySellerSuccessOld(staffList);
                        } else {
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
            // Result of writeOffSheetCartInfo, handled like case 32: there is no isSuccess check,
            // and the view receives the WriteOffSheetCartResp or null.
            case 23:
                WriteOffSheetCartResp savedInfo = null;
                if(null != result && null != result.getData() && result.getData() instanceof WriteOffSheetCartResp) {
                    // 如果有数据，直接通知执行下一步的操作
                    savedInfo = (WriteOffSheetCartResp) result.getData();
                }
                mvpView.onNotifyWriteOffSheetCartResp(savedInfo);
                break;
            // Result of delCartModifyAmount. A failure reaches the view only when the response
            // carries a non-empty message. Otherwise a fixed toast is shown directly and the view
            // gets no failure callback. This case makes no statistics report.
            case 18:
                if (result.isSuccess()) {
                    mvpView.delCartModifyAmountSuccess();
                } else {
                    BaseRespBean delCartModifyAmountFailed = (BaseRespBean) result.getData();
                    if (delCartModifyAmountFailed != null && !TextUtils.isEmpty(delCartModifyAmountFailed.getMsg())) {
                        mvpView.delCartModifyAmountFailed(delCartModifyAmountFailed.getMsg());
                    } else {
                        ToastUtil.showMessage("服务器开小差，请您稍后再试");
                    }
                }
                break;
            // Result of deleteInsuranceCardNo; a failure is passed to the view and reported to
            // statistics.
            case 19:
                if (result.isSuccess()) {
                    mvpView.deleteInsuranceCardNoSuccess();
                } else {
                    mvpView.deleteInsuranceCardNoFailed((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Result of checkCoupons. checkSuccess starts false and becomes true only after
            // checkCouponsSuccess runs. A failed request, a success with a null result or null
            // inner data, or an exception inside the try (logged with LOG_TAG) all end in
            // checkCouponsFail.
            case 1000: {
                boolean checkSuccess = false;
                if (result.isSuccess()) {
                    try {
                        MSTNewCheckCouponsResult checkResult = (MSTNewCheckCouponsResult) result.getData();
                        if (checkResult != null && checkResult.getData() != null) {
                            mvpView.checkCouponsSuccess(checkResult);
                            checkSuccess = true;
                        }
                    } catch (Exception e) {
                        SuningLog.e(LOG_TAG, "onNetResult: " + e);
                    }
                }
                if (!checkSuccess) {
                    mvpView.checkCouponsFail((BaseRespBean) result.getData());
                }
                break;
            }
            // Results of useCoupons (1001) and cancelCoupons (1002). Unlike the simple cases
            // above, these failures are not reported to statistics.
            case 1001:
                if (result.isSuccess()) {
                    mvpView.useCouponsSuccess();
                } else {
                    mvpView.useCouponsFail((BaseRespBean) result.getData());
                }
                break;
            case 1002:
                if (result.isSuccess()) {
                    mvpView.cancelCouponsSuccess();
                } else {
                    mvpView.cancelCouponsFail((BaseRespBean) result.getData());
                }
                break;
            // Ids with no case here, such as those set by checkCartReceiveCity, reqAccountInfo,
            // saveGuestInfo, queryGuestInfo, queryAddressInfo, the delivery and install requests,
            // saveTime and batchChangeInstallTime, get nothing beyond the base-class call at the
            // top.
            default:
                break;
        }
    }

    /**
     * Sends the seller change under id 10, which routes its result to case 10. The caller builds
     * the parameter list. Loading type 2 is also used by the two input-code requests.
     */
    public void changeSeller(List<NameValuePair> params) {
        MSTChangeSellerTask task = new MSTChangeSellerTask();
        task.setId(10);
        task.setParams(params);
        task.setLoadingType(2);
        executeNetTask(task);
    }

    /**
     * Queries the cart data under id 9, which routes the result to case 9. The three flags go to
     * the task unchanged, and useCouponFlag is stored through setSceneFlag. No loading type is
     * set, so the task keeps its own default.
     */
    public void queryCartTwoInfo(String refreshFlag, String clearImeiFlag, String useCouponFlag) {
        MSTQueryCartTwoInfoTask queryCartTwoInfoTask = new MSTQueryCartTwoInfoTask();
        queryCartTwoInfoTask.setRefreshFlag(refreshFlag);
        queryCartTwoInfoTask.setClearImeiFlag(clearImeiFlag);
        queryCartTwoInfoTask.setSceneFlag(useCouponFlag);
        queryCartTwoInfoTask.setId(9);
        executeNetTask(queryCartTwoInfoTask);
    }

    /**
     * Adds an input code under id 13, with loading type 2 and the caller's parameters.
     */
    public void addInputCode(List<NameValuePair> params) {
        MSTAddInputCodeTask task = new MSTAddInputCodeTask();
        task.setId(13);
        task.setLoadingType(2);
        task.setParams(params);
        executeNetTask(task);
    }

    /**
     * Deletes an input code under id 14, mirroring addInputCode.
     */
    public void deleteInputCode(List<NameValuePair> params) {
        MSTDeleteInputCodeTask task = new MSTDeleteInputCodeTask();
        task.setId(14);
        task.setLoadingType(2);
        task.setParams(params);
        executeNetTask(task);
    }

    /**
     * Fetches coupons under id 15. appSytle is passed as the task's parameters exactly as given,
     * and the result is handled in case 15.
     */
    public void getCoupons(String appSytle) {
        MSTGetCouponTask task = new MSTGetCouponTask();
        task.setId(15);
        task.setParams(appSytle);
        executeNetTask(task);
    }

    /**
     * Creates the write-off order under id 32 with loading type 1. Case 32 reports the outcome
     * through onNotifyWriteOffCreateOrderResp, which may receive null.
     */
    public void writeOffCreateOrder(WriteOffCreateOrderParams writeOffCreateOrderParams) {
        // 创建订单
        WriteOffCreateOrderTask createOrderTask = new WriteOffCreateOrderTask(writeOffCreateOrderParams);
        createOrderTask.setLoadingType(1);
        createOrderTask.setId(32);
        executeNetTask(createOrderTask);
    }

    /**
     * Submits the order under id 1. The outcome reaches the view through commitOrderSuccess or one
     * of the two commitOrderFailed forms chosen in case 1.
     */
    public void commitOrder(List<NameValuePair> params) {
        MSTNewCommitOrderTask task = new MSTNewCommitOrderTask();
        task.setParams(params);
        task.setId(1);
        executeNetTask(task);
    }

    /**
     * Checks the receiving city for storeId under id 16; the switch has no case for this id.
     */
    public void checkCartReceiveCity(String storeId) {
        MSTCheckCartReceiveCityTask checkCityTask = new MSTCheckCartReceiveCityTask();
        checkCityTask.setId(16);
        checkCityTask.setParams(storeId);
        executeNetTask(checkCityTask);
    }

    /**
     * Sends storeId as the store code to the area query under id 2.
     */
    public void reqAccountInfo(String storeId) {
        MSTNewQueryAreaTask accountTask = new MSTNewQueryAreaTask();
        accountTask.setId(2);
        accountTask.setStoreCode(storeId);
        executeNetTask(accountTask);
    }

    /**
     * Saves guest info from the caller's pairs under id 3.
     */
    public void saveGuestInfo(List<NameValuePair> pairList) {
        MSTNewSaveGuestInfoTask guestInfoTask = new MSTNewSaveGuestInfoTask();
        guestInfoTask.setParams(pairList);
        guestInfoTask.setId(3);
        executeNetTask(guestInfoTask);
    }

    /**
     * Queries guest info under id 6.
     */
    public void queryGuestInfo(List<NameValuePair> pairList) {
        MSTNewQueryGuestInfoTask task = new MSTNewQueryGuestInfoTask();
        task.setParams(pairList);
        task.setId(6);
        executeNetTask(task);
    }

    /**
     * Queries address info under id 7; it takes no parameters.
     */
    public void queryAddressInfo() {
        MSTQueryAddressTask task = new MSTQueryAddressTask();
        task.setId(7);
        executeNetTask(task);
    }

    /**
     * Asks for the staff list of the store returned by MSTCommonUtil.getStoreID, not of a caller
     * argument. The request is one page: page 1 with size 999, so at most 999 staff are asked for.
     * The context is passed to the task, and case 5 treats an empty list as a failure.
     */
    public void querySellers(Context context) {
        MSTGetStaffListParams param = new MSTGetStaffListParams();
        param.setStoreCode(MSTCommonUtil.getStoreID());
        param.setPageNum(1);
        param.setPageSize(999);
        MSTGetStaffListTask task = new MSTGetStaffListTask(context, param);
        task.setId(5);
        executeNetTask(task);
    }

    /**
     * Sends the write-off cart sheet under id 23 with loading type 1. Case 23 passes back the
     * response, or null when the data is missing or of another type.
     */
    public void writeOffSheetCartInfo(WriteOffSheetCartParams params) {
        WriteOffOrderSheetCartInfoTask task = new WriteOffOrderSheetCartInfoTask(params);
        task.setLoadingType(1);
        task.setId(23);
        executeNetTask(task);
    }

    /**
     * Queries delivery and install info under id 8; it takes no parameters.
     */
    public void queryDeliveryAndInstallInfo() {
        MSTQueryDeliveryAndInstallInfoTask task = new MSTQueryDeliveryAndInstallInfoTask();
        task.setId(8);
        executeNetTask(task);
    }

    /**
     * Queries install info for a chosen delivery time under id 11.
     */
    public void queryInstallInfoByDeliveryTime(List<NameValuePair> pairList) {
        MSTQueryInstallInfoByDeliveryTimeTask task = new MSTQueryInstallInfoByDeliveryTimeTask();
        task.setId(11);
        task.setParams(pairList);
        executeNetTask(task);
    }

    /**
     * Saves delivery info under id 4.
     */
    public void saveDeliveryInfo(List<NameValuePair> pairList) {
        MSTNewSaveDeliveryInfoTask task = new MSTNewSaveDeliveryInfoTask();
        task.setParams(pairList);
        task.setId(4);
        executeNetTask(task);
    }

    /**
     * Queries delivery info with the caller's pairs under id 8.
     */
    public void queryDeliveryInfo(List<NameValuePair> pairList) {
        MSTNewQueryDeliveryInfoTask task = new MSTNewQueryDeliveryInfoTask();
        task.setParams(pairList);
        task.setId(8);
        executeNetTask(task);
    }

    /**
     * Saves the chosen time under id 12.
     */
    public void saveTime(List<NameValuePair> pairList) {
        MSTSaveTimeTask task = new MSTSaveTimeTask();
        task.setId(12);
        task.setParams(pairList);
        executeNetTask(task);
    }

    /**
     * Changes install times in one batch under id 17.
     */
    public void batchChangeInstallTime(List<NameValuePair> pairList) {
        MSTBatchChangeInstallTimeTask task = new MSTBatchChangeInstallTimeTask();
        task.setId(17);
        task.setParams(pairList);
        executeNetTask(task);
    }

    /**
     * Removes a modified amount under id 18. On failure, case 18 either passes the server message
     * to the view or shows a toast by itself.
     */
    public void delCartModifyAmount(List<NameValuePair> pairList) {
        MSTDelCartModifyAmountTask task = new MSTDelCartModifyAmountTask();
        task.setId(18);
        task.setParams(pairList);
        executeNetTask(task);
    }

    /**
     * Deletes an insurance card number under id 19.
     */
    public void deleteInsuranceCardNo(List<NameValuePair> pairList) {
        MSTDeleteInsuranceCardNoTask task = new MSTDeleteInsuranceCardNoTask();
        task.setId(19);
        task.setParams(pairList);
        executeNetTask(task);
    }

    /**
     * 校验优惠券
     */
    public void checkCoupons(String couponCode, String tel) {
        // Checks couponCode together with tel under id 1000. The result goes through the
        // checkSuccess flag logic in case 1000.
        SuningNetTask<JSONObject> task = new MSTNewCheckCouponsTask(couponCode, tel);
        task.setId(1000);
        executeNetTask(task);
    }

    /**
     * 消卡优惠券
     */
    public void useCoupons(String couponCode, String paramsJson) {
        // Applies couponCode with the caller's JSON parameter string under id 1001.
        SuningNetTask<JSONObject> task = new MSTNewSaveCouponsTask(couponCode, paramsJson);
        task.setId(1001);
        executeNetTask(task);
    }

    /**
     * 撤销消卡优惠券
     */
    public void cancelCoupons() {
        // Cancels the applied coupons under id 1002; the task gets no arguments from this method.
        SuningNetTask<JSONObject> task = new MSTNewCancelCouponsTask();
        task.setId(1002);
        executeNetTask(task);
    }



    /**
     * Results of JSON array tasks go only to the base handler; this override routes nothing to the
     * view.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask jsonArrayTask, SuningNetResult result) {
        super.onNetResult(jsonArrayTask, result);
    }
}
