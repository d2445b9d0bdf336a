/*
 * Shows a QR code for a staged payment and polls the payment status until the order reaches a
 * final state or the dialog is dismissed. setStagePayData shows the bitmap, creates a
 * ScanQrStateTimer once and starts polling. Each time the timer finishes, a status request goes
 * out through PayUtils and the timer is started again. Status 02, 04 or 07 dismisses the dialog,
 * shows the matching toast and calls stagePaySuccess; any other status keeps polling. dismiss goes
 * through onDestroy, so the timer and the loading animation stop whenever the dialog closes.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import com.mivaro.payment.view.DotLoadingTextView;

import okhttp3.Call;
import okhttp3.Response;

public class StagePayDialog extends Dialog implements View.OnClickListener {

    private ImageView closeDialog;
    /**
     * Created with an argument of 5 on the first setStagePayData call and reused after that. It is
     * null before then, and stopPollyStagePay allows for that.
     */
    private ScanQrStateTimer stateTimer;
    private DotLoadingTextView loadingText;
    private ImageView stageCodeScan;

    public StagePayDialog(@NonNull Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.payment_dialog_stage_pay, null);
        stageCodeScan = view.findViewById(R.id.stage_code_scan);
        loadingText = view.findViewById(R.id.dot_loading);
        closeDialog = view.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(this);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Stops polling before the dialog closes, so no new countdown starts after dismissal.
     */
    @Override
    public void dismiss() {
        onDestroy();
        super.dismiss();
    }

    public DotLoadingTextView getLoadingText() {
        return loadingText;
    }

    @Override
    public void onClick(View v) {
        // The close button only notifies the listener; the dialog stays open unless the listener
        // dismisses it.
        if (v.getId() == R.id.close_dialog) {
            if(stagePayListener != null)
                stagePayListener.dismissStagePay();
        }
    }

    /**
     * Builds one request up front and reuses it for every poll. Store code, source and cashier
     * come from ParamUtil, and the collection info comes from FunctionUtils for the pay page.
     */
    private void pollyStagePay(final BaseActivity baseActivity, String memberCustId, String mergeOrderId){

        final StagePayPollingReq stagePayPollingReq = new StagePayPollingReq();
        stagePayPollingReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        stagePayPollingReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        stagePayPollingReq.setMemberCustId(memberCustId);
        stagePayPollingReq.setMergeOrderId(mergeOrderId);
        stagePayPollingReq.setPayType("3452");
        stagePayPollingReq.setCashierId(ParamUtil.getCashierId(baseActivity));
        stagePayPollingReq.setCollectionInfoList(FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY,
                CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, baseActivity));

        // Setting the listener again on a reused timer replaces the previous one, so a second
        // setStagePayData call polls the new order.
        stateTimer.setCountDownListener(new ScanQrStateTimer.CountDownListener() {
            @Override
            public void onFinish() {
                PayUtils.getInstance().pollyStagePay(baseActivity, stagePayPollingReq, new JsonCallBack<BaseResultT<PollyStagePayResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String id) {
                        super.onError(call, response, e, id);
                        baseActivity.displayErrorToast(id);
                    }

                    @Override
                    public void onSuccess(BaseResultT<PollyStagePayResult> pollyStagePayResultBaseResultT, Call call, Response response) {
                        super.onSuccess(pollyStagePayResultBaseResultT, call, response);
                        if (pollyStagePayResultBaseResultT != null) {
                            if (pollyStagePayResultBaseResultT.isOK) {
                                PollyStagePayResult pollyStagePayResult = pollyStagePayResultBaseResultT.data;
                                if(pollyStagePayResult != null){
                                    String status = pollyStagePayResult.getStatus();

                                    // Final states: 02 shows the pay-ok text, 04 the cancel-ok
                                    // text, and 07 the refund-ok text. dismiss runs first and
                                    // cancels the timer.
                                    if ("02".equals(status) ||
                                            "04".equals(status) ||
                                            "07".equals(status)) {
                                        StagePayDialog.this.dismiss();
                                        String message = "";
                                        if ("02".equals(status))
                                            message = baseActivity.getString(R.string.payment_pay_ok);
                                        else if ("04".equals(status))
                                            message = baseActivity.getString(R.string.payment_cancel_ok);
                                        else
                                            message = baseActivity.getString(R.string.payment_refund_ok);
                                        baseActivity.displaySuccessToast(message);

                                        if(stagePayListener != null)
                                            stagePayListener.stagePaySuccess();
                                    }
                                }
                            } else {
                                // A failed result that carries no error object shows nothing.
                                if (pollyStagePayResultBaseResultT.error != null)
                                    baseActivity.displayErrorToast(pollyStagePayResultBaseResultT.error.message);
                            }
                        }
                    }
                });

                // Runs right after pollyStagePay returns, not inside its callbacks, so the next
                // countdown starts without waiting for the response.
                if(!stateTimer.isRunning()) {
                    stateTimer.start();
                }
            }
        });

        // Starts the first countdown; the first request goes out only when that countdown
        // finishes.
        if(!stateTimer.isRunning()) {
            stateTimer.start();
        }
    }

    private StagePayListener stagePayListener;

    public void setStagePayListener(StagePayListener stagePayListener) {
        this.stagePayListener = stagePayListener;
    }

    public interface StagePayListener{
        void dismissStagePay();
        void stagePaySuccess();
    }


    /**
     * Returns quietly when there is no activity. When the QR bitmap is missing, it shows a failure
     * toast and does not start polling.
     */
    public void setStagePayData(BaseActivity baseActivity, Bitmap qrCodeBitmap, String memberCustId, String mergeOrderId) {
        if(baseActivity == null)
            return;
        if(qrCodeBitmap == null){
            baseActivity.showToast(baseActivity.getString(R.string.payment_stage_pay_qr_code_fail));
            return;
        }
        stageCodeScan.setImageBitmap(qrCodeBitmap);

        if(this.stateTimer == null){
            stateTimer = new ScanQrStateTimer(5);
        }

        pollyStagePay(baseActivity, memberCustId, mergeOrderId);
    }

    /**
     * Can be called more than once, because each step checks for null first.
     */
    public void onDestroy(){
        stopPollyStagePay();

        if(getLoadingText() != null){
            getLoadingText().cancel();
        }
    }

    /**
     * Cancelling the countdown keeps onFinish from firing, so no further poll request is started
     * from the timer.
     */
    public void stopPollyStagePay() {
        if(stateTimer != null){
            stateTimer.cancel();
        }
    }
}
