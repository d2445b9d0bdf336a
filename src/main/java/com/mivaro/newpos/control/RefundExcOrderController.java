/*
 * Queries the store's refund orders that ended in an exception and resubmits one of them,
 * reporting the results through RefundExcOrderCallBack. Both requests take the cashier ID, store
 * code and system source from ParamUtil and are sent through OkHttpManager with a JsonCallBack
 * bound to the activity. On both the error and the success path, cancelLoading runs before any
 * callback method. A null callback is allowed; the only visible effect is then the cancelled
 * loading indicator.
 */
package com.mivaro.newpos.control;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.ExpRefundOrderInfo;
import com.mivaro.newpos.processor.orderlist.HandleExceptionOrderReq;
import com.mivaro.newpos.processor.orderlist.QueryRefundExcOrderReq;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RefundExcOrderController {

    /**
     * Used for the loading indicator, the ParamUtil lookups, the fallback error string, and as the
     * JsonCallBack context.
     */
    private BaseActivity baseActivity;

    /**
     * queryRefundExpOrderReq reports through the two list methods; sendReRefundReq reports through
     * the two re-refund methods.
     */
    public interface RefundExcOrderCallBack{
        void onGetRefundExpOrderListSuccess(List<ExpRefundOrderInfo> list);
        void onGetRefundExpOrderListFail(String errMsg);
        void onReRefundSuccess();
        void onReRefundFail(String errMsg);
    }


    public RefundExcOrderController(BaseActivity baseActivity){
        this.baseActivity = baseActivity;
    }

    public void queryRefundExpOrderReq(final boolean isShowLoading, final RefundExcOrderCallBack refundExcOrderCallBack) {
        // Loading is shown only when asked for, but cancelLoading is called on every outcome
        // regardless.
        if (isShowLoading) {
            baseActivity.displayLoading("");
        }
        QueryRefundExcOrderReq queryRefundExcOrderReq = new QueryRefundExcOrderReq();
        queryRefundExcOrderReq.setCashierId(ParamUtil.getCashierId(baseActivity));
        queryRefundExcOrderReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        queryRefundExcOrderReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));

        OkHttpManager.getInstance().httpCall(queryRefundExcOrderReq, new JsonCallBack<BaseResultT<List<ExpRefundOrderInfo>>>(baseActivity){
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                baseActivity.cancelLoading();
                if (null != refundExcOrderCallBack) {
                    refundExcOrderCallBack.onGetRefundExpOrderListFail(msg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<List<ExpRefundOrderInfo>> bean, Call call, Response response) {
                baseActivity.cancelLoading();
                // Success is judged by ResultUtil.isSuccess. On failure, the message comes from
                // ResultUtil.getErrorMsg, with the order_exception string as the fallback.
                if (ResultUtil.isSuccess(bean)) {
                    if (null != refundExcOrderCallBack) {
                        refundExcOrderCallBack.onGetRefundExpOrderListSuccess(bean.data);
                    }
                }else {
                    if (null != refundExcOrderCallBack) {
                        refundExcOrderCallBack.onGetRefundExpOrderListFail(ResultUtil.getErrorMsg(bean, baseActivity.getString(R.string.order_exception)));
                    }

                }

            }

        });

    }

    /**
     * Always shows loading, then copies the order's identifying and amount fields into the
     * request. expRefundOrderInfo is dereferenced directly, so it must be non-null.
     */
    public void sendReRefundReq(final RefundExcOrderCallBack refundExcOrderCallBack, final ExpRefundOrderInfo expRefundOrderInfo) {
        baseActivity.displayLoading("");
        HandleExceptionOrderReq handleExceptionOrderReq = new HandleExceptionOrderReq();
        handleExceptionOrderReq.setCashierId(ParamUtil.getCashierId(baseActivity));
        handleExceptionOrderReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        handleExceptionOrderReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        handleExceptionOrderReq.setOrderType(expRefundOrderInfo.getOrderType());
        // The order's getLsh value fills the OldMergeItemNo field.
        handleExceptionOrderReq.setOldMergeItemNo(expRefundOrderInfo.getLsh());
        handleExceptionOrderReq.setMergeNo(expRefundOrderInfo.getMergeNo());
        handleExceptionOrderReq.setRefundNo(expRefundOrderInfo.getRefundNo());
        handleExceptionOrderReq.setOrderDate(expRefundOrderInfo.getOrderDate());
        handleExceptionOrderReq.setPayAmount(expRefundOrderInfo.getPayAmount());
        handleExceptionOrderReq.setPromotionAmount(expRefundOrderInfo.getPromotionAmount());
        handleExceptionOrderReq.setExpRaiseFlag(expRefundOrderInfo.getExpRaiseFlag());

        OkHttpManager.getInstance().httpCall(handleExceptionOrderReq, new JsonCallBack<BaseResultT<Object>>(baseActivity){
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                baseActivity.cancelLoading();
                if (refundExcOrderCallBack != null) {
                    refundExcOrderCallBack.onReRefundFail(msg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<Object> bean, Call call, Response response) {
                baseActivity.cancelLoading();
                // Unlike the query, success here is read from bean.isOK directly, and a null bean
                // counts as failure.
                if (bean != null && bean.isOK) {
                    if (refundExcOrderCallBack != null) {
                        refundExcOrderCallBack.onReRefundSuccess();
                    }
                } else {
                    if (refundExcOrderCallBack != null) {
                        refundExcOrderCallBack.onReRefundFail(ResultUtil.getErrorMsg(bean, baseActivity.getString(R.string.order_exception)));
                    }
                }

            }
        });


    }



}
