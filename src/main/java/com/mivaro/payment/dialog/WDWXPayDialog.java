/*
 * Shows a payment QR bitmap and polls the payment status. setWDWXPayData sets the image, creates
 * one ScanQrStateTimer, and calls pollyWDWXPay. That method builds a StagePayPollingReq and sets
 * the timer's finish callback so that each finish sends a poll and starts the timer again. Polling
 * repeats until stopPollyWDWXPay cancels the timer, which dismiss does. A status of "02", "04" or
 * "07" closes the dialog and reports success to WDWXPayListener. The close icon only informs the
 * listener.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.PollyStagePayResult;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.StagePayPollingReq;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import okhttp3.Call;
import okhttp3.Response;

public class WDWXPayDialog extends Dialog implements View.OnClickListener {

    private ImageView wdWXCodeScan;
    private TextView waitPay;
    private ImageView closeDialog;

    private ScanQrStateTimer stateTimer;
    private WDWXPayListener wdwxPayListener;

    public WDWXPayDialog(@NonNull Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.payment_dialog_wd_wx_pay, null);

        wdWXCodeScan = (ImageView) mView.findViewById(R.id.wd_wx_code_scan);
        waitPay = (TextView) mView.findViewById(R.id.wait_pay);

        closeDialog = (ImageView) mView.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(this);
        setContentView(mView);
        // Back can cancel the dialog; Dialog.cancel goes through dismiss, so polling stops too.
        // Outside touches are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Requires stateTimer to be non-null, which setWDWXPayData ensures before calling. The request
     * is built once and sent again on every poll.
     */
    private void pollyWDWXPay(final BaseActivity baseActivity, String memberCustId, String mergeOrderId) {
        final StagePayPollingReq pollingReq = new StagePayPollingReq();
        pollingReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        pollingReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        pollingReq.setMemberCustId(memberCustId);
        pollingReq.setMergeOrderId(mergeOrderId);
        pollingReq.setPayType("4383");
        pollingReq.setCashierId(ParamUtil.getCashierId(baseActivity));
        pollingReq.setCollectionInfoList(FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY
                , CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, baseActivity));

        // Each call replaces the timer's listener, so only the latest order is polled.
        stateTimer.setCountDownListener(new ScanQrStateTimer.CountDownListener() {
            @Override
            public void onFinish() {
                // The poll is sent every time the timer finishes. Network errors only show a toast
                // and do not stop later polls.
                PayUtils.getInstance().pollyStagePay(baseActivity, pollingReq, new JsonCallBack<BaseResultT<PollyStagePayResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        baseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<PollyStagePayResult> resultBaseResultT, Call call, Response response) {
                        super.onSuccess(resultBaseResultT, call, response);
                        if (resultBaseResultT != null) {
                            if (resultBaseResultT.isOK) {
                                PollyStagePayResult payResult = resultBaseResultT.data;
                                if (payResult != null) {
                                    String status = payResult.getStatus();
                                    // Only these three statuses end polling. Any other status
                                    // leaves the dialog open and the timer cycling.
                                    if ("02".equals(status) || "04".equals(status) || "07".equals(status)) {
                                        WDWXPayDialog.this.dismiss();
                                        String successStr;
                                        // "02" picks the pay-ok text, "04" the cancel-ok text, and
                                        // "07" the refund-ok text. All three still count as
                                        // success for the listener.
                                        if ("02".equals(status)) {
                                            successStr = baseActivity.getString(R.string.payment_pay_ok);
                                        } else if ("04".equals(status)) {
                                            successStr = baseActivity.getString(R.string.payment_cancel_ok);
                                        } else {
                                            successStr = baseActivity.getString(R.string.payment_refund_ok);
                                        }
                                        baseActivity.displaySuccessToast(successStr);
                                        if (wdwxPayListener != null) {
                                            wdwxPayListener.wdWXPaySuccess();
                                        }
                                    }
                                }
                            } else {
                                // A result that is not OK shows its error message if present and
                                // keeps polling.
                                BaseResultT.Error error = resultBaseResultT.error;
                                if (error != null) {
                                    baseActivity.displayErrorToast(error.message);
                                }
                            }
                        }

                    }
                });
                // Restarting the timer from its own finish callback is what makes polling repeat.
                if (!stateTimer.isRunning()) {
                    stateTimer.start();
                }
            }
        });
        // Starts the first wait. The isRunning check stops a repeated setWDWXPayData from starting
        // it again while it is already counting.
        if (!stateTimer.isRunning()) {
            stateTimer.start();
        }
    }

    public void setWaitPayMoney(String payMoney, Context context) {
        waitPay.setText(StringUtil.getNoneSpaceDecimalMoney(payMoney, context));
    }

    /**
     * A null activity returns silently. A null bitmap shows a toast and starts no polling.
     */
    public void setWDWXPayData(BaseActivity baseActivity, Bitmap codeUrl, String memberCustId, String mergeOrderId) {
        if (baseActivity == null) {
            return;
        }
        if (codeUrl == null) {
            baseActivity.showToast(baseActivity.getString(R.string.payment_stage_pay_qr_code_fail));
            return;
        }

        wdWXCodeScan.setImageBitmap(codeUrl);

        // The timer is created once with 5 and reused on later calls.
        if (stateTimer == null) {
            stateTimer = new ScanQrStateTimer(5);
        }

        pollyWDWXPay(baseActivity, memberCustId, mergeOrderId);
    }

    public void stopPollyWDWXPay() {
        if (stateTimer != null) {
            stateTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.close_dialog) {
            if (wdwxPayListener != null) {
                wdwxPayListener.dismissPay();
            }
        }
    }

    /**
     * Polling is stopped before the window goes away, so no later poll can act on a dismissed
     * dialog.
     */
    @Override
    public void dismiss() {
        onDestroy();
        super.dismiss();
    }

    public void onDestroy() {
        stopPollyWDWXPay();
    }

    public void setWDWXPayListener(WDWXPayListener wdwxPayListener) {
        this.wdwxPayListener = wdwxPayListener;
    }

    public interface WDWXPayListener {
        void wdWXPaySuccess();

        void dismissPay();
    }
}
