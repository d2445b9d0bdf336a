/*
 * Drives the return confirmation screen: it sends the requests for approval info, verification
 * codes, single and batch return applications and batch refunds, and reports each outcome to the
 * attached view. Results of member and order-detail lookups arrive as Messages on mHandler, which
 * switches on msg.what. Each request method shows the activity's loading indicator first and
 * cancels it in both the success and error callbacks, so setActivity and attachView must have been
 * called before any request is made. For batch returns, returnProductMulti gathers the selected
 * products and their machine status, then builds the request with getParamFromMultiReturnInfo or
 * getParamFromDetail, depending on whether the screen was opened from approval, and
 * returnProductMultiRequest sends it.
 */
package com.mivaro.newpos.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnConfirmReceiveActivity;
import com.mivaro.newpos.bindings.ActualReturnConfirmReceiveActivityBinding;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.ActualReturnResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.Commodity;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.MultiReturnResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.processor.ActualReturnRequest;
import com.mivaro.newpos.processor.MultiReturnMoneyRequest;
import com.mivaro.newpos.processor.MultiReturnRequest;
import com.mivaro.newpos.processor.MultiReturnVerifyCodeRequest;
import com.mivaro.newpos.processor.QueryMultiReturnInfoRequest;
import com.mivaro.newpos.utils.ActualReturnConfirmReceiveUtil;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ActualReturnProductRecyclerview;
import com.mivaro.newpos.view.ActualReturnProductView;
import com.mivaro.newpos.view.MultiReturnCodeRecyclerView;
import com.mivaro.newpos.views.ActualReturnConfirmReceiveView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds two collaborators that are set separately: the activity, through setActivity, and the
 * view, through attachView. The handler and the network callbacks use both of them.
 */
public class ActualReturnConfirmReceivePresenter implements IBasePresenter<ActualReturnConfirmReceiveView> {
    /**
     * Used for loading indicators, toasts, string resources and as the context of every
     * JsonCallBack; detachView clears only this field.
     */
    ActualReturnConfirmReceiveActivity mActivity;
    ActualReturnConfirmReceiveView mView;

    @Override
    public void attachView(ActualReturnConfirmReceiveView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mActivity = null;
    }

    public void setActivity(ActualReturnConfirmReceiveActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Exposes mHandler so that code running the member and order-detail queries can post its
     * results here; messages are handled on the Looper of the thread that created the presenter.
     */
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * As an anonymous inner class it keeps a reference to the presenter, which is what the
     * suppressed HandlerLeak lint check reports.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) return;
            // Any msg.what value not listed below is ignored, and the loading indicator stays as
            // it is.
            switch (msg.what) {
                //获取会员信息成功
                case 769: {
                    mActivity.cancelLoading();
                    QryMemberResult result = (QryMemberResult) msg.obj;
                    // Only the first entry of memberInfoList reaches the view; a failed result, a
                    // missing result and an empty list all produce the same member query failure
                    // toast.
                    if (result != null && result.isOK && result.data != null) {
                        if (CommUtil.isEmpty(result.data.memberInfoList)) {
                            mActivity.displayErrorToast(mActivity.getString(R.string.member_query_fail));
                        } else {
                            mView.onGetMemInfoSuccess(result.data.memberInfoList.get(0));
                        }
                    } else {
                        mActivity.displayErrorToast(mActivity.getString(R.string.member_query_fail));
                    }
                    break;
                }
                //获取会员信息失败
                case 256: {
                    mActivity.cancelLoading();
                    mActivity.displayErrorToast(mActivity.getString(R.string.member_query_fail));
                    break;
                }
                //查询订单详情成功
                case 828:
                    mActivity.cancelLoading();
                    // msg.obj is cast without a type check, so the sender must attach an
                    // OrderDetailResult for this code.
                    OrderDetailResult detail = (OrderDetailResult) msg.obj;
                    if (detail == null || !detail.isOK || CommonUtil.isEmpty(detail.data)) {
                        mActivity.displayErrorToast(mActivity.getString(R.string.order_detail_fail));
                        mView.onGetOrderDetailError(mActivity.getString(R.string.order_detail_fail));
                    } else {
                        // Only the first order in detail.data is passed on.
                        mView.onGetOrderDetailSuccess(detail.data.get(0));
                    }
                    break;

                //查询订单详情失败
                case 829:
                    mActivity.cancelLoading();
                    // The error text is derived from the whole message by ActualReturnUtil, then
                    // both toasted and forwarded to the view.
                    String errorMsg = ActualReturnUtil.getInstance().getErrorMsg(msg, mActivity);
                    mActivity.displayErrorToast(errorMsg);
                    mView.onGetOrderDetailError(errorMsg);
                    break;
            }
        }
    };

    /**
     * 查询退货审批信息
     *
     * @param uuid uuid
     */
    public void getMultiReturnInfo(String uuid) {
        mActivity.displayLoading("");
        QueryMultiReturnInfoRequest request = new QueryMultiReturnInfoRequest();
        request.uuid = uuid;
        // The callback is bound to mActivity, and every branch below clears the loading indicator
        // before reporting.
        OkHttpManager.getInstance().httpCall(request,
                new JsonCallBack<BaseResultT<MultiReturnInfoResult>>(mActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        mActivity.cancelLoading();
                        // If the callback gives no message, the generic info failure text is used
                        // instead.
                        if (TextUtils.isEmpty(errMsg)) {
                            errMsg = mActivity.getString(R.string.actual_info_get_fail);
                        }
                        mActivity.displayErrorToast(errMsg);
                        mView.onGetMultiReturnInfoError(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<MultiReturnInfoResult> baseResultT, Call call, Response response) {
                        super.onSuccess(baseResultT, call, response);
                        mActivity.cancelLoading();
                        // A response with isOK false or no data only toasts the server message or
                        // the fallback; unlike onError, it does not call
                        // onGetMultiReturnInfoError.
                        if (baseResultT != null && baseResultT.isOK && baseResultT.data != null) {
                            mView.onGetMultiReturnInfo(baseResultT.data);
                        } else {
                            String errMsg = StringUtil.getErrorMsg(baseResultT, mActivity.getString(R.string.actual_info_get_fail));
                            mActivity.displayErrorToast(errMsg);
                        }
                    }
                });
    }

    /**
     * 发起单个商品退货申请
     */
    public void returnProductRequest(ActualReturnConfirmReceiveActivity activity, ActualReturnRequest request, String uuid, ActualReturnUtil.ActualReturnListener listener) {
        // If the activity, the request or the listener is null, the method returns silently and no
        // loading indicator is shown.
        if (activity == null) {
            return;
        }
        if (request == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        activity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request,
                new JsonCallBack<BaseResultT<ActualReturnResult>>(activity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        activity.cancelLoading();
                        activity.displayErrorToast(TextUtils.isEmpty(errMsg) ? activity.getString(R.string.actual_return_fail) : errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<ActualReturnResult> resultT, Call call, Response response) {
                        super.onSuccess(resultT, call, response);
                        activity.cancelLoading();
                        // A null body ends the flow after the loading indicator is hidden, with no
                        // toast. Any other body is handed to the view without checking isOK.
                        if (resultT == null) {
                            return;
                        }
                        mView.onReturnSingleSuccess(resultT);
                    }
                });
    }

    /**
     * 获取退货验证码
     *
     * @param request 请求参数
     */
    public void getMultiVerifyCode(MultiReturnVerifyCodeRequest request) {
        // A null request sends nothing and shows no loading indicator.
        if (request == null) {
            return;
        }
        mActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request,
                new JsonCallBack<BaseResultT<Object>>(mActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        mActivity.cancelLoading();
                        mActivity.displayErrorToast(TextUtils.isEmpty(errMsg) ? mActivity.getString(R.string.get_verify_code_fail) : errMsg);
                        mView.onGetMultiCodeError();
                    }

                    @Override
                    public void onSuccess(BaseResultT<Object> objectBaseResultT, Call call, Response response) {
                        super.onSuccess(objectBaseResultT, call, response);
                        mActivity.cancelLoading();
                        // Failure path: it toasts the server message or the verify-code fallback,
                        // then calls onGetMultiCodeError, the same view callback that onError
                        // uses.
                        if (objectBaseResultT == null || !objectBaseResultT.isOK) {
                            String errorMsg = StringUtil.getErrorMsg(
                                    objectBaseResultT, mActivity.getString(R.string.get_verify_code_fail));
                            mActivity.displayErrorToast(errorMsg);
                            mView.onGetMultiCodeError();
                            return;
                        }
                        // The view is told of success only after the confirmation toast.
                        mActivity.displaySuccessToast(mActivity.getString(R.string.code_is_sended));
                        mView.onGetMultiCodeSuccess();
                    }
                });
    }

    /**
     * 单个商品进行操作
     */
    public void returnProductSingle(ActualReturnConfirmReceiveActivity activity, ActualReturnProductView actualReturnProductView,
                                    ActualReturnInfoResult actualReturnInfoResult, OrderDetailResult.OrderDetail detail) {
        ActualReturnRequest request;
        // getMacStatus reads the machine status chosen in the product view; a value of "03" makes
        // the method return before any request is built.
        String macStatus = ActualReturnUtil.getInstance().getMacStatus(activity, actualReturnProductView);
        if ("03".equals(macStatus)) {
            return;
        }
        // isFromApproval picks the source: entry from approval builds the request from
        // actualReturnInfoResult, any other entry builds it from the order detail.
        if (ActualReturnConfirmReceiveUtil.isFromApproval(activity)) {
            request = ActualReturnConfirmReceiveUtil.getSingleReturnByReturnInfo(activity, actualReturnInfoResult);
        } else {
            request = ActualReturnConfirmReceiveUtil.getSingleReturnByOrderDetail(activity, detail);
        }
        //如果未选择机器状态，则使用退货信息本身的macStand
        request.macStand = (!TextUtils.isEmpty(macStatus) || actualReturnInfoResult == null) ? macStatus :
                actualReturnInfoResult.macStand;
        // The activity itself is passed as the ActualReturnListener, so it has to implement that
        // interface.
        returnProductRequest(activity, request, ActualReturnConfirmReceiveUtil.getUuid(activity), activity);
    }

    /**
     * 多个商品退货
     *
     * @param binding              数据绑定
     * @param multiReturnInfoRslt  审批退货信息(如果是从审批页面过来则不为空)
     * @param orderDetailResultBar 订单查询信息，如果是从查单页面过来则不为空
     */
    public void returnProductMulti(ActualReturnConfirmReceiveActivityBinding binding, MultiReturnInfoResult multiReturnInfoRslt, OrderDetailResult.OrderDetail orderDetailResultBar) {
        // modelList stays null when nothing is selected, and both parameter builders then receive
        // no machine status per item.
        List<ActualReturnBean> selectedList = ActualReturnConfirmReceiveUtil.getSelectedList(mActivity);
        List<ActualReturnProductRecyclerview.ProductInfo> modelList = null;
        if(!CommUtil.isEmpty(selectedList)) {
            modelList = new ArrayList<>();
            // With exactly one selection, the status comes from the single-product view, and "03"
            // stops the batch just as it does in returnProductSingle.
            if (selectedList.size() == 1) {
                String macStatus = ActualReturnUtil.getInstance().getMacStatus(mActivity, binding.mActualReturnProductView);
                if ("03".equals(macStatus)) {
                    return;
                }
                ActualReturnBean actualReturnBean = selectedList.get(0);
                ActualReturnProductRecyclerview.ProductInfo productInfo = new ActualReturnProductRecyclerview.ProductInfo();
                // A null bean gives an empty orderItemId, which the builders can only match
                // against an item whose id is also empty.
                productInfo.setOrderItemId(actualReturnBean == null ? "" : actualReturnBean.orderItemId);
                productInfo.setMacStand(macStatus);
                modelList.add(productInfo);
            }
            //选中多个时，需要选择机器状态的商品都必须已选择
            if (selectedList.size() > 1) {
                List<ActualReturnProductRecyclerview.ProductInfo> multiProducts = binding.mActualReturnProductView.getMultiProducts();
                // empty is set to false as soon as any product that shows a machine-status choice
                // still has a blank macStand. Example: two products, the second showing the choice
                // with none picked, so the toast appears and nothing is sent.
                boolean empty = true;
                if (!CommUtil.isEmpty(multiProducts)) {
                    for (ActualReturnProductRecyclerview.ProductInfo m : multiProducts) {
                        if(m.isShowMacStatus() && TextUtils.isEmpty(m.getMacStand())){
                            empty = false;
                        }
                    }
                }
                if(!empty){
                    mActivity.showToast(mActivity.getString(R.string.pos_select_cmmdty_status));
                    return;
                }
                // The list view's products are copied as they are; the builders later look them up
                // by order item id.
                modelList.addAll(multiProducts);
            }
        }
        MultiReturnRequest param;
        // The same isFromApproval check as in returnProductSingle decides which builder runs.
        if(ActualReturnConfirmReceiveUtil.isFromApproval(mActivity)){
            param = getParamFromMultiReturnInfo(multiReturnInfoRslt, modelList);
        }else{
            param = getParamFromDetail(orderDetailResultBar, modelList);
        }
        // A null param, which comes from a missing info or detail object, is dropped by
        // returnProductMultiRequest without any message.
        returnProductMultiRequest(param);
    }

    /**
     * 从订单详情页面获取到批量退货参数
     *
     * @param orderDetailBar 订单详情
     * @param modelList 商品列表
     * @return 批量退货参数
     */
    private MultiReturnRequest getParamFromDetail(OrderDetailResult.OrderDetail orderDetailBar, List<ActualReturnProductRecyclerview.ProductInfo> modelList) {
        // Returns null so that returnProductMultiRequest skips the call.
        if (orderDetailBar == null) {
            return null;
        }
        MultiReturnRequest request = new MultiReturnRequest();
        List<MultiReturnRequest.OrderLine> orderLines = new ArrayList<>();
        // getProductList narrows the order's lines to the current selection, and one order line is
        // built for each non-null product it returns.
        List<OrderDetailResult.OMSOrderBody> productList = ActualReturnUtil.getInstance().getProductList(orderDetailBar.omsOrderBody, ActualReturnConfirmReceiveUtil.getSelectedList(mActivity));
        if (!CommUtil.isEmpty(productList)) {
            for (OrderDetailResult.OMSOrderBody model : productList) {
                if (model == null) {
                    continue;
                }
                MultiReturnRequest.OrderLine orderLine = new MultiReturnRequest.OrderLine();
                orderLine.applyType = "1";
                orderLine.omsOrderItemId = model.orderItemId;
                // If modelList has no entry for this item, macStand is left unset; this builder
                // has no fallback, unlike the approval builder.
                if (!CommUtil.isEmpty(modelList)) {
                    for (ActualReturnProductRecyclerview.ProductInfo m : modelList) {
                        if(TextUtils.equals(model.orderItemId, m.getOrderItemId())){
                            orderLine.macStand = m.getMacStand();
                            break;
                        }
                    }
                }
                // applyType "1" and ordiClass "10" are fixed values sent for every line.
                orderLine.ordiClass = "10";
                // The return quantity is the sale amount converted by getProcessedCount.
                orderLine.retNum = ActualReturnUtil.getInstance().getProcessedCount(model.saleAmount);
                orderLines.add(orderLine);
            }
        }
        request.orderLineList = orderLines;
        request.storeCode = ParamUtil.getStoreCode(mActivity);
        request.memInCardNo = orderDetailBar.memInCardNo;
        request.orgId = ParamUtil.getOrgId(mActivity);
        request.applySource = "POS";
        // The document maker is the current user, after ActualReturnUtil processes the user id.
        request.documentMakerEmpNo = ActualReturnUtil.getInstance().getProcessedUserId(ParamUtil.getUserId(mActivity));
        request.omsOrderId = orderDetailBar.orderId;
        request.orderSource = "store_staff";
        // Example: Common.FROM returning 1 gives "pos"; any other value, such as 2, gives
        // "store_app".
        request.orderPort = Common.FROM(mActivity) == 1 ? "pos" : "store_app";
        request.needValidFlag = "0";
        return request;
    }

    /**
     * 从审批页面获取到批量退货参数
     * @param infoResult 审批退货信息
     * @param modelList 商品列表
     * @return 批量退货参数
     */
    private MultiReturnRequest getParamFromMultiReturnInfo(MultiReturnInfoResult infoResult, List<ActualReturnProductRecyclerview.ProductInfo> modelList) {
        // Returns null so that returnProductMultiRequest skips the call.
        if (infoResult == null) {
            return null;
        }
        MultiReturnRequest request = new MultiReturnRequest();
        List<MultiReturnRequest.OrderLine> orderLines = new ArrayList<>();
        // Every commodity in the approval info becomes a line; unlike getParamFromDetail, the
        // current selection is not consulted here.
        List<Commodity> productList = infoResult.scheduleOrderInfoRespDtoList;
        if (productList != null && !productList.isEmpty()) {
            for (Commodity model : productList) {
                if (model == null) {
                    continue;
                }
                MultiReturnRequest.OrderLine orderLine = new MultiReturnRequest.OrderLine();
                orderLine.applyType = "1";
                orderLine.omsOrderItemId = model.orderNum;
                // If modelList is non-empty and has no match for this item, macStand stays unset;
                // only a null or empty modelList falls back to the commodity's own macStand.
                if (!CommUtil.isEmpty(modelList)) {
                    for (ActualReturnProductRecyclerview.ProductInfo m : modelList) {
                        if(TextUtils.equals(model.orderNum, m.getOrderItemId())){
                            orderLine.macStand = m.getMacStand();
                            break;
                        }
                    }
                } else {
                    orderLine.macStand = model.macStand;
                }
                orderLine.ordiClass = "10";
                // The quantity is copied from the approval record as it is, without the conversion
                // used for order details.
                orderLine.retNum = model.cmmdtyQty;
                orderLines.add(orderLine);
            }
        }
        request.orderLineList = orderLines;
        request.storeCode = ParamUtil.getStoreCode(mActivity);
        request.memInCardNo = infoResult.memInCardNo;
        request.orgId = ParamUtil.getOrgId(mActivity);
        request.applySource = "POS";
        // The document maker comes from the approval record, not from the user who is logged in.
        request.documentMakerEmpNo = infoResult.documentMakerEmpNo;
        request.omsOrderId = infoResult.orderNo;
        request.orderSource = "store_staff";
        request.orderPort = Common.FROM(mActivity) == 1 ? "pos" : "store_app";
        request.needValidFlag = "0";
        return request;
    }

    /**
     * 发起批量退货申请
     * @param param 参数
     */
    private void returnProductMultiRequest(MultiReturnRequest param) {
        // A null param sends nothing and shows no loading indicator.
        if (param == null) {
            return;
        }
        mActivity.displayLoading("");
        // Failures only toast; unlike the single and info requests, no view callback is made on
        // error.
        OkHttpManager.getInstance().httpCall(param,
                new JsonCallBack<BaseResultT<MultiReturnResult>>(mActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        mActivity.cancelLoading();
                        mActivity.displayErrorToast(TextUtils.isEmpty(errMsg) ? mActivity.getString(R.string.actual_return_fail) : errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<MultiReturnResult> resultT, Call call, Response response) {
                        super.onSuccess(resultT, call, response);
                        mActivity.cancelLoading();
                        // As in the single return, a null body hides the loading indicator and
                        // stops; any other body reaches onReturnMultiSuccess whatever its isOK.
                        if (resultT == null) {
                            return;
                        }
                        mView.onReturnMultiSuccess(resultT);
                    }
                });

    }

    /**
     * 批量退款
     */
    public void multiReturnMoney(MultiReturnInfoResult multiReturnInfoRslt, OrderDetailResult.OrderDetail result, MultiReturnResult multiReturnResult) {
        // Loading is shown before the request is built, so any delay in the util calls below
        // happens while the indicator is visible.
        mActivity.displayLoading("");
        MultiReturnMoneyRequest moneyRequest = new MultiReturnMoneyRequest();
        moneyRequest.systemSource = ParamUtil.getSystemSource(mActivity);
        moneyRequest.storeCode = ParamUtil.getStoreCode(mActivity);
        moneyRequest.cashierId = ParamUtil.getCashierId(mActivity);
        // The util picks the member card number from whichever of the approval info and the order
        // detail applies.
        moneyRequest.memInCardNo = ActualReturnConfirmReceiveUtil.getMemInCardNoMulti(mActivity, multiReturnInfoRslt, result);
        // The util builds the code list from the approval info and the batch return result; each
        // entry carries the verify code and quantity that are copied into a refund item below.
        List<MultiReturnCodeRecyclerView.MultiCodeBean> returnCodeActivityList = ActualReturnConfirmReceiveUtil.getMultiReturnCodeActivityList(mActivity, multiReturnInfoRslt, multiReturnResult, false);
        List<MultiReturnMoneyRequest.MultiItem> multiItems = new ArrayList<>();
        if (!CommonUtil.isEmpty(returnCodeActivityList)) {
            for (MultiReturnCodeRecyclerView.MultiCodeBean model : returnCodeActivityList) {
                if (model == null) {
                    continue;
                }
                MultiReturnMoneyRequest.MultiItem item = new MultiReturnMoneyRequest.MultiItem();
                item.orderId = model.orderItemId;
                // businessType "0" and the item ids are set per entry; null entries are skipped,
                // so the refund list can be shorter than the code list.
                item.businessType = "0";
                item.retOmsOrderItemId = model.retOmsOrderItemId;
                item.verifyCode = model.verifyCode;
                item.refundQty = model.num;//退货数量
                multiItems.add(item);
            }
        }
        moneyRequest.multiRefundVerifyList = multiItems;
        OkHttpManager.getInstance().httpCall(moneyRequest,
                new JsonCallBack<BaseResultT<Object>>(mActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        mActivity.cancelLoading();
                        mActivity.displayErrorToast(TextUtils.isEmpty(errMsg) ? mActivity.getString(R.string.return_fail) : errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<Object> objectBaseResultT, Call call, Response response) {
                        super.onSuccess(objectBaseResultT, call, response);
                        mActivity.cancelLoading();
                        // Failure path: the server message, or the refund failure fallback, is
                        // toasted and the view is not told.
                        if (objectBaseResultT == null || !objectBaseResultT.isOK) {
                            String errorMsg = StringUtil.getErrorMsg(
                                    objectBaseResultT, mActivity.getString(R.string.return_fail));
                            mActivity.displayErrorToast(errorMsg);
                            return;
                        }
                        // The view is told of success only when the body is present and isOK is
                        // true.
                        mView.onReturnMultiMoneySuccess();
                    }
                });


    }
}
