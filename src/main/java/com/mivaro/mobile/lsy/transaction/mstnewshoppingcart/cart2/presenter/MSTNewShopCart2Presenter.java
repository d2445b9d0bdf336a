/*
 * Forwards each request of this page to MSTNewShopCart2Repository and turns each reply into a call
 * on MSTNewRequestShopCart2View. The requests cover page data, seller change, order commit,
 * insurance card removal, quantity change, coupons, sellers, card numbers and the recycle check.
 * Request methods only delegate and return nothing. Replies arrive in onNetResult, where
 * task.getId() selects a case, and result.isSuccess() together with the payload's contents chooses
 * between the success and failure callbacks. Many failure paths also record the task through
 * StatisticsToolsUtil. Nothing is delivered while no view is attached.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTGetStaffListRetInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCheckCouponsResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCommitOrderResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.PSCStaffBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.model.MSTNewShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTNewRequestShopCart2View;

import java.util.List;

/**
 * <p>
 * V2版本的购物车二级页面Presenter类
 */
public class MSTNewShopCart2Presenter extends PSCBaseActivityPresenter<MSTNewRequestShopCart2View> {

    /**
     * Tag for the log line written when handling a coupon-check reply throws.
     */
    private static final String TAG = MSTNewShopCart2Presenter.class.getSimpleName();
    /**
     * The sole path for outgoing requests, built once in the constructor with this presenter and
     * the activity.
     */
    private MSTNewShopCart2Repository repository;

    public MSTNewShopCart2Presenter(SuningLsyBaseActivity activity) {
        repository = new MSTNewShopCart2Repository(this, activity);
    }

    /* 接口一，登录用户购物车二级页面请求城推&安装数据 */
    public void queryCartTwoInfo(String orderType, String addPileIndex, String addPileIndex03) {
        // The three strings are forwarded unchanged; no validation happens in the presenter.
        repository.queryCartTwoInfo(orderType, addPileIndex, addPileIndex03);
    }

    // 接口二，批量修改商品配送信息
    public void changeSeller(List<NameValuePair> pairList) {
        // pairList is passed on untouched; like every request method here, this returns nothing,
        // and the outcome arrives later in onNetResult.
        repository.changeSeller(pairList);
    }

    // 提交售卖单
    public void commitOrder(List<NameValuePair> pairList) {
        repository.commitOrder(pairList);
    }

    // 删除保险卡das
    public void deleteInsuranceCardNo(List<NameValuePair> pairList) {
        repository.deleteInsuranceCardNo(pairList);
    }

    // 修改购物车数量接口
    public void delCartModifyAmount(List<NameValuePair> pairList) {
        repository.delCartModifyAmount(pairList);
    }

    // 查询优惠券
    public void getCoupons(String sellerNo) {
        repository.getCoupons(sellerNo);
    }

    // 核验优惠券
    public void checkCoupons(String couponId, String redeemCode) {
        repository.checkCoupons(couponId, redeemCode);
    }

    // 取消优惠券
    public void cancelCoupons() {
        repository.cancelCoupons();
    }

    // 选择优惠券
    public void useCoupons(String vcId, String vcNo) {
        repository.useCoupons(vcId, vcNo);
    }

    public void querySellers(Context context) {
        // Unlike the other request methods, this passes a Context instead of request parameters.
        repository.querySellers(context);
    }

    // 输卡号
    public void addInputCode(List<NameValuePair> pairList) {
        repository.addInputCode(pairList);
    }

    // 删卡号
    public void deleteInputCode(List<NameValuePair> pairList) {
        repository.deleteInputCode(pairList);
    }

    public void checkActivityRecycle(String cartItemId, String extenalParam) {
        // Both strings go to the repository unchanged; the reply handling further down does not
        // check isSuccess.
        repository.checkActivityRecycle(cartItemId, extenalParam);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs first for every reply; after that, a null result or an unattached
        // view ends handling.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // Declared once for the cases that cast a failure payload; only one case runs per reply,
        // so no value carries between cases.
        BaseRespBean reqBean;
        int id = task.getId();
        switch (id) {
            // newShopCart2 接口
            case 9:
                // 获取二级页数据
                if (result.isSuccess()) {
                    MSTCartTwoInfoResp cartTwoInfoResp = (MSTCartTwoInfoResp) result.getData();
                    MSTCartTwoData cartTwoData = cartTwoInfoResp.getData();
                    // A success flag with null inner data is reported as failure, and the view
                    // receives the whole response object rather than nothing.
                    if (cartTwoData != null) {
                        mvpView.queryCartTwoSuccess(cartTwoData);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryCartTwoFailed(cartTwoInfoResp);
                    }

                } else {
                    MSTCartTwoInfoResp resp = (MSTCartTwoInfoResp) result.getData();
                    // Here the view is notified before the statistics call, the reverse of the
                    // null-data branch above; the order does not change what the view receives.
                    mvpView.queryCartTwoFailed(resp);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 10:
                // 更新商品临时购物车配送信息
                if (result.isSuccess()) {
                    mvpView.changeSellerSuccess();
                } else {
                    reqBean = (BaseRespBean) result.getData();
                    mvpView.changeSellerFailed(reqBean);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 1:
                // 提交售卖单
                if (result.isSuccess()) {
                    MSTNewCommitOrderResp mstNewCommitOrderResp = (MSTNewCommitOrderResp) result.getData();
                    // Success needs three things: the network result, the body's own isSuccess,
                    // and non-null data. For example, a body with success false whose data holds a
                    // validFailInfo goes to the two-argument commitOrderFailed and records no
                    // statistics. A body with success true but null data falls through to the last
                    // branch below.
                    if (mstNewCommitOrderResp.isSuccess() && mstNewCommitOrderResp.getData() != null) {
                        mvpView.commitOrderSuccess(mstNewCommitOrderResp.getData());
                    } else {
                        MSTNewCommitOrderData newCommitOrderData = mstNewCommitOrderResp.getData();
                        if (newCommitOrderData != null) {
                            MSTValidFailInfo failInfo = newCommitOrderData.getValidFailInfo();
                            if (failInfo != null) {
                                mvpView.commitOrderFailed(failInfo, mstNewCommitOrderResp);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.commitOrderFailed(mstNewCommitOrderResp);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.commitOrderFailed(mstNewCommitOrderResp);
                        }
                    }
                } else {
                    // A network-level failure casts the raw payload to BaseRespBean and passes it
                    // on, even when it is null.
                    reqBean = (BaseRespBean) result.getData();
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.commitOrderFailed(reqBean);
                }
                break;
            case 19:
                // 门店型商品选择安装后修改数量后，删除保险卡DAS
                if (result.isSuccess()) {
                    mvpView.deleteInsuranceCardNoSuccess();
                } else {
                    reqBean = (BaseRespBean) result.getData();
                    // The payload is cast without a type check and handed over even when null.
                    mvpView.deleteInsuranceCardNoFailed(reqBean);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 18:
                // 直接绑卡&延保商品修改数量接口
                if (result.isSuccess()) {
                    mvpView.delCartModifyAmountSuccess();
                } else {
                    reqBean = (BaseRespBean) result.getData();
                    // A failure with a message goes to the view. Without one, a fixed toast is
                    // shown instead and the view is not called. Neither path records statistics.
                    if (reqBean != null && !TextUtils.isEmpty(reqBean.getMsg())) {
                        mvpView.delCartModifyAmountFailed(reqBean.getMsg());
                    } else {
                        ToastUtil.showMessage("服务器开小差，请您稍后再试");
                    }
                }
                break;

            // queryCoupons 接口
            case 15:
                if (result.isSuccess()) {
                    MSTCartTwoCouponResp resp = (MSTCartTwoCouponResp) result.getData();
                    MSTCartTwoCouponData cartTwoCouponData = resp.getData();
                    // Null coupon data is reported as failure without a statistics record; only
                    // the network-failure branch below records one.
                    if (cartTwoCouponData != null) {
                        mvpView.queryCartTwoCouponSuccess(cartTwoCouponData);
                    } else {
                        mvpView.queryCartTwoCouponFailed(resp);
                    }

                } else {
                    mvpView.queryCartTwoCouponFailed((MSTCartTwoCouponResp) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 1000:
                // 核验优惠券
                boolean isSuccess = false;
                if (result.isSuccess()) {
                    try {
                        MSTNewCheckCouponsResult couponsResult = (MSTNewCheckCouponsResult) result.getData();
                        if (couponsResult != null && couponsResult.getData() != null) {
                            mvpView.checkCouponsSuccess(couponsResult);
                            isSuccess = true;
                        }
                    } catch (Exception e) {
                        // The exception is only logged; the failure callback below still runs.
                        SuningLog.e(TAG, "onNetResult: " + e);
                    }

                }
                if (!isSuccess) {
                    // Reached on network failure, on a missing body or data, and after a caught
                    // exception; this case records no statistics on any path.
                    mvpView.checkCouponsFail((BaseRespBean) result.getData());
                }
                break;
            case 1001:
                // 选择优惠券
                if (result.isSuccess()) {
                    mvpView.useCouponsSuccess();
                } else {
                    // Like the cancel case below, this failure records no statistics.
                    mvpView.useCouponsFail((BaseRespBean) result.getData());
                }
                break;
            case 1002:
                // 取消优惠券
                if (result.isSuccess()) {
                    mvpView.cancelCouponsSuccess();
                } else {
                    mvpView.cancelCouponsFail((BaseRespBean) result.getData());
                }
                break;
            case 13:
                // 输卡号
                if (result.isSuccess()) {
                    mvpView.addInputCodeSuccess();
                } else {
                    // Failures in both card-number cases pass the raw payload to the view and
                    // record statistics.
                    mvpView.addInputCodeFailed((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 14:
                // 删卡号
                if (result.isSuccess()) {
                    mvpView.deleteInputCodeSuccess();
                } else {
                    mvpView.deleteInputCodeFailed((BaseRespBean) result.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 20:
                // 回收参加活动确认
                BaseRespBean checkActivityResp = null;
                // This case ignores isSuccess: the view gets the payload whenever it is a
                // BaseRespBean, gets null otherwise, and decides for itself.
                if (result != null && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    checkActivityResp = (BaseRespBean) result.getData();
                }
                mvpView.onNotifyCheckActivityRecycleResp(checkActivityResp);
                break;
            case 5:
                // 拉取店员列表
                if (result.isSuccess()) {
                    MSTGetStaffListRetInfo getStaffListRetInfo = (MSTGetStaffListRetInfo) result.getData();
                    if (getStaffListRetInfo != null) {
                        List<PSCStaffBean> staffList = getStaffListRetInfo.getStaffList();
                        // The view gets the list only when it is non-empty; a null or empty list
                        // is handled like a failed request.
                        if (GeneralUtils.isNotNullOrZeroSize(staffList)) {
                            mvpView.querySellerSuccessOld(staffList);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // The failure callback receives the same reply payload cast to
                            // BaseRespBean, not a separate error object.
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
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-shaped replies get only the base handling and never reach the view.
        super.onNetResult(task, result);
    }
}
