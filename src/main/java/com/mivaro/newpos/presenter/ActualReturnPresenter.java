/*
 * Drives the return screen's network work and builds its commit requests. Member and order query
 * results arrive as Messages on mHandler. The handler turns each message code into a loading
 * dismissal, a toast and a view callback, and getHandler exposes it to whoever posts those
 * messages. getMultiApply builds a first submission from an order detail and the selected
 * products, getMultiReapply rebuilds one from a previously fetched MultiReturnInfoResult, and
 * either request is then sent through multiReturnCommit. Both HTTP methods start a loading
 * indicator that their callbacks cancel, and the callbacks stop early once detachView has cleared
 * the fields.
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
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.Commodity;
import com.mivaro.newpos.entity.Employee;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryStoreMasterResult;
import com.mivaro.newpos.processor.CommitMultiReturnRequest;
import com.mivaro.newpos.processor.QueryMultiReturnInfoRequest;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ActualReturnProductRecyclerview;
import com.mivaro.newpos.view.HasReceiptRecyclerview;
import com.mivaro.newpos.views.ActualReturnView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Presenter for the return screen. It fetches and submits multi-item return requests and turns
 * member and order query messages into view callbacks. setActivity and attachView must both run
 * first, since other paths dereference mBaseActivity and mView without checks.
 */
public class ActualReturnPresenter implements IBasePresenter<ActualReturnView> {
    private ActualReturnView mView;
    private BaseActivity mBaseActivity;

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds the presenter, and handleMessage runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // The case labels are message codes set by the posting code; any other code falls
            // through the switch and is ignored.
            switch (msg.what) {
                // member query result
                case 769:
                    mBaseActivity.cancelLoading();
                    QryMemberResult qryMemberResult = (QryMemberResult) msg.obj;
                    // A result is usable only when it is non-null, flagged isOK and carries data;
                    // otherwise the same failure text goes to a toast and to the view.
                    if (qryMemberResult == null || !qryMemberResult.isOK || qryMemberResult.data == null) {
                        mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.member_query_fail));
                        mView.onGetMemInfoError(mBaseActivity.getString(R.string.member_query_fail));
                    } else {
                        // Only the first entry of memberInfoList is passed on, and an empty list
                        // is treated like a failed query.
                        if (!CommUtil.isEmpty(qryMemberResult.data.memberInfoList)) {
                            mView.onGetMemInfoSuccess(qryMemberResult.data.memberInfoList.get(0));
                        } else {
                            mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.member_query_fail));
                            mView.onGetMemInfoError(mBaseActivity.getString(R.string.member_query_fail));
                        }
                    }
                    break;
                // member query failed
                case 256:
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.member_query_fail));
                    mView.onGetMemInfoError(mBaseActivity.getString(R.string.member_query_fail));
                    break;
                // order detail result
                case 828:
                    mBaseActivity.cancelLoading();
                    OrderDetailResult orderDetailResult = (OrderDetailResult) msg.obj;
                    // An empty data list counts as failure; when several order details come back,
                    // only the first reaches the view.
                    if (orderDetailResult == null || orderDetailResult.data == null || orderDetailResult.data.isEmpty()) {
                        mBaseActivity.showToast(mBaseActivity.getString(R.string.order_detail_fail));
                        mView.onGetOrderDetailError(mBaseActivity.getString(R.string.order_detail_fail));
                    } else {
                        mView.onGetOrderDetailSuccess(orderDetailResult.data.get(0));
                    }
                    break;
                // order detail failed
                case 829:
                    // Unlike the member failure case, this branch does not call back into the
                    // view, so the screen only sees the toast.
                    mBaseActivity.cancelLoading();
                    mBaseActivity.showToast(mBaseActivity.getString(R.string.order_detail_fail));
                    break;
            }
        }
    };

    public Handler getHandler() {
        return mHandler;
    }

    public void setActivity(BaseActivity activity) {
        mBaseActivity = activity;
    }

    @Override
    public void attachView(ActualReturnView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        this.mBaseActivity = null;
        // Passing null removes every pending message and callback, so a queued query result cannot
        // reach handleMessage after the two fields above are nulled.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void multiReturnCommit(CommitMultiReturnRequest request) {
        // 提交
        mBaseActivity.displayLoading("");
        // The outcome reaches the view only through onMultiCommitSuccess; errors are reported as
        // toasts alone.
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Object>>(mBaseActivity) {
            @Override
            public void onError(final Call call, Response response, Exception e, final String errorMsg) {
                super.onError(call, response, e, errorMsg);
                // detachView may run while the request is in flight; the callback reads the
                // presenter's current fields, so it sees the nulls and does nothing.
                if (mBaseActivity == null || mView == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // An empty server message falls back to the generic commit failure text.
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg) ? mBaseActivity.getString(R.string.commit_fail) : errorMsg);
            }

            @Override
            public void onSuccess(final BaseResultT<Object> result, final Call call, final Response response) {
                super.onSuccess(result, call, response);
                if (mBaseActivity == null || mView == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // A non-null result with isOK false is a business failure; StringUtil.getErrorMsg
                // gets the commit_fail text as its fallback.
                if (result == null || !result.isOK) {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(result, mBaseActivity.getString(R.string.commit_fail)));
                } else {
                    mBaseActivity.displaySuccessToast(mBaseActivity.getString(R.string.commit_success));
                    mView.onMultiCommitSuccess();
                }
            }
        });
    }

    /**
     * Loads a saved return by uuid together with the current position id; on success the view
     * receives the MultiReturnInfoResult that getMultiReapply later takes.
     */
    public void getMultiReturnInfo(String uuid) {
        QueryMultiReturnInfoRequest request = new QueryMultiReturnInfoRequest();
        request.uuid = uuid;
        request.positionId = ParamUtil.getPositionID(mBaseActivity);
        mBaseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<MultiReturnInfoResult>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (mBaseActivity == null || mView == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // Transport errors notify the view, while a non-OK response in onSuccess only
                // shows a toast.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = mBaseActivity.getString(R.string.actual_info_get_fail);
                }
                mBaseActivity.displayErrorToast(errorMsg);
                mView.onGetMultiReturnInfoError(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<MultiReturnInfoResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (mBaseActivity == null || mView == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                if (result == null || !result.isOK || result.data == null) {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(result, mBaseActivity.getString(R.string.actual_info_get_fail)));
                } else {
                    mView.onGetMultiReturnInfo(result.data);
                }
            }
        });
    }

    /**
     * Assembles a first-time submission without sending it. A null orderDetail yields an empty
     * order number, an empty voucher amount and an empty commodity list. With storeMasterResult
     * null, approvalNews is never assigned and the clearing loop is skipped.
     */
    public CommitMultiReturnRequest getMultiApply(OrderDetailResult.OrderDetail orderDetail,
                                                  List<ActualReturnBean> mSelectProductList, String memInCardNo,
                                                  QueryStoreMasterResult storeMasterResult, String reason,
                                                  HasReceiptRecyclerview recyclerviewContract,
                                                  List<ActualReturnProductRecyclerview.ProductInfo> productInfoList) {
        CommitMultiReturnRequest request = new CommitMultiReturnRequest();

        request.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        request.orderNo = orderDetail == null ? "" : orderDetail.orderId;
        request.scheduleOrderInfoRespDtoList = getCommodities(orderDetail, mSelectProductList, productInfoList);
        request.memInCardNo = memInCardNo;
        request.voucherAmt = orderDetail == null ? "" : orderDetail.couponTotalMoney;
        if (storeMasterResult != null) {
            // This is the same list object, so clearing approvalTime below also changes the
            // employees held by storeMasterResult.
            request.approvalNews = storeMasterResult.empList;
        }
        if (!CommUtil.isEmpty(request.approvalNews)) {
            // approvalTime is cleared on every non-null approver before submission; null entries
            // stay in the list.
            for (Employee employee : request.approvalNews) {
                if (employee != null) {
                    employee.approvalTime = null;
                }
            }
        }
        // The maker's employee number goes through ActualReturnUtil.getProcessedUserId, while name
        // and position id are taken as stored.
        request.documentMakerEmpNo = ActualReturnUtil.getInstance().getProcessedUserId(ParamUtil.getUserId(mBaseActivity));
        request.documentMakerName = ParamUtil.getUserName(mBaseActivity);
        request.documentMakerPosId = ParamUtil.getPositionID(mBaseActivity);
        request.reason = reason;
        request.operateType = "0";
        // Without a receipt selector, isReceipt is sent as an empty string.
        request.isReceipt = recyclerviewContract != null ? recyclerviewContract.getSelected() : "";
        return request;
    }

    /**
     * Rebuilds a submission from fetched return info, reusing its order number, card number,
     * voucher amount, commodities and approvers. The commodity objects are edited in place, so the
     * passed MultiReturnInfoResult also ends up holding the new macStand values.
     */
    public CommitMultiReturnRequest getMultiReapply(MultiReturnInfoResult multiReturnInfoResult,
                                                    String reason,
                                                    HasReceiptRecyclerview recyclerviewContract,
                                                    List<ActualReturnProductRecyclerview.ProductInfo> productInfoList) {
        CommitMultiReturnRequest request = new CommitMultiReturnRequest();

        request.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        request.orderNo = multiReturnInfoResult == null ? "" : multiReturnInfoResult.orderNo;
        if (multiReturnInfoResult != null && !CommUtil.isEmpty(multiReturnInfoResult.scheduleOrderInfoRespDtoList)) {
            List<Commodity> commodities = multiReturnInfoResult.scheduleOrderInfoRespDtoList;
            // Each commodity takes macStand from the first ProductInfo whose order item id equals
            // its orderNum. With commodities A and B and a single ProductInfo for B carrying X,
            // only B becomes X and A keeps its existing value.
            for (Commodity commodity : commodities) {
                if (!CommUtil.isEmpty(productInfoList)) {
                    for (ActualReturnProductRecyclerview.ProductInfo productInfo : productInfoList) {
                        if (TextUtils.equals(commodity.orderNum, productInfo.getOrderItemId())) {
                            commodity.macStand = productInfo.getMacStand();
                            break;
                        }
                    }
                }
            }
            // When the result is null or has no commodities, this field is never assigned.
            request.scheduleOrderInfoRespDtoList = commodities;
        }
        request.memInCardNo = multiReturnInfoResult == null ? "" : multiReturnInfoResult.memInCardNo;
        request.voucherAmt = multiReturnInfoResult == null ? "" : multiReturnInfoResult.voucherAmt;
        if (multiReturnInfoResult != null) {
            request.approvalNews = multiReturnInfoResult.approvalNews;
        }
        if (!CommUtil.isEmpty(request.approvalNews)) {
            for (Employee employee : request.approvalNews) {
                if (employee != null) {
                    employee.approvalTime = null;
                }
            }
        }
        request.documentMakerEmpNo = ActualReturnUtil.getInstance().getProcessedUserId(ParamUtil.getUserId(mBaseActivity));
        request.documentMakerName = ParamUtil.getUserName(mBaseActivity);
        request.documentMakerPosId = ParamUtil.getPositionID(mBaseActivity);
        request.reason = reason;
        request.operateType = "0";
        request.isReceipt = recyclerviewContract != null ? recyclerviewContract.getSelected() : "";
        return request;
    }

    /**
     * Converts order lines into Commodity rows and never returns null: a null orderDetail or an
     * empty product list gives an empty list.
     */
    private List<Commodity> getCommodities(OrderDetailResult.OrderDetail orderDetail,
                                           List<ActualReturnBean> mSelectProductList,
                                           List<ActualReturnProductRecyclerview.ProductInfo> productInfoList) {
        List<Commodity> commodities = new ArrayList<>();
        if (orderDetail == null) {
            return commodities;
        }
        //转换orderBodyList
        List<OrderDetailResult.OMSOrderBody> orderBodyList = ActualReturnUtil.getInstance().getProductList(orderDetail.omsOrderBody, mSelectProductList);
        if (!CommonUtil.isEmpty(orderBodyList)) {
            for (OrderDetailResult.OMSOrderBody omsOrderBody : orderBodyList) {
                // Null entries are skipped, so the result can be shorter than orderBodyList.
                if (omsOrderBody != null) {
                    Commodity commodity = new Commodity();
                    // orderNum holds the order item id, the key matched against
                    // ProductInfo.getOrderItemId() here and in getMultiReapply.
                    commodity.orderNum = omsOrderBody.orderItemId;
                    commodity.cmmdtyCode = omsOrderBody.cmmdtyCode;
                    commodity.cmmdtyName = omsOrderBody.cmmdtyName;
                    // Quantity goes through getProcessedCount, while the amount is copied
                    // unchanged from itemRealPayAmount.
                    commodity.cmmdtyQty = ActualReturnUtil.getInstance().getProcessedCount(omsOrderBody.saleAmount);
                    commodity.cmmdtyAmt = omsOrderBody.itemRealPayAmount;
                    if (!CommUtil.isEmpty(productInfoList)) {
                        // Same first-match rule as in getMultiReapply; a line with no matching
                        // ProductInfo keeps its default macStand.
                        for (ActualReturnProductRecyclerview.ProductInfo productInfo : productInfoList) {
                            if (TextUtils.equals(commodity.orderNum, productInfo.getOrderItemId())) {
                                commodity.macStand = productInfo.getMacStand();
                                break;
                            }
                        }
                    }
                    commodities.add(commodity);
                }
            }
        }
        return commodities;
    }
}
