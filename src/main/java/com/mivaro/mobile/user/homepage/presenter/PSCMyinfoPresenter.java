/*
 * Drives the my-info screen: public request methods forward to a PSCMyinfoRepository built with
 * this presenter as its net-task callback, and each response returns through onNetResult. There,
 * the id the repository stamped on the task picks the case. Each case checks transport success,
 * the result's type and, for most cases, a success flag or code in the body, then calls a success
 * or error method on mvpView. Ids without a case are ignored. The view must be attached when a
 * result arrives, or the result is dropped.
 */
package com.mivaro.mobile.user.homepage.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.homepage.bean.GetFeedBackNumReq;
import com.mivaro.mobile.user.homepage.bean.GetIsContinueResp;
import com.mivaro.mobile.user.homepage.bean.OrderNumInfo;
import com.mivaro.mobile.user.homepage.bean.QueryOrderStatusInfo;
import com.mivaro.mobile.user.homepage.bean.XiaoBEnterResult;
import com.mivaro.mobile.user.homepage.model.PSCMyinfoRepository;
import com.mivaro.mobile.user.homepage.view.IMyinfoView;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.bean.PaymentRet;
import com.mivaro.mobile.user.personcenter.model.MemberInfoModel;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * 我的--Presenter层核心控制调度器
 *
 */

public class PSCMyinfoPresenter extends PSCBaseFragmentPresenter<IMyinfoView> {

    /**
     * Log tag, used when the XiaoB result cannot be cast.
     */
    private static final String TAG = "PSCMyinfoPresenter";

    /**
     * 仓库管理者（获取数据的）
     */
    private PSCMyinfoRepository repository;

    //实例化时关联Repository,同时把自己的回调传递过去
    public PSCMyinfoPresenter(SuningLsyBaseFragment fragment) {
        // Passing this makes the presenter both executor and callback, so every task the
        // repository sends comes back to onNetResult below.
        repository = new PSCMyinfoRepository(this, fragment);
    }

    /**
     * 获取可以进行解约的协议信息（签署的协议）
     */
    public void getEnterpriseRescissionInfo() {
        // 39 becomes the task id and selects the rescission case in onNetResult.
        repository.getEnterpriseRescissionInfo(39);
    }

    public void getFeedBackNum(List<NameValuePair> nvps) {
        repository.getFeedBackNumMsg(nvps);
    }

    public void getIsContinue() {
        repository.getIsContinue();
    }

    /*
       * 获取个人信息
       */
    public void getMemberInfo() {
        // Handled under task id 19 in onNetResult.
        repository.getPersonalData();
    }

    /**
     * 查询批售订单列表（待支付/配售进行中）
     */
    public void getMiningSalesOrderForPayList(String status) {
        // Handled under task id 9; getMiningSalesOrderForReceiveList uses the same task class with
        // id 16.
        repository.getOrderForPay(status);
    }

    public void getMiningSalesOrderForReceiveList(String status) {
        repository.getOrderForReceive(status);
    }

    public void getOrderNum() {
        repository.getOrderNum();
    }

    /**
     * 查询开拓制支付记录
     */
    public void getPaymentRecord(List<NameValuePair> nvps) {
        // Handled under task id 18 in onNetResult.
        repository.getPaymentList(nvps);
    }

    /*
   * 核心控制调度方法（数据返回的地方）
   */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // A null result or a detached view ends handling here without any view call, so such
        // responses are lost.
        if (result == null || mvpView == null)
            return;

        // Written only by the XiaoB case.
        boolean isSuccess = false;
        switch (task.getId()) {
            case 9:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    QueryOrderStatusInfo queryOrderStatusInfo = (QueryOrderStatusInfo) result.getData();
                    // Two levels of success: first the transport result, then a body code of
                    // "000000"; any other code and a failed transport both end in loadError(9).
                    if (queryOrderStatusInfo != null && "000000".equals(queryOrderStatusInfo.getCode())) {
                        mvpView.showOrdersForPay(queryOrderStatusInfo.getData());
                    } else {
                        mvpView.loadError(9);
                    }
                } else {
                    mvpView.loadError(9);
                }
                break;

            case 16:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    QueryOrderStatusInfo queryOrderStatusInfo = (QueryOrderStatusInfo) result.getData();
                    if (queryOrderStatusInfo != null && "000000".equals(queryOrderStatusInfo.getCode())) {
                        mvpView.showOrdersForReceive(queryOrderStatusInfo.getData());
                    } else {
                        mvpView.loadError(16);
                    }
                } else {
                    mvpView.loadError(16);
                }
                break;
            case 18:
                // The instanceof check keeps a wrongly typed body out of the cast; failures record
                // the task through bizCustomData and call loadError with no id, unlike the
                // id-tagged cases.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PaymentRet) {
                    PaymentRet mPaymentRet = (PaymentRet) result.getData();
                    if (mPaymentRet.getData() != null) {
                        List<PaymentBean> list = mPaymentRet.getData();
                        mvpView.getPaymentListSuccess(list);
                    } else {
                        mvpView.loadError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
            case 19:
                if (result != null && result.isSuccess() & result.getData() != null && result.getData() instanceof MemberInfoModel) {
                    MemberInfoModel model = (MemberInfoModel) result.getData();
                    // When the model holds no data, neither a success call nor loadError reaches
                    // the view.
                    if (model.getData() != null) {
                        mvpView.memberInfoSuccessData(model.getData());
                    }
                } else {
                    mvpView.loadError(19);
                }
                break;
            case 32:
                if (result.isSuccess()) {
                    XiaoBEnterResult queryXiaoBEnterResult = null;
                    try {
                        // A body of another type throws here; it is logged and leaves the result
                        // null, which hides the entry.
                        queryXiaoBEnterResult = (XiaoBEnterResult) result.getData();
                    } catch (Exception e) {
                        SuningLog.e(TAG, "onNetResult: " + e);
                    }
                    // The entry shows only for data "01"; for example "00", null data or a failed
                    // request all lead to hideXiaoBEnter.
                    isSuccess = queryXiaoBEnterResult != null && "01".equals(queryXiaoBEnterResult.getData());
                } else {
                    isSuccess = false;
                }
                if (isSuccess) {
                    mvpView.showXiaoBEnter();
                } else {
                    mvpView.hideXiaoBEnter();
                }
                break;
            case 33:
                if (result.isSuccess() && result.getData() != null) {
                    OrderNumInfo o = (OrderNumInfo) result.getData();
                    if (o != null) {
                        // A code other than "000000" is a business error passed on with its
                        // message; only a missing body or a failed transport is a load error, and
                        // those are also recorded by bizCustomData.
                        if ("000000".equals(o.getCode())) {
                            mvpView.getOrderNumSuccess(o);
                        } else {
                            mvpView.getOrderNumError(o.getCode(), o.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 34:
                if ((result.isSuccess()) && result.getData() instanceof GetIsContinueResp) {
                    GetIsContinueResp getIsContinueResp = (GetIsContinueResp) result.getData();
                    List<GetIsContinueResp.StoreScrollShowVO> list = getIsContinueResp.getData();
                    if (GeneralUtils.isNotNullOrZeroSize(list)) {
                        // Returns at the first item whose isNeedRenew is "1", skipping the false
                        // call after the loop; for items "0" then "1", the second yields true. An
                        // empty list, a failed request or a wrong type all reach
                        // getIsContinue(false).
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals("1", list.get(i).getIsNeedRenew())) {
                                mvpView.getIsContinue(true);
                                return;
                            }
                        }
                    }
                }
                mvpView.getIsContinue(false);
                break;

            case 38:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GetFeedBackNumReq) {
                    GetFeedBackNumReq getFeedBackNumReq = (GetFeedBackNumReq) result.getData();
                    // The bean's own success flag decides between passing its data on and
                    // loadError(38).
                    if (getFeedBackNumReq.isSuccess() && getFeedBackNumReq != null) {
                        mvpView.getFeedBackNumSuccess(getFeedBackNumReq.getData());
                    } else {
                        mvpView.loadError(38);
                    }
                } else {
                    mvpView.loadError(38);
                }
                break;
            case 39:
                // A body-level failure passes the bean to getEnterpriseRescissionInfoFailure; a
                // transport failure or a wrong type passes null, so that method must accept null.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    if (baseRespBean.isSuccess()) {
                        mvpView.getEnterpriseRescissionInfoSuccess(baseRespBean);
                    } else {
                        mvpView.getEnterpriseRescissionInfoFailure(baseRespBean);
                    }
                } else {
                    mvpView.getEnterpriseRescissionInfoFailure(null);
                }
                break;

        }

    }

    public void requestShouldShowXiaoBEnter() {
        // Handled under task id 32 in onNetResult.
        repository.requestShouldShowXiaoBEnter();
    }

}
