/*
 * Coordinates four repositories for the coupon issuing page: user coupon lookup by store and
 * mobile, verification code sending, issue confirmation, and coupon detail, which also sends the
 * mini-program code request. Each public method forwards its arguments to one repository. Replies
 * come back through onNetResult, which drops them if the task, result or view is null and
 * otherwise dispatches by task id to a private handler. The lookup, code and confirm handlers only
 * report success or the server's error. The detail and mini-program code handlers also cast the
 * payload and treat an unreadable one as failure.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsDetailResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendIssueCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTIssueCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.QueryCouponsDetailRepository;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.QueryUserCouponsInfoRepository;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.SendConfirmIssueCouponsRepository;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.SendValidateCodeRepository;

/**
 * Function :双屏互动优惠券页
 */


public class IssueCouponsPresenter extends PSCBaseActivityPresenter<IMSTIssueCouponsContract.IssueCouponsView>
        implements
        IMSTIssueCouponsContract.QueryUserCouponsInfoPresenter,
        IMSTIssueCouponsContract.SendConfirmIssueCouponsPresenter,
        IMSTIssueCouponsContract.SendValidateCodePresenter,
        IMSTIssueCouponsContract.QueryCouponsDetailPresenter {
    /**
     * Tag for SuningLog lines written when a payload cast fails in the detail or mini-program code
     * handlers.
     */
    private static final String logTag = "IssueCouponsPresenter";
    /**
     * 根据手机号查询用户可用优惠券数据及信息下载
     */
    private IMSTIssueCouponsContract.QueryUserCouponsInfoDataSource userCouponsInfoSource;
    /**
     * 发送验证码下载
     */
    private IMSTIssueCouponsContract.SendValidateCodeDataSource validateCodeSource;
    /**
     * 确认发券下载
     */
    private IMSTIssueCouponsContract.SendConfirmIssueCouponsDataSource confirmIssueSource;
    /**
     * 优惠券详情下载
     */
    private IMSTIssueCouponsContract.QueryCouponsDetailDataSource couponsDetailSource;

    /**
     * All four repositories are created here, each with this presenter and the activity. None is
     * replaced later, so every request on this page reports to the same presenter and view.
     */
    public IssueCouponsPresenter(SuningLsyBaseActivity activity) {
        userCouponsInfoSource = new QueryUserCouponsInfoRepository(this, activity);
        validateCodeSource = new SendValidateCodeRepository(this, activity);
        confirmIssueSource = new SendConfirmIssueCouponsRepository(this, activity);
        couponsDetailSource = new QueryCouponsDetailRepository(this, activity);
    }

    /**
     * 优惠券详情下载
     *
     * @param couponsId 优惠券id
     */
    @Override
    public void queryCouponsDetail(String couponsId) {
        // Forwards only the coupon id. The detail bean reaches the view through
        // onCouponsDetailResult.
        couponsDetailSource.queryCouponsDetail(couponsId);
    }

    /**
     * 根据手机号查询用户可用优惠券数据及信息下载
     *
     * @param storeId 门店id
     * @param mobile  手机号码
     */
    @Override
    public void queryUserCouponsInfo(String storeId, String mobile) {
        userCouponsInfoSource.queryUserCouponsInfo(storeId, mobile);
    }

    /**
     * 发送验证码
     *
     * @param mobile 手机号码
     */
    @Override
    public void sendValidateCode(String mobile) {
        validateCodeSource.sendValidateCode(mobile);
    }

    /**
     * 确认发券
     *
     * @param params
     */
    @Override
    public void sendConfirmIssueCoupons(SendIssueCouponsParams params) {
        confirmIssueSource.sendConfirmIssueCoupons(params);
    }

    /****************小程序码Begin*********************/
    @Override
    public void getWxacode(int weiXinType, String page, String scene) {
        // There is no separate repository for the mini-program code, so the detail repository
        // sends this request as well.
        couponsDetailSource.getWxacode(weiXinType, page, scene);
    }
    /****************小程序码End***********************/

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult r) {
        super.onNetResult(task, r);
        // The task is checked here along with the result and the view, so task.getId() below never
        // runs on null.
        if (task == null || null == r || null == mvpView) {
            return;
        }
        // Ids map to handlers as follows: 2 is lookup, 3 is confirm, 4 is verification code, 5 is
        // detail and 7 is mini-program code. An unlisted id is ignored. Only the detail and
        // mini-program code handlers use the task, passing it to statistics.
        switch (task.getId()) {
            case 2:
                onQueryUserCouponsInfoResult(task, r);
                break;
            case 4:
                onSendValidateCodeResult(r);
                break;
            case 3:
                onSendConfirmIssueResult(r);
                break;
            case 5:
                onCouponsDetailResult(task, r);
                break;
            //获取小程序码
            case 7:
                onWxacodeResult(task, r);
                break;

        }
    }

    /**
     * 处理获取小程序码结果
     */
    private void onWxacodeResult(SuningJsonTask task, SuningNetResult r) {
        // Success requires both a WxacodeResp payload and a non-null getData(). Otherwise the view
        // gets -1 with an empty message, and the task is recorded in statistics.
        if (r.isSuccess()) {
            WxacodeResp weChatCodeResult = null;
            try {
                weChatCodeResult = ((WxacodeResp) r.getData());
            } catch (Exception e) {
                SuningLog.e(logTag, "onNetResult: " + e);
            }
            if (weChatCodeResult != null && weChatCodeResult.getData() != null) {
                mvpView.getWxacodeSuccess(weChatCodeResult);
            } else {
                mvpView.getWxacodeFail(-1, "");
                // 数据解析量化为失败
                StatisticsToolsUtil.bizCustomData(task);
            }
        } else {
            mvpView.getWxacodeFail(r.getErrorCode(), r.getErrorMessage());
        }
    }

    /**
     * 处理查询当前用户在当前门店下可用优惠券信息结果
     *
     * @param task 请求task对象
     * @param r    接口响应对象
     */
    private void onQueryUserCouponsInfoResult(SuningJsonTask task, SuningNetResult r) {
        // Only the success flag is checked. The payload is not read and the task parameter is not
        // used, so the view gets a success callback with no data.
        if (r.isSuccess()) {
            mvpView.queryUserCouponsInfoSuccess();
        } else {
            mvpView.queryUserCouponsInfoFail(r.getErrorCode(), r.getErrorMessage());
        }
    }

    /**
     * 处理发送验证码反馈结果
     *
     * @param r 接口响应对象
     */
    private void onSendValidateCodeResult(SuningNetResult r) {
        // When sending fails, the server's code and message are passed on as they are.
        if (r.isSuccess()) {
            mvpView.sendValidateCodeSuccess();
        } else {
            mvpView.sendValidateCodeFail(r.getErrorCode(), r.getErrorMessage());
        }
    }

    /**
     * 处理确认发券结果
     *
     * @param r 接口响应对象
     */
    private void onSendConfirmIssueResult(SuningNetResult r) {
        // Like the verification code handler, this forwards the server's code and message on
        // failure and reads no payload on success.
        if (r.isSuccess()) {
            mvpView.sendConfirmIssueCouponsSuccess();
        } else {
            mvpView.sendConfirmIssueCouponsFail(r.getErrorCode(), r.getErrorMessage());
        }
    }

    /**
     * 处理获取优惠券详情信息反馈结果
     *
     * @param task 请求task对象
     * @param r    接口响应对象
     */
    private void onCouponsDetailResult(SuningJsonTask task, SuningNetResult r) {
        if (r.isSuccess()) {
            // Here a null cast result is the only parse failure. Unlike the mini-program code
            // handler, the bean's inner data is not checked.
            CouponsDetailResult couponsDetailResult = null;
            try {
                couponsDetailResult = (CouponsDetailResult) r.getData();
            } catch (Exception e) {
                SuningLog.e(logTag, "onGetCouponsDetailResult: " + e);
            }
            if (couponsDetailResult != null) {
                mvpView.queryCouponsDetailSuccess(couponsDetailResult);
            } else {
                // A parse failure passes the fixed code 25 together with r.getErrorMessage(),
                // rather than -1 and an empty string.
                mvpView.queryCouponsDetailFail(25, r.getErrorMessage());
                // 数据解析量化为失败
                StatisticsToolsUtil.bizCustomData(task);
            }
        } else {
            mvpView.queryCouponsDetailFail(r.getErrorCode(), r.getErrorMessage());
        }
    }

}
