/*
 * Polls the server for the outcome of a network print and, when printing fails or times out,
 * offers the user a retry. loopPrintStatus shows a blocking loading dialog and runs a
 * CountDownTimer that sends one status request per tick. The loop ends on the first of these: an
 * asynchronous reply that settles the result, the timer running out, or the activity finishing. A
 * shared loopEnded flag ensures only that first event dismisses the dialog and reports the result.
 * Failures lead to showLoopFailDialog, whose retry button asks NetPrinterUtil for a new receipt.
 */
package com.mivaro.payment.printer.net;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.control.NetPrintController;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.LoadingDialog;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.result.NetPrintStatusResult;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description: 新总部本地通信工具类
 */

public class NewNetPrinterUtil {

    /**
     * 轮询请server查询打印状态
     */
    public static void loopPrintStatus(final BaseActivity baseActivity, final String memInCardNo, final String posMergeId, final String printNum, final boolean rePrint) {
        // Not cancelable, so the user cannot close it while polling; only the ending paths below
        // dismiss it.
        LoadingDialog loadingDialog = new LoadingDialog(baseActivity);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        //定时2s发送请求，总共发送请求10次，即20s超时
        new CountDownTimer(20000, 2000) {
            // Set once the outcome is known. Replies still in flight after that see it through
            // loopStopped and are ignored, so toasts and dialogs are not repeated.
            private boolean loopEnded;

            // Also ends the loop when the activity is finishing, cancelling the timer and
            // dismissing the dialog only while the activity is not yet destroyed. Returns whether
            // the loop is over.
            private boolean loopStopped() {
                if (!loopEnded && baseActivity.isFinishing()) {
                    loopEnded = true;
                    cancel();
                    if (!baseActivity.isDestroyed()) {
                        loadingDialog.dismiss();
                    }
                }
                return loopEnded;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (loopStopped()) return;
                NetPrintController.getInstance()
                        .loopNetPrintStatusRequest(NetPrinterUtil.getPrintStatusParam(baseActivity, printNum), new JsonCallBack<BaseResultT<NetPrintStatusResult>>(baseActivity) {
                            @Override
                            public void onError(Call call, Response response, Exception e, String errorCode) {
                                super.onError(call, response, e, errorCode);
                                if (loopStopped()) return;
                                // A request error ends the whole loop at once instead of waiting
                                // for the next tick.
                                baseActivity.displayErrorToast(baseActivity.getString(R.string.print_fail_gosyd));
                                loopEnded = true;
                                cancel();
                                loadingDialog.dismiss();
                                showLoopFailDialog(baseActivity, memInCardNo, posMergeId, rePrint);
                            }

                            @Override
                            public void onSuccess(BaseResultT<NetPrintStatusResult> result, Call call, Response response) {
                                super.onSuccess(result, call, response);
                                if (loopStopped()) return;
                                /*
                                    打印状态:
                                    3:已下达打印请求，打印失败
                                    4:打印成功
                                    其他状态继续轮询
                                */
                                if (result != null && result.isOK && result.data != null && !TextUtils.isEmpty(result.data.getStatus())) {
                                    // Reached only for an OK reply with data and a non-empty
                                    // status. Any other reply is ignored and polling continues on
                                    // the next tick.
                                    switch (result.data.getStatus()) {
                                        case "3"://打印异常
                                            if (!TextUtils.isEmpty(result.data.getResultMessage())) {
                                                baseActivity.displayErrorToast(result.data.getResultMessage());
                                            }
                                            loopEnded = true;
                                            cancel();
                                            loadingDialog.dismiss();
                                            showLoopFailDialog(baseActivity, memInCardNo, posMergeId, rePrint);
                                            break;

                                        case "4"://打印成功
                                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.print_success));
                                            loopEnded = true;
                                            cancel();
                                            loadingDialog.dismiss();
                                            break;

                                        // Any other status keeps polling. If no later tick sees
                                        // "3" or "4", onFinish reports the failure.
                                        default:

                                            break;
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onFinish() {
                // No cancel call is needed here because the timer has already run out.
                if (loopStopped()) return;
                loopEnded = true;
                baseActivity.displayErrorToast(baseActivity.getString(R.string.print_fail_gosyd));
                loadingDialog.dismiss();
                showLoopFailDialog(baseActivity, memInCardNo, posMergeId, rePrint);
            }
        }.start();
    }

    /**
     * 打印失败，是否手动补打弹窗
     */
    public static void showLoopFailDialog(final BaseActivity baseActivity, final String memInCardNo, final String posMergeId, final boolean rePrint) {
        // Without an activity, a card number and a merge id no retry request can be built, so the
        // dialog is skipped.
        if (baseActivity == null || TextUtils.isEmpty(memInCardNo) || TextUtils.isEmpty(posMergeId)) {
            return;
        }

        final CommonDialog failDialog = new CommonDialog(baseActivity, baseActivity.getString(R.string.dialog_tip),
                baseActivity.getString(R.string.print_error), baseActivity.getString(R.string.dialog_cancel), baseActivity.getString(R.string.try_again));

        failDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a fresh receipt with the same identifiers and reprint flag, then closes
                // this dialog.
                NetPrinterUtil.getInstance().getNewReceipt(baseActivity, memInCardNo, posMergeId, rePrint);
                if (failDialog.isShowing()) {
                    failDialog.dismiss();
                }
            }
        });

        failDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (failDialog.isShowing()) {
                    failDialog.dismiss();
                }
            }
        });
        failDialog.show();
    }
}
