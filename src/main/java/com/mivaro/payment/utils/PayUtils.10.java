package com.mivaro.payment.utils;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.ICBCUnionPayRequestResult;
import com.mivaro.payment.entity.QrySunCodeParam;
import com.mivaro.payment.entity.QueryICBCUnionPayParam;
import com.mivaro.payment.entity.QueryMergePayResultParam;
import com.mivaro.payment.entity.RedPacketBarCodeContentBean;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.entity.StagePayQrCodeInfo;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.QryLoginStatusReq;
import com.mivaro.payment.processor.QryMemInfoProcessor;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import com.mivaro.payment.processor.QryScanQrInfoReq;
import com.mivaro.payment.processor.StagePayQrCodeInfoReq;
import com.mivaro.payment.processor.UnionOrderDetailReq;
import com.mivaro.payment.processor.request.QuerySunCodeParam;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Helper for payment queries and polling. It holds per-instance state (the retry counter, a reused
 * detail request, a pay type), while many steps go through getInstance(). Callers should use the
 * shared instance so that this state is consistent.
 */
public class PayUtils {
    private UnionOrderDetailReq detailReq;
    private String memInCardNo;
    /**
     * Retry counter shared by queryICBCUnionPayResult and queryMergePayResult and by every poll
     * made through this instance. Nothing shown resets it, so retries already spent count toward
     * the 200 cap of a later payment.
     */
    private int rollCount = 0;
    private String payType;


    public void qryMemberInfo(BaseActivity activity, CopyOrderResult result, Handler mHandler) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.displayLoading("");
        // The result is delivered through mHandler, not through a callback here. Loading is shown
        // but is not dismissed in this method.
        QryMemInfoProcessor processor = new QryMemInfoProcessor(mHandler);
        // This local shadows the memInCardNo field, so this method never writes the field.
        String memInCardNo = "";
        String cardType = "";
        if (result != null && result.orderItem != null) {
            CopyOrderResult.OrderItem orderItem = result.orderItem;
            memInCardNo = orderItem.memInCardNo;
            cardType = orderItem.memCardType;
        }
        // The card number is encrypted before it is sent. With no order item, an empty string is
        // encrypted and cardType stays empty.
        String cardNo = Common.getEncryptStr(memInCardNo);
        processor.sendRequest(cardNo, cardType, "");

    }

    public void qryPayQrInfo(BaseActivity baseActivity, StagePayQrCodeInfoReq stagePayQrCodeInfoReq, PayPollingListener pollingListener) {
        if (baseActivity == null || stagePayQrCodeInfoReq == null) {
            return;
        }
        baseActivity.displayLoading("");
        String payType = stagePayQrCodeInfoReq.getPayType();
        OkHttpManager.getInstance().httpCall(stagePayQrCodeInfoReq, new JsonCallBack<BaseResultT<StagePayQrCodeInfo>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<StagePayQrCodeInfo> stagePayQrCodeInfoBaseResultT, Call call, Response response) {
                super.onSuccess(stagePayQrCodeInfoBaseResultT, call, response);
                // Loading is dismissed before any check, so every success path ends with the
                // loading view removed, even when the body is null.
                baseActivity.cancelLoading();
                if (stagePayQrCodeInfoBaseResultT == null) {
                    return;
                }
                if (stagePayQrCodeInfoBaseResultT.isOK) {
                    BaseResultT.Error error;
                    StagePayQrCodeInfo data = stagePayQrCodeInfoBaseResultT.data;
                    // A missing data object and an empty QR URL are handled the same way: a toast
                    // is shown and no payment flow starts.
                    if (data == null || TextUtils.isEmpty(data.getQrUrl())) {
                        baseActivity.showToast(baseActivity.getString(R.string.payment_stage_pay_qr_code_null));
                        return;
                    }
                    // Pay type "4383" goes to the flow that also needs the pay amount. All other
                    // types take the stage-pay flow.
                    if ("4383".equals(payType)) {
                        PayUtils.getInstance().dealWDWXPay(baseActivity, data.getQrUrl(), data.getPayOrderSeq(), stagePayQrCodeInfoReq.getPayCash(), pollingListener);
                        return;
                    }
                    PayUtils.getInstance().dealStagePay(baseActivity, data.getQrUrl(), data.getPayOrderSeq(), pollingListener);
                } else {
                    if ((error = stagePayQrCodeInfoBaseResultT.error) != null) {
                        baseActivity.displayErrorToast(error.message);
                    }

                }
            }
        });
    }

    public void qrySunCode(Activity activity, String memCardNo, String newMergeOrder, String payerCardNo, String orderType, QrySunCodeParam param, QrySunCodeListener qrySunCodeListener) {
        if (activity == null) {
            return;
        }
        QuerySunCodeParam.SceneParam sceneParam = new QuerySunCodeParam.SceneParam();
        sceneParam.setMemInCardNo(memCardNo);
        sceneParam.setNewMergeOrder(newMergeOrder);
        // memType is "0" when the payer card equals the member card and "1" otherwise. It stays
        // unset when payerCardNo is empty.
        if (!TextUtils.isEmpty(payerCardNo)) {
            sceneParam.setMemType(TextUtils.equals(payerCardNo, memCardNo) ? "0" : "1");
        }
        sceneParam.setStoreCode(ParamUtil.getStoreCode(activity));
        sceneParam.setSalerNo(ParamUtil.getCashierId(activity));
        sceneParam.setOrderType(orderType);
        String scene = JsonUtil.serialize(sceneParam);
        QuerySunCodeParam sunCodeParam = new QuerySunCodeParam();
        sunCodeParam.setWidth("450");
        sunCodeParam.setSceneType("2");
        sunCodeParam.setStoreCode(ParamUtil.getStoreCode(activity));
        sunCodeParam.setSalerNo(ParamUtil.getCashierId(activity));
        sunCodeParam.setScene(scene);
        // Scene code precedence, from lowest to highest: "D" by default, then "Y" when the switch
        // is on, then any non-empty code from param.
        sunCodeParam.setSceneCode("D");
        if (CacheData.getYGCXSwitch(activity)) {
            sunCodeParam.setSceneCode("Y");
        }
        if (param != null) {
            if (!TextUtils.isEmpty(param.getSceneCode())) {
                sunCodeParam.setSceneCode(param.getSceneCode());
            }
            if (!TextUtils.isEmpty(param.getPage())) {
                sunCodeParam.setPage(param.getPage());
            }
            RedPacketBarCodeContentBean packetBarCodeContentBean = param.getRedPacketBarCodeContentBean();
            // A red-packet bean replaces the whole scene JSON built above, including member, store
            // and order type.
            if (packetBarCodeContentBean != null) {
                sunCodeParam.setScene(JsonUtil.serialize(packetBarCodeContentBean));
            }
        }
        OkHttpManager.getInstance().httpCall(sunCodeParam, new StringCallBack(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (qrySunCodeListener != null) {
                    qrySunCodeListener.qrySunCodeOnError(errorMsg);
                }

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                QuerySunCodeResult result = null;
                try {
                    // A parse failure is only printed, and the listener still receives null.
                    // qrySunCodeOnSuccess must therefore accept a null result.
                    result = JsonUtil.deserialize(s, QuerySunCodeResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (qrySunCodeListener != null) {
                    qrySunCodeListener.qrySunCodeOnSuccess(result);
                }
            }
        });
    }

    public void qrySaveEnergy(BaseActivity baseActivity, QrySaveEnergyListener qrySaveEnergyListener, QrySaveEnergyReq QrySaveEnergyReq) {
        if (baseActivity == null) {
            return;
        }
        // With no shown null check on the request, the caller must supply one. The same request
        // object is echoed back to the listener on success.
        OkHttpManager.getInstance().httpCall(QrySaveEnergyReq, new JsonCallBack<BaseResultT<List<SaveEnergyBean>>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (qrySaveEnergyListener != null) {
                    qrySaveEnergyListener.qrySaveEnergyOnError(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<List<SaveEnergyBean>> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                if (qrySaveEnergyListener != null) {
                    qrySaveEnergyListener.qrySaveEnergySuccess(baseResult, QrySaveEnergyReq);
                }

            }
        });
    }

    public void qryLoginStatus(BaseActivity baseActivity, ScanQrLoginListener scanQrLoginListener, QryLoginStatusReq qryLoginStatusReq) {
        if (baseActivity == null) {
            return;
        }
        // With no network, the method shows a toast and returns without calling the listener.
        if (!NetUtils.isNetWorkAvailable(baseActivity)) {
            baseActivity.displayErrorToast(baseActivity.getResources().getString(R.string.please_check_net));
            return;
        }
        OkHttpManager.getInstance().httpCall(qryLoginStatusReq, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (scanQrLoginListener != null) {
                    scanQrLoginListener.qryLoginStatusOnError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                if (scanQrLoginListener != null) {
                    // The staff id is read from the response itself, not from the body string.
                    scanQrLoginListener.qryLoginStatusOnSuccess(s, PayUtils.getInstance().getStaffId(response));
                }
            }
        });
    }

    public void qryScanQrInfo(BaseActivity baseActivity, ScanQrLoginListener scanQrLoginListener, QryScanQrInfoReq qryScanQrInfoReq) {
        if (baseActivity == null) {
            return;
        }
        // With no network, the method shows a toast and also notifies the listener, so the caller
        // is not left waiting.
        if (!NetUtils.isNetWorkAvailable(baseActivity)) {
            baseActivity.displayErrorToast(baseActivity.getResources().getString(R.string.please_check_net));
            if (scanQrLoginListener != null) {
                scanQrLoginListener.qryLoginStatusOnError("");
            }
            return;
        }
        OkHttpManager.getInstance().httpCall(qryScanQrInfoReq, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (scanQrLoginListener != null) {
                    scanQrLoginListener.qryScanQrInfoOnError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                if (scanQrLoginListener != null) {
                    scanQrLoginListener.qryScanQrInfoOnSuccess(s);
                }

            }
        });
    }

    public void qryUnionOrderDetail(BaseActivity baseActivity, String memInCardNo, String orderId, String storeCode, String userId, UnionOrderDetailListener listener) {
        if (baseActivity == null || listener == null) {
            return;
        }
        // One request object is reused across calls. All four fields are overwritten on each call,
        // so no value carries over from an earlier query.
        if (detailReq == null) {
            detailReq = new UnionOrderDetailReq();
        }
        detailReq.setMemInCardNo(memInCardNo);
        detailReq.setOrderId(orderId);
        detailReq.setStoreCode(storeCode);
        detailReq.setUserId(userId);
        // The reused request is handed to the shared instance's overload, which runs the HTTP
        // call.
        PayUtils.getInstance().qryUnionOrderDetail(baseActivity, detailReq, listener);
    }

    /**
     * 支付结果查询
     */
    public void queryICBCUnionPayResult(BaseActivity baseActivity, Handler mHandler, String posMergeId, long startTime, CancelPayDialog.CancelDialogListener cancelDialogListener, boolean fromCar2) {
        // The 60 s limit (60 * 1000 ms) is checked only when a poll starts. At 3000 ms per retry,
        // polling ends after about 20 rounds, well before the 200-retry cap (600 s) is reached.
        // The actual stop can come up to one delay plus one request later than 60 s. On timeout
        // the payment is cancelled with code "02".
        if (System.currentTimeMillis() - startTime > 60 * 1000) {
            baseActivity.cancelPayLoading();
            cancelPay("02", mHandler, baseActivity, posMergeId, cancelDialogListener);
            return;
        }
        QueryICBCUnionPayParam queryICBCUnionPayParam = getQueryICBCUnionPayParam(baseActivity, posMergeId);
        OkHttpManager.getInstance().httpCall(queryICBCUnionPayParam, new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> result, Call call, Response response) {
                // Unlike the other callbacks, onSuccess and onError here do not call super.
                // result.data is read directly whenever isOK is set.
                if (result.isOK) {
                    String status = result.data.status;
                    switch (status) {
                        case "01":
                            // Re-post only while under the shared retry cap and while a handler
                            // exists. Every retry re-runs the start-time check, and startTime is
                            // passed through unchanged so the 60 s window is never extended.
                            if (rollCount < 200 && mHandler != null) {
                                rollCount++;
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryICBCUnionPayResult(baseActivity, mHandler, posMergeId, startTime, cancelDialogListener, fromCar2);
                                    }
                                }, 3000);
                            }
                            break;
                        case "02":
                            //1 支付成功
                            baseActivity.cancelPayLoading();
                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                            baseActivity.requestOrderDetail();
                            break;
                        case "03":
                        case "10":
                        default:
                            //订单出现异常
                            baseActivity.cancelPayLoading();
                            getInstance().showOrderException(baseActivity, fromCar2);
                            break;
                    }
                } else {
                    if (rollCount < 200 && mHandler != null) {
                        rollCount++;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                queryICBCUnionPayResult(baseActivity, mHandler, posMergeId, startTime, cancelDialogListener, fromCar2);
                            }
                        }, 3000);
                    } else {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                if (rollCount < 200 && mHandler != null) {
                    rollCount++;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryICBCUnionPayResult(baseActivity, mHandler, posMergeId, startTime, cancelDialogListener, fromCar2);
                        }
                    }, 3000);
                } else {
                    baseActivity.cancelPayLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }
            }
        });
    }

    /**
     * 缴会商惠结果查询
     */
    public void queryJhShPayResult(BaseActivity baseActivity, String posMergeId, boolean fromCar2, List<QueryICBCUnionPayParam.OfflinePayList> offlinePayList) {
        baseActivity.displayLoading("");
        QueryICBCUnionPayParam queryICBCUnionPayParam = getQueryICBCUnionPayParam(baseActivity, posMergeId);
        // The offline pay list is attached only when it has entries. With null or an empty list,
        // the request goes out as getQueryICBCUnionPayParam built it.
        if (!CommUtil.isEmpty(offlinePayList)) {
            queryICBCUnionPayParam.offlinePayList = offlinePayList;
        }
        OkHttpManager.getInstance().httpCall(queryICBCUnionPayParam, new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (result.isOK) {
                    String status = result.data.status;
                    // This query runs once and is never re-polled. Status "01" leaves both dialogs
                    // open, so the caller must query again for a final answer.
                    switch (status) {
                        case "01":
                            break;
                        case "02":
                            //1 支付成功
                            cancelJhshOfflineDialog();
                            cancelJhshDialog();
                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                            baseActivity.requestOrderDetail();

                            break;
                        case "03":
                        case "10":
                        default:
                            cancelJhshDialog();
                            cancelJhshOfflineDialog();
                            getInstance().showOrderException(baseActivity, fromCar2);

                            break;
                    }
                } else {
                    baseActivity.displayErrorToast(result.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }
        });
    }

    /**
     * 缴会自动查询
     */
    public void queryJhShPayResultAuto(BaseActivity baseActivity, String posMergeId, boolean fromCar2) {
        // The dialog is shown before the first query, so a fast failure or exception result can
        // close it again. payType is the field value, which no shown code assigns.
        showJhshDialog(baseActivity, "", "", "", posMergeId, payType, fromCar2);
        queryJhShPayResult(baseActivity, posMergeId, fromCar2, null);
    }

    //查询合并支付结果
    public void queryMergePayResult(BaseActivity baseActivity, Handler mHandler, String posMergeId, String paymentCode, long startTime, CancelPayDialog.CancelDialogListener cancelDialogListener, boolean fromCar2) {
        // Same 60 s wall-clock limit as the ICBC poll, but the cancel code here is "04".
        if (System.currentTimeMillis() - startTime > 60 * 1000) {
            baseActivity.cancelPayLoading();
            cancelPay("04", mHandler, baseActivity, posMergeId, cancelDialogListener);
            return;
        }
        QueryMergePayResultParam param = new QueryMergePayResultParam();
        param.cashierId = CacheData.getRoleInfo(baseActivity).userId;
        param.payOrderId = posMergeId;
        // Serial number is the merge id with "01" appended, e.g. posMergeId "880012" gives
        // "88001201".
        param.serialNumber = posMergeId + "01";
        param.storeCode = CacheData.getRoleInfo(baseActivity).storeCode;
        param.systemSource = ParamUtil.getSystemSource(baseActivity);
        param.paymentCode = paymentCode;
        param.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY, CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, baseActivity);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> result, Call call, Response response) {
                if (result.isOK) {
                    String status = result.data.status;
                    switch (status) {
                        case "01":
                            //待查询
                            if (rollCount < 200 && mHandler != null) {
                                rollCount++;
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryMergePayResult(baseActivity, mHandler, posMergeId, paymentCode, startTime, cancelDialogListener, fromCar2);
                                    }
                                }, 3000);
                            }
                            break;
                        case "02":
                            //支付成功
                            baseActivity.cancelPayLoading();
                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                            baseActivity.requestOrderDetail();
                            break;
                        // Status "91" does not poll again. It hands the payment to
                        // pollyCancelMergePay instead.
                        case "91":
                            getInstance().pollyCancelMergePay(baseActivity, posMergeId, paymentCode);
                            break;
                        case "03":
                        case "10":
                        default:
                            //订单出现异常
                            baseActivity.cancelPayLoading();
                            getInstance().showOrderException(baseActivity, fromCar2);
                            break;
                    }
                } else {
                    // Error code "E999999" stops polling at once, even if retries remain. Every
                    // other failure is retried until the cap is reached.
                    if (result.error != null && "E999999".equals(result.error.code)) {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(result.error.message);
                    } else if (rollCount < 200 && mHandler != null) {
                        rollCount++;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                queryMergePayResult(baseActivity, mHandler, posMergeId, paymentCode, startTime, cancelDialogListener, fromCar2);

                            }
                        }, 3000);
                    } else {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                if (rollCount < 200 && mHandler != null) {
                    rollCount++;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryMergePayResult(baseActivity, mHandler, posMergeId, paymentCode, startTime, cancelDialogListener, fromCar2);
                        }
                    }, 3000);
                } else {
                    baseActivity.cancelPayLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }
            }

        });
    }

    /**
     * Callback for the union order detail query: the raw result string on success, or an error
     * message.
     */
    public interface UnionOrderDetailListener {
        void qryUnionOrderDetailSuccess(String result);

        void qryUnionOrderDetailError(String msg);
    }

    /**
     * Callbacks for the login-status and scan-QR queries. A login success also carries the staff
     * id taken from the response.
     */
    public interface ScanQrLoginListener {
        void qryLoginStatusOnSuccess(String result, String staffId);

        void qryLoginStatusOnError(String msg);

        void qryScanQrInfoOnSuccess(String result);

        void qryScanQrInfoOnError(String msg);

    }

    /**
     * Callback for the save-energy query. On success it returns the request that was sent, so the
     * caller can match results to queries.
     */
    public interface QrySaveEnergyListener {
        void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> baseResult, QrySaveEnergyReq QrySaveEnergyReq);

        void qrySaveEnergyOnError(String msg);

    }

    /**
     * Callback for the sun code query. On success the result may be null if the body could not be
     * parsed.
     */
    public interface QrySunCodeListener {
        void qrySunCodeOnSuccess(QuerySunCodeResult querySunCodeResult);

        void qrySunCodeOnError(String msg);

    }

    /**
     * Called by the payment flows once a payment started from the QR info succeeds.
     */
    public interface PayPollingListener {
        void dealPaySuccess();
    }

}
