/*
 * Presenter for the discounted-purchase order list screen: each public request method forwards its
 * arguments to a MiningSalesRepository that was built with this presenter and the hosting
 * fragment, and finished requests come back through onNetResult. That method reads the task id and
 * routes the payload to the view callback for that request type. It uses "000000" as the business
 * success code throughout. Results are dropped when either the result or the attached view
 * (mvpView, from the base presenter) is null, so responses that arrive after the view detaches are
 * ignored.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.MiningSalesBaseHead;
import com.mivaro.mobile.lsy.order.bean.MiningSalesCancleOrderInfo;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfoNew;
import com.mivaro.mobile.lsy.order.bean.OrderReviewResp;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.model.MiningSalesRepository;
import com.mivaro.mobile.lsy.order.view.IRequestHnbcMiningSalesListView;

import java.util.List;

/**
 * Holds no request state of its own: every request is fired through the repository, and its
 * outcome reaches the view only through the task-id branches in onNetResult.
 */
public class HnbcMiningSalesListPresenter extends PSCBaseFragmentPresenter<IRequestHnbcMiningSalesListView> {

    /**
     * Created once in the constructor and never reassigned, so every request method shares the
     * same repository instance and the same fragment it was given.
     */
    private MiningSalesRepository miningSalesRepository;

    public HnbcMiningSalesListPresenter(SuningLsyBaseFragment fragment){
        // The repository receives this presenter as well as the fragment, so its requests are tied
        // to this presenter.
        miningSalesRepository = new MiningSalesRepository(this, fragment);
    }

    /**
     * 优惠购订单列表
     *
     * @param param
     */
    public void getMiningSalesOrderList(MiningSalesOrderListParam param) {
        // Asynchronous: a non-empty list reaches the view through the id 1 branch of onNetResult,
        // and an empty list reaches it as noData.
        miningSalesRepository.getMiningSalesOrderList(param);
    }

    /**
     * 删除订单
     * @param activityId
     */
    public void deleteOrder(String activityId) {
        // The literal 261 is the task id that onNetResult matches to choose the delete-order
        // branch, so these two values must be changed together.
        miningSalesRepository.deleteOrder(activityId,261);
    }

    /**
     * app统一支付中心——查询支付方式
     *
     * @param cOrderNo
     * @param pStoreCode
     */
    public void getPayWayNew(String cOrderNo, String pStoreCode, Context context){
        // The pay-way response is unpacked by the id 38 branch, which calls getPayWayNew or
        // getPayWayFailNew on the view.
        miningSalesRepository.getPayWayNew(cOrderNo,pStoreCode, context);
    }

    /**
     * 取消订单
     *
     * @param cOrderNo
     * @param pStoreCode
     */
    public void cancelOrder(String cOrderNo, String pStoreCode) {
        // The outcome is reported through cancelOrderSuccess or cancelOrderFail in the id 4 branch
        // of onNetResult.
        miningSalesRepository.cancelOrder(cOrderNo, pStoreCode);
    }

    /**
     * 取消申请
     *
     * @param nfActivityProductId
     */
    public void cancelApplyFor(String nfActivityProductId) {
        // The reply is handled in the id 39 branch, which judges success by the response bean's
        // own isSuccess and not by comparing codes.
        miningSalesRepository.cancelApplyFor(nfActivityProductId);
    }

    /**
     * 加入购物车
     *
     * @param nfActivityProductId
     */
    public void addToCar(String nfActivityProductId) {
        // The cart result reaches the view as addToCar or addToCarFail from the id 35 branch.
        miningSalesRepository.addToCar(nfActivityProductId);
    }

    /**
     * 查询初始化支付信息
     *
     * @param orderNo
     * @param orderType
     * @param versionCode
     * @param payAmount
     * @param commonBest
     * @param bankCode
     * @param inetFlag
     */
    public void initBestPayInfo(String orderNo, String orderType, String versionCode, String payAmount, String
            commonBest, String bankCode, String inetFlag) {
        // All seven string arguments are passed through unchanged. The response is handled in the
        // id 4149 branch, which passes the view either the typed response or null.
        miningSalesRepository.initBestPayInfo(orderNo, orderType, versionCode, payAmount, commonBest, bankCode,
                inetFlag);

    }

    /**
     * 支付合并订单信息接口
     *
     * @param cOrderNo
     * @param pStoreCode
     */
    public void initMergePay(String cOrderNo, String pStoreCode, Context context) {
        // A reply with the success code but empty data is still reported as initMergePayFail, in
        // the id 36 branch.
        miningSalesRepository.initMergePay(cOrderNo, pStoreCode, context);
    }

    /**
     * 快捷支付初始化支付信息
     * @param orderNo
     * @param orderCode
     */
    public void initUnionPayInfo(String orderNo, String orderCode) {
        // The id 4148 branch passes the typed response, or null, straight to
        // notifyUnionPayInfoResult without checking any success flag.
        miningSalesRepository.initUnionPayInfo(orderNo, orderCode);
    }

    /**
     * 查询初始化支付信息
     *
     * @param cOrderNo
     * @param pStoreCode
     */
    public void initPayInfo(String cOrderNo, String pStoreCode, Context context, String deviceType) {
        // The reply is handled in the id 5 branch, which calls initPayInfoSuccess or
        // initPayInfoFail.
        miningSalesRepository.initPayInfo(cOrderNo, pStoreCode, context, deviceType);
    }
    /**
     * 易付宝签约查询接口
     *
     * @param orderNoLists
     * @param deviceType 设备类型
     */
    public void getUnifiedSign(List<String> orderNoLists,int deviceType){
        // The sign-status list is handled in the id 18 branch, where an empty list counts as
        // failure.
        miningSalesRepository.getUnifiedSign(orderNoLists,deviceType);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base presenter handles the result first, before the null guards below, so it still
        // sees results that this class then drops.
        super.onNetResult(task, result);
        // Returning here means the view gets no callback at all, neither success nor failure, for
        // a null result or a detached view.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        if (id == 261) {
            // The instanceof test makes a payload of any other type fall to
            // deleteOrderFailure(null) instead of failing on the cast.
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                final BaseRespBean data = (BaseRespBean)result.getData();
                // For any code other than the success code, the whole response bean goes to the
                // view so it can read the code and message itself.
                if ("000000".equals(data.getCode())) {
                    mvpView.deleteOrderSuccess(data);
                } else {
                    mvpView.deleteOrderFailure(data);
                }
            } else {
                mvpView.deleteOrderFailure(null);
            }
        } else if (id == 1) {
            if (result.isSuccess() && result.getData() != null) {
                final MiningSalesListBean data = (MiningSalesListBean) result.getData();
                if (data != null) {
                    if ("000000".equals(data.getCode())) {
                        // A successful response with a null body or an empty data list is shown as
                        // the empty state, not as an error, and is not logged to statistics.
                        if (data.getData() != null && (GeneralUtils.isNotNullOrZeroSize(data.getData()
                                .getDataList()))) {
                            mvpView.getMiningSalesOrderListSuccess(data.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        // Every error path in this branch logs the task through
                        // StatisticsToolsUtil before calling loadError, so each failure is
                        // recorded once.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.loadError();
            }
        } else if (id == 38) {
            if (result.isSuccess() && result.getData() != null) {
                final OrderPayWayInfoNew data = (OrderPayWayInfoNew) result.getData();
                if (data != null) {
                    if ("000000".equals(data.getCode())) {
                        mvpView.getPayWayNew(data.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // The server's code and message are forwarded. The two branches below pass
                        // empty strings, because there is no response body to read them from.
                        mvpView.getPayWayFailNew(data.getCode(), data.getMsg());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPayWayFailNew("","");
                }
            }else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.getPayWayFailNew("","");
            }
        } else if(id == 39){
            BaseRespBean cancelApplyResp = null;
            if (result.isSuccess()) {
                try {
                    // Catching here means a payload of the wrong type leaves cancelApplyResp null,
                    // which is then reported as failure with empty code and message. Exceptions
                    // from this cast never leave onNetResult.
                    cancelApplyResp = (BaseRespBean) result.getData();
                } catch (Exception e) {
                }
                // Unlike most branches, the cancel-apply failures are not logged to statistics.
                if (GeneralUtils.isNotNull(cancelApplyResp) && cancelApplyResp.isSuccess()) {
                    mvpView.cancelApplyForSuccess();
                } else if(GeneralUtils.isNotNull(cancelApplyResp)){
                    mvpView.cancelApplyForFailure(cancelApplyResp.getCode(), cancelApplyResp.getMsg());
                } else{
                    mvpView.cancelApplyForFailure("", "");
                }
            } else {
                mvpView.cancelApplyForFailure("", "");
            }
        } else if(id == 34){
            if (result != null && result.isSuccess() && result.getData() != null) {
                OrderPayWayInfo orderData = (OrderPayWayInfo) result.getData();
                if (orderData != null) {
                    if ("000000".equals(orderData.getCode())) {
                        mvpView.getPayWay(orderData.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPayWayFail(orderData.getCode(), orderData.getMsg());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPayWayFail("","");
                }
            }else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.getPayWayFail("","");
            }
        } else if (id == 4) {
            if (result != null && result.isSuccess() && result.getData() != null) {
                // The payload is cast to the cancel-order bean but held as its base head type,
                // because only getCode and getMsg are read.
                MiningSalesBaseHead resultData = (MiningSalesCancleOrderInfo) result.getData();
                if (resultData != null) {
                    if ("000000".equals(resultData.getCode())) {
                        mvpView.cancelOrderSuccess();
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.cancelOrderFail(resultData.getCode(), resultData.getMsg());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.cancelOrderFail("", "");
                }
            }else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.cancelOrderFail("", "");
            }
        } else if (id == 35) {
            if (result != null && result.isSuccess() && result.getData() != null) {
                OrderAddTOCarIndo orderData = (OrderAddTOCarIndo) result.getData();
                if (orderData != null) {
                    if ("000000".equals(orderData.getCode())) {
                        mvpView.addToCar(orderData.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.addToCarFail(orderData.getCode(), orderData.getMsg());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addToCarFail("","");
                }
            }else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.addToCarFail("","");
            }
        } else if(id == 8) {
            if (result != null && result.isSuccess() && result.getData() != null) {
                OrderReviewResp reviewResp = (OrderReviewResp) result.getData();
                if (reviewResp != null) {
                    if ("000000".equals(reviewResp.getCode())) {
                        // A successful review with no data or no review DTO falls through
                        // silently, and the view receives no callback.
                        if (reviewResp.getData() != null && reviewResp.getData()
                                .getOrderReviewRspDTO() != null) {
                            String payWayCode = reviewResp.getData().getOrderReviewRspDTO()
                                    .getPayWay();
                            // Only the three pay-way codes checked here lead to a view callback;
                            // any other code ends the branch with nothing sent to the view. For
                            // "01", a missing pay-online object or a non-success isSuccess also
                            // ends with no callback.
                            if ("01".equals(payWayCode)) {
                                //在线支付
                                if (reviewResp.getData().getPayOnlineVo() != null && "000000".equals(reviewResp.getData().getPayOnlineVo()
                                        .getIsSuccess())) {
                                    mvpView.orderReviewToYFBPay(reviewResp.getData().getPayOnlineVo()
                                            .getOrderInfo());
                                }

                            }else if ("05".equals(payWayCode)) {
                                // The Alipay callback always receives an empty string; no order
                                // info is taken from the response on this path.
                                mvpView.orderReviewToAlipay("");
                            }else if ("02".equals(payWayCode)) {
                                mvpView.orderReviewToPosOnDelivery();
                            }

                        }
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        // A review rejected by the server is logged and forwarded with its code
                        // and message, while an accepted review with an unknown pay way is not.
                        mvpView.orderReviewFail(reviewResp.getCode(), reviewResp.getMsg());
                    }
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.orderReviewFail("", "");
                }
            }else{
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.orderReviewFail("", "");
            }
        } else if (id == 5) {//初始化支付信息
            if (result != null && result.isSuccess() && result.getData() != null) {
                PSCInitPayInfoResp resultData = (PSCInitPayInfoResp) result.getData();
                if (resultData != null) {
                    if ("000000".equals(resultData.getCode())) {
                        mvpView.initPayInfoSuccess(resultData.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.initPayInfoFail(resultData.getCode(), resultData.getMsg());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.initPayInfoFail("","");
                }
            }else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.initPayInfoFail("","");
            }
        } else if(id == 36) {//合并支付
            if (result != null && result.isSuccess() && result.getData() != null) {
                PSCInitPayInfoResp resultData = (PSCInitPayInfoResp) result.getData();
                if (resultData != null) {
                    if ("000000".equals(resultData.getCode()) ) {
                        // A success code alone is not enough here: data that is null or of zero
                        // length is reported as failure with the server's code and message, and
                        // unlike the other failure paths in this branch it skips the statistics
                        // call.
                        if (GeneralUtils.isNotNullOrZeroLenght(resultData.getData())) {
                            mvpView.initMergePaySuccess(resultData.getData());
                        }else{
                            mvpView.initMergePayFail(resultData.getCode(), resultData.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.initMergePayFail(resultData.getCode(), resultData.getMsg());
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.initMergePayFail("","");
                }
            }else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.initMergePayFail("","");
            }
        } else if(id == 18) {//易付宝签约查询接口
            // Requiring the sign-query response type up front means any other payload is treated
            // as failure instead of throwing on the cast.
            if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCUnifiedSignResp) {
                PSCUnifiedSignResp data = (PSCUnifiedSignResp)result.getData();
                if( "000000".equals(data.getCode())){
                    List<UnifiedSignResultVO> unifiedSignResultVOList =  data.getData();
                    if (GeneralUtils.isNotNullOrZeroSize(unifiedSignResultVOList)) {
                        // Inside this branch task.getId() is always 18, so the view always
                        // receives that id alongside the non-empty list.
                        mvpView.getUnifiedSignSuccess(unifiedSignResultVOList, task.getId());
                    }else{
                        // All three failure paths of the sign query call the same argument-free
                        // callback and log nothing, so the view cannot tell an empty list from an
                        // error code.
                        mvpView.getUnifiedSignFailed();
                    }
                }else{
                    mvpView.getUnifiedSignFailed();
                }
            }else{
                mvpView.getUnifiedSignFailed();
            }
        } else if(id == 4148){//快捷支付
            BaseRespBean baseRespBean = null;
            UnionPayInfoResp unionBestPayData = null;
            // isSuccess is not checked here. Any payload of the expected type is passed on, and
            // everything else, including a failed request, reaches the view as null, so the view
            // must handle null and check the code itself.
            if (result != null && result.getData() != null && result.getData() instanceof UnionPayInfoResp) {
                unionBestPayData = (UnionPayInfoResp) result.getData();
                baseRespBean = unionBestPayData;
            }
            mvpView.notifyUnionPayInfoResult(unionBestPayData);
        } else if(id == 4149){//best支付
            BaseRespBean baseRespBean = null;
            BestPayInfoResp bestPayInfoResp = null;
            // Works like the quick-pay branch above: the view is always notified, with either the
            // typed response or null.
            if (result != null && result.getData() != null && result.getData() instanceof BestPayInfoResp) {
                bestPayInfoResp = (BestPayInfoResp) result.getData();
                baseRespBean = bestPayInfoResp;
            }
            mvpView.notifyBestPayInfoResult(bestPayInfoResp);
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // JSON-array task results are handled only by the base presenter; none of the id branches
        // above apply to them.
        super.onNetResult(task, result);
    }

}
