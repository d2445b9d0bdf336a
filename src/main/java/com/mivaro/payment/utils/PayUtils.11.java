package com.mivaro.payment.utils;
import android.os.Handler;
import android.text.TextUtils;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.dialog.CancelFailDialog;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.ICBCUnionPayRequestParam;
import com.mivaro.payment.entity.ICBCUnionPayRequestResult;
import com.mivaro.payment.entity.RedBabyOrderDetailResult;
import com.mivaro.payment.entity.RequestMergePayParam;
import com.mivaro.payment.entity.RequestSNCardParam;
import com.mivaro.payment.entity.SNCardUsage;
import com.mivaro.payment.entity.SNStatus;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.HotSalePayReq;
import com.mivaro.payment.processor.QueryOrderShareSwitchProcessor;
import com.mivaro.payment.processor.RedBabyOrderDetailRequest;
import com.mivaro.payment.processor.request.CancelMergePayParam;
import com.mivaro.payment.processor.request.CancelPayRequest;
import com.mivaro.payment.processor.result.CancelPayResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Per-flow state is held in fields. Several methods read and write it through
 * PayUtils.getInstance() rather than this, so the two must refer to the same object for the state
 * to be shared.
 */
public class PayUtils {
    private BaseActivity baseActivity;
    private String payType;
    private int rollCount = 0;
    private String scanOrderNo;

    public interface HotSalePayListener {
        void HotSalePaySuccess();
    }

    @FunctionalInterface
    public interface RedBabyPayInterface {
        void queryRedBabyOrderDetail(RedBabyOrderDetailResult redBabyOrderDetailResult);
    }

    public interface QrySunCodeListener {
        void qrySunCodeOnSuccess(QuerySunCodeResult data);

        void qrySunCodeOnError(String errorMsg);
    }

    /**
     * Identifies the operation that needs authorization. SN_CARD_USAGE is used when a card payment
     * comes back with risk level "2".
     */
    public enum AuthorizeOperate {
        CASH_ORDER_EFFECT,
        SN_CARD_USAGE,
        SWING_CARD_CHECK,
        SWING_CARD_NOTICE
    }

    /**
     * Receives the authorized operation together with the confirming staff id, or a request to
     * close the card-risk prompt.
     */
    public interface RiskCallBack {
        void authorizeDeal(AuthorizeOperate operate, String staffId);

        void dismissSwingCardRisk();
    }

    public void queryRedBabyOrderDetail(final BaseActivity baseActivity, String mergeOrderNo, RedBabyPayInterface iFRB) {
        // A missing or finishing activity makes this a no-op, so no loading is shown and no
        // request is sent.
        if (baseActivity == null || baseActivity.isFinishing()) return;
        // The activity is kept on this instance before the request is sent.
        this.baseActivity = baseActivity;
        baseActivity.displayLoading("");
        RedBabyOrderDetailRequest request = new RedBabyOrderDetailRequest();
        request.setMergeOrderNo(mergeOrderNo);
        OkHttpManager.getInstance().httpCall(request,
                new JsonCallBack<BaseResultT<RedBabyOrderDetailResult>>(baseActivity) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        baseActivity.cancelLoading();
                        baseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<RedBabyOrderDetailResult> resultT, Call call, Response response) {
                        super.onSuccess(resultT, call, response);
                        baseActivity.cancelLoading();
                        if (resultT != null) {
                            if (resultT.isOK) {
                                // A null callback drops the result, and the loading is still
                                // closed.
                                if (iFRB != null) {
                                    iFRB.queryRedBabyOrderDetail(resultT.data);
                                }
                            } else {
                                // If a failed result carries no error object, nothing is shown to
                                // the user.
                                if (resultT.error != null) {
                                    baseActivity.displayErrorToast(resultT.error.message);
                                }
                            }
                        }
                    }
                });

    }

    public void querySNCardPay(final BaseActivity baseActivity, Handler mHandler, final String posMergeNo, final String scanOrderNo, final long startTime, final CancelPayDialog.CancelDialogListener cancelDialogListener) {
        // The window is measured from the startTime passed in, which recursive polls pass along
        // unchanged, so the 60 seconds cover the whole polling run and not each poll. Once it has
        // passed, the sale is cancelled as type "03", the same type requestCancel uses for card
        // refunds.
        if (System.currentTimeMillis() - startTime > 60 * 1000) {// 1分钟内查询操作
            baseActivity.cancelPayLoading();
            cancelPay("03", mHandler, baseActivity, posMergeNo, cancelDialogListener);
            return;
        }

        RequestSNCardParam requestSNCardParam = new RequestSNCardParam();
        requestSNCardParam.systemSource = ParamUtil.getSystemSource(baseActivity);
        requestSNCardParam.storeCode = CacheData.getRoleInfo(baseActivity).storeCode;
        requestSNCardParam.cashierId = CacheData.getRoleInfo(baseActivity).userId;
        requestSNCardParam.mergeNo = posMergeNo;
        requestSNCardParam.scanOrderNo = scanOrderNo;
        requestSNCardParam.payCode = "6904";
        requestSNCardParam.isQuery = true;
        requestSNCardParam.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY, CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, baseActivity);
        OkHttpManager.getInstance().httpCall(requestSNCardParam,
                new JsonCallBack<BaseResultT<SNStatus>>(baseActivity) {
                    @Override
                    public void onSuccess(BaseResultT<SNStatus> resultT, Call call, Response response) {
                        // The callback relies on resultT being non-null. When the result is not OK
                        // it also relies on resultT.error being non-null. Status values with no
                        // case below leave the state unchanged.
                        if (resultT.isOK) {
                            switch (resultT.data.status) {
                                case "0": //处理中
                                    // The 200 cap and the 60-second window both limit polling.
                                    // With a 3-second delay the window is normally reached first:
                                    // 60 / 3 gives about 20 polls, and request time makes it
                                    // fewer. rollCount is an instance field shared with the other
                                    // pay flows, so each pay entry point must reset it to 0 before
                                    // polling starts.
                                    if (rollCount < 200) {//最多轮询200次
                                        if (mHandler != null) {
                                            rollCount++;
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    querySNCardPay(baseActivity, mHandler, posMergeNo, scanOrderNo, startTime, cancelDialogListener);
                                                }
                                            }, 3 * 1000);
                                        }
                                    }
                                    break;
                                case "1": //支付失败
                                    baseActivity.cancelPayLoading();
                                    baseActivity.displayErrorToast(resultT.data.errMsg);
                                    break;
                                case "5": //支付成功
                                    baseActivity.cancelPayLoading();
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                                    baseActivity.requestOrderDetail();
                                    break;
                            }
                        } else {
                            baseActivity.cancelPayLoading();
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(errorMsg);
                    }

                });
    }


    /**
     * Sends the hot-sale payment for a merged order. The loading shown here is closed in both
     * callbacks.
     */
    public void reqHotSalePay(final BaseActivity baseActivity, final String mergeOrderId, final String payAmount, final HotSalePayListener listener) {

        baseActivity.displayLoading("");
        HotSalePayReq req = new HotSalePayReq();
        req.mergeOrderId = mergeOrderId;
        req.payAmount = payAmount;
        req.cashierId = ParamUtil.getUserId(baseActivity);
        OkHttpManager.getInstance().httpCall(req,
                new JsonCallBack<BaseResultT<Object>>(baseActivity) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        baseActivity.cancelLoading();
                        baseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<Object> resultT, Call call, Response response) {
                        super.onSuccess(resultT, call, response);
                        baseActivity.cancelLoading();
                        if (resultT != null) {
                            if (resultT.isOK) {
                                // The listener must be non-null whenever the request succeeds.
                                listener.HotSalePaySuccess();
                            }
                            // The error check is not an else branch. If a result is OK and also
                            // carries an error, the listener is called and the error toast is
                            // shown as well.
                            if (resultT.error != null) {
                                baseActivity.displayErrorToast(resultT.error.message);
                            }
                        }
                    }
                });
    }

    /**
     * 退货退款
     */
    public void requestCancel(final BaseActivity baseActivity, String mergeNo, final String cancleType, final boolean isFromUnusual) {

        // A missing or finishing activity makes the whole cancel a no-op.
        if (baseActivity == null || baseActivity.isFinishing()) return;

        baseActivity.displayLoading("");

        final CancelPayRequest cancelPayRequest = new CancelPayRequest();
        cancelPayRequest.systemSource = ParamUtil.getSystemSource(baseActivity);
        cancelPayRequest.storeCode = ParamUtil.getStoreCode(baseActivity);
        cancelPayRequest.cashierId = ParamUtil.getUserId(baseActivity);
        if ("03".equals(cancleType)) { //苏宁卡退款
            cancelPayRequest.mergeNo = mergeNo;
            cancelPayRequest.payCode = "6904";
            // The card refund reads scanOrderNo from the PayUtils.getInstance() object, not from a
            // parameter. That value is written only by requestSNCardPay, so a card refund uses the
            // scan order of the last card payment sent through that instance.
            cancelPayRequest.scanOrderNo = PayUtils.getInstance().scanOrderNo;
            OkHttpManager.getInstance().httpCall(cancelPayRequest, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }

                @Override
                public void onSuccess(BaseResultT<Object> cancelPayResultBaseResultT, Call call, Response response) {
                    baseActivity.cancelLoading();
                    if (cancelPayResultBaseResultT != null && cancelPayResultBaseResultT.isOK) {
                        baseActivity.displaySuccessToast(baseActivity.getString(R.string.cancel_success));
                        baseActivity.requestOrderDetail();
                    } else {
                        new CancelFailDialog(baseActivity).show();
                    }
                }
            });
        } else if ("04".equals(cancleType)) { // 混付单退款
            final CancelMergePayParam param = new CancelMergePayParam();
            param.systemSource = ParamUtil.getSystemSource(baseActivity);
            param.storeCode = ParamUtil.getStoreCode(baseActivity);
            param.cashierId = ParamUtil.getUserId(baseActivity);
            param.payOrderId = mergeNo;
            // The serial number is the order number with "01" appended. For example, "M123"
            // becomes "M12301". The generic cancel branch builds it the same way.
            param.serialNumber = mergeNo + "01";
            // A mixed-payment refund sends the activity's current authCode as the payment code, so
            // that field must still hold the code from the payment being refunded.
            param.paymentCode = baseActivity.authCode;
            OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }

                @Override
                public void onSuccess(BaseResultT<Object> cancelPayResultBaseResultT, Call call, Response response) {
                    baseActivity.cancelLoading();
                    if (cancelPayResultBaseResultT != null && cancelPayResultBaseResultT.isOK) {
                        baseActivity.displaySuccessToast(baseActivity.getString(R.string.cancel_success));
                        baseActivity.requestOrderDetail();
                    } else {
                        new CancelFailDialog(baseActivity).show();
                    }
                }
            });
        } else {
            cancelPayRequest.payOrderId = mergeNo;
            // Any cancel type other than "03" or "04" takes this path. The pay type is derived
            // from the activity's flag_payType at call time.
            cancelPayRequest.payType = getPayCodeByPayTypeFlag(baseActivity.flag_payType);
            cancelPayRequest.serialNumber = mergeNo + "01";
            cancelPayRequest.cancleType = cancleType;
            OkHttpManager.getInstance().httpCall(cancelPayRequest, new JsonCallBack<BaseResultT<CancelPayResult>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    // When the call comes from the unusual-order path, failures show a toast.
                    // Otherwise they open CancelFailDialog. The success text differs in the same
                    // way.
                    if (isFromUnusual) {
                        baseActivity.displayErrorToast(baseActivity.getString(R.string.payment_cancel_pay_fail));
                    } else {
                        new CancelFailDialog(baseActivity).show();
                    }
                }

                @Override
                public void onSuccess(BaseResultT<CancelPayResult> cancelPayResultBaseResultT, Call call, Response response) {
                    super.onSuccess(cancelPayResultBaseResultT, call, response);
                    baseActivity.cancelLoading();
                    if (cancelPayResultBaseResultT != null && cancelPayResultBaseResultT.isOK) {
                        baseActivity.displaySuccessToast(baseActivity.getString(isFromUnusual ? R.string.cancel_pay_success : R.string.cancel_success));
                        baseActivity.requestOrderDetail();
                    } else {
                        if (isFromUnusual) {
                            baseActivity.displayErrorToast(baseActivity.getString(R.string.payment_cancel_pay_fail));
                        } else {
                            new CancelFailDialog(baseActivity).show();
                        }
                    }
                }
            });
        }

    }

    /**
     * Looks up the code through qrySunCode on the getInstance() object. Results and errors reach
     * the caller only through qrySunCodeListener.
     */
    public void requestCloudStore(final BaseActivity baseActivity, String mergeOrderId, String cashierId, final QrySunCodeListener qrySunCodeListener, String bizSourceType) {
        if (baseActivity == null) {
            return;
        }
        PayUtils.getInstance().qrySunCode(baseActivity, mergeOrderId, cashierId, bizSourceType, "1", null, qrySunCodeListener);
    }

    public void requestICBCUnionPay(final BaseActivity baseActivity, final Handler mHandler, final String payCash, final String posMergeId, final String paymentCode, final CancelPayDialog.CancelDialogListener cancelDialogListener, final boolean isFromCar2) {
        // Resets the shared poll counter so earlier flows do not reduce this flow's poll budget.
        rollCount = 0;
        ICBCUnionPayRequestParam requestParam = getICBCUnionPayRequestParam(baseActivity, payCash, posMergeId, paymentCode);
        OkHttpManager.getInstance().httpCall(requestParam,
                new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        // A network error here only closes the pay loading and shows no message.
                        baseActivity.cancelPayLoading();
                    }

                    @Override
                    public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> resultT, Call call, Response response) {
                        if (resultT.isOK) {
                            switch (resultT.data.status) {
                                case "01": //处理中
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The start time is taken inside the delayed task, so
                                            // the query window begins 3 seconds after the "01"
                                            // response, not when the pay request was sent.
                                            long startTime = System.currentTimeMillis();
                                            queryICBCUnionPayResult(baseActivity, mHandler, posMergeId,
                                                    startTime, cancelDialogListener, isFromCar2);
                                        }
                                    }, 3 * 1000);
                                    break;
                                case "02": //支付成功
                                    baseActivity.cancelPayLoading();
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                                    baseActivity.requestOrderDetail();
                                    break;
                                case "03": //支付失败
                                // Status "03" and any status this switch does not recognise both
                                // end as an order exception.
                                default:
                                    baseActivity.cancelPayLoading();
                                    PayUtils.getInstance().showOrderException(baseActivity, isFromCar2);
                                    break;
                            }
                        } else {
                            baseActivity.cancelPayLoading();
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }
                });
    }

    public void requestJhshPay(final BaseActivity baseActivity, final Handler mHandler, final String payCash,
                               final String posMergeId, final String paymentCode, final CancelPayDialog.CancelDialogListener cancelDialogListener, final boolean isFromCar2) {
        baseActivity.displayLoading("");
        ICBCUnionPayRequestParam requestParam = getICBCUnionPayRequestParam(baseActivity, payCash, posMergeId,
                paymentCode);
        OkHttpManager.getInstance().httpCall(requestParam,
                new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        baseActivity.cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> resultT, Call call, Response response) {
                        baseActivity.cancelLoading();
                        if (resultT.isOK) {
                            switch (resultT.data.status) {
                                // Unlike the ICBC and merge flows, "01" does not poll. It opens
                                // the Jhsh dialog with the amounts returned by the server. This
                                // flow uses displayLoading and cancelLoading instead of the pay
                                // loading.
                                case "01": //处理中
                                    showJhshDialog(baseActivity, resultT.data.mobileNum, resultT.data.realPayCash,
                                            resultT.data.totalSubsidyAmount, posMergeId, payType, isFromCar2);
                                    break;
                                case "02": //支付成功
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                                    baseActivity.requestOrderDetail();
                                    break;
                                case "03": //支付失败
                                default:
                                    PayUtils.getInstance().showOrderException(baseActivity, isFromCar2);
                                    break;
                            }
                        } else {
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }
                });
    }

    public void requestMergePay(final BaseActivity baseActivity, final Handler mHandler, final String payCash,
                                final String posMergeId, final String paymentCode, final CancelPayDialog.CancelDialogListener cancelDialogListener, final boolean isFromCar2) {
        rollCount = 0;
        RequestMergePayParam requestParam = getRequestMergePayParam(baseActivity, payCash, posMergeId,
                paymentCode);
        OkHttpManager.getInstance().httpCall(requestParam,
                new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        baseActivity.cancelPayLoading();
                    }

                    @Override
                    public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> resultT, Call call, Response response) {
                        if (resultT.isOK) {
                            switch (resultT.data.status) {
                                case "01": //处理中
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // As in the ICBC flow, the query window starts when
                                            // this delayed task runs.
                                            long startTime = System.currentTimeMillis();
                                            queryMergePayResult(baseActivity, mHandler, posMergeId, paymentCode,
                                                    startTime, cancelDialogListener, isFromCar2);
                                        }
                                    }, 3 * 1000);
                                    break;
                                case "02": //支付成功
                                    baseActivity.cancelPayLoading();
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                                    baseActivity.requestOrderDetail();
                                    break;
                                // Status "10" does not poll for the result. The merge payment is
                                // cancelled through pollyCancelMergePay with the same order and
                                // payment code.
                                case "10": //条码未过期
                                    baseActivity.cancelPayLoading();
                                    PayUtils.getInstance().pollyCancelMergePay(baseActivity, posMergeId, paymentCode);
                                    break;
                                default:
                                    baseActivity.cancelPayLoading();
                                    PayUtils.getInstance().showOrderException(baseActivity, isFromCar2);
                                    break;
                            }
                        } else {
                            baseActivity.cancelPayLoading();
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }
                });
    }

    public void requestOrderShareSwitch(String orderNo, Handler mHandler) {
        // The result goes back through mHandler, not through a callback on this class.
        new QueryOrderShareSwitchProcessor(mHandler).sendRequest(orderNo);
    }

    public void requestSNCardPay(final BaseActivity baseActivity, final Handler mHandler, final String posMergeNo, final String cardPayAmount,
                                 final String scanOrderNo, final CancelPayDialog.CancelDialogListener cancelDialogListener,
                                 final RiskCallBack riskCallBack) {
        rollCount = 0;
        // The scan order is stored on the getInstance() object rather than on this, so
        // requestCancel with type "03" can find it later.
        PayUtils.getInstance().scanOrderNo = scanOrderNo;

        RequestSNCardParam requestSNCardParam = new RequestSNCardParam();
        requestSNCardParam.systemSource = ParamUtil.getSystemSource(baseActivity);
        requestSNCardParam.storeCode = CacheData.getRoleInfo(baseActivity).storeCode;
        requestSNCardParam.cashierId = CacheData.getRoleInfo(baseActivity).userId;
        requestSNCardParam.mergeNo = posMergeNo;
        requestSNCardParam.scanOrderNo = scanOrderNo;
        // The partner order number is the merge number followed by the store code. For example,
        // merge "100" and store "7010" give "1007010".
        requestSNCardParam.partnerOrderNo = posMergeNo + requestSNCardParam.storeCode;
        requestSNCardParam.payCode = "6904";
        requestSNCardParam.cardPayAmount = cardPayAmount;
        // The authorizing staff id is used for one request only. Both callbacks below clear it, so
        // a later card payment needs a new authorization.
        String authorizeStaffId = PayUtils.getInstance().getAuthorizeStaffId();
        if (!TextUtils.isEmpty(authorizeStaffId)) {
            requestSNCardParam.confirmStaffId = authorizeStaffId;
        }
        OkHttpManager.getInstance().httpCall(requestSNCardParam,
                new JsonCallBack<BaseResultT<SNCardUsage>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(errorMsg);
                        PayUtils.getInstance().setAuthorizeStaffId("");
                    }

                    @Override
                    public void onSuccess(BaseResultT<SNCardUsage> resultT, Call call, Response response) {
                        PayUtils.getInstance().setAuthorizeStaffId("");
                        if (resultT.isOK) {
                            SNCardUsage data = resultT.data;

                            if (data != null) {
                                String riskLevel = data.getRiskLevel();
                                // Risk level "2" stops the flow before polling starts. The pay
                                // loading is closed and the risk handling takes over with
                                // SN_CARD_USAGE. Any other level, or null data, goes straight on
                                // to polling.
                                if ("2".equals(riskLevel)) {
                                    baseActivity.cancelPayLoading();
                                    String riskDesc = data.getRiskDesc();
                                    PayUtils.getInstance().dealRiskLevel(baseActivity, riskCallBack, PayUtils.AuthorizeOperate.SN_CARD_USAGE, riskLevel, riskDesc);
                                    return;
                                }
                            }

                            // This start time anchors the 60-second query window in
                            // querySNCardPay. It is taken once, here, after the card request has
                            // been accepted.
                            long startTime = System.currentTimeMillis();
                            querySNCardPay(baseActivity, mHandler, posMergeNo, scanOrderNo,
                                    startTime, cancelDialogListener);
                        } else {
                            baseActivity.cancelPayLoading();
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }
                });
    }



}
