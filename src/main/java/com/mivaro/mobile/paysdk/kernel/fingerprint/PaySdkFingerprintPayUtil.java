/*
 * Runs a fingerprint payment check. A lazily created singleton holds one authenticator built from
 * the application context. showFpPayVerifyDialog opens a verify dialog, sends the request string
 * to that authenticator and registers an AuthCallbackImpl for the outcome. onStatus counts
 * no-match events while the scan is in progress. onResult closes the dialog, logs the code, then
 * on the UI thread reports success, reopens the dialog for another try, or shows a disabled dialog
 * offering the password path or a cancel. The counters and the cancel flag live on the singleton,
 * so they carry across attempts until one of the reset paths clears them.
 */
package com.mivaro.mobile.paysdk.kernel.fingerprint;

import android.app.Activity;
import android.view.View;

import com.ifaa.sdk.api.AuthenticatorManager;
import com.ifaa.sdk.auth.AuthenticatorCallback;
import com.ifaa.sdk.auth.IAuthenticator;
import com.ifaa.sdk.auth.message.AuthenticatorMessage;
import com.ifaa.sdk.auth.message.AuthenticatorResponse;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.daq.PaySdkDAQ;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

/**
 * Desc: 指纹支付工具类
 */
public class PaySdkFingerprintPayUtil {
    private final String TAG = "PaySdkFingerprintPayUtil";

    private static PaySdkFingerprintPayUtil paySdkFpPayUtil;

    /**
     * Incremented in onStatus on status 103 and summed with mVerifyFailedNum against the limit of
     * 3 in result 101. It is reset when that limit is reached, and on result 103 or 129 when a
     * dialog exists.
     */
    public int mNoMatchNum = 0;// 指纹不匹配次数
    /**
     * Incremented on result 101. For example, two no-match statuses followed by one 101 give 2 + 1
     * = 3, which is not below 3, so the disabled dialog is shown instead of a retry.
     */
    public int mVerifyFailedNum = 0;// 指纹验证失败次数
    /**
     * The default written at the start of every dialog; if result 102 arrives while this value is
     * still set, the listener is sent to the password path rather than told about a cancel.
     */
    public static final int CANCEL_SCREEN_LOCK = 0;
    public static final int CANCEL_BY_USER = 1;// 点击用户自己操作的取消
    public static final int CANCEL_RETURN_BACK = 2;// 返回键导致的取消
    /**
     * Records which cancel path fired, and is read later when the authenticator reports result
     * 102. The dialog's button and back listeners set it just after cancelling the authenticator.
     */
    private int mCancelPay = CANCEL_SCREEN_LOCK;
    /**
     * Chooses the dialog prompt: 0 shows the begin text, 1 the again text. Result 101 sets it to 1
     * just before reopening the dialog.
     */
    private int mVerifyFailed = 0;// 标识是否验证失败
    /**
     * Kept so that a retry after result 101 resends the same request data.
     */
    public String mRequest;

    public interface FpPayVerifyListener {
        void success(String data);// 验证成功

        void fail(String errMsg);// 验证失败

        /**
         * In the shown code only CANCEL_RETURN_BACK is ever passed as cancelType.
         */
        void cancel(int cancelType);

        void gotoPwd();
    }

    /**
     * Given to the dialog as its cancel hook; each implementation here records CANCEL_RETURN_BACK.
     */
    public interface CancelListener{
        void cancel();
    }

    /**
     * If the application instance is null on the first getInstance, authenticator stays null for
     * the life of the singleton, and showFpPayVerifyDialog then returns without showing anything.
     */
    private PaySdkFingerprintPayUtil() {
        if (PayKernelApplication.getInstance() != null) {
            authenticator = AuthenticatorManager.create(PayKernelApplication.getInstance(), 1, "SUNING-yifubao");
        }
    }

    /**
     * The second null check, made under the class lock, keeps two threads that both saw null from
     * each building an instance.
     */
    public static PaySdkFingerprintPayUtil getInstance() {
        if (paySdkFpPayUtil == null) {
            synchronized (PaySdkFingerprintPayUtil.class) {
                if (paySdkFpPayUtil == null) {
                    paySdkFpPayUtil = new PaySdkFingerprintPayUtil();
                }
            }
        }
        return paySdkFpPayUtil;
    }

    private IAuthenticator authenticator;

    public IAuthenticator getAuthenticator() {
        return authenticator;
    }

    /**
     * 显示指纹支付对话框
     *
     */
    public void showFpPayVerifyDialog(final Activity activity, final String request, final FpPayVerifyListener listener) {
        LogUtils.d(TAG, "showFpPayVerifyDialog");
        // When ActivityUtil reports the activity destroyed, no dialog is shown and the listener is
        // never called.
        if (ActivityUtil.isActivityDestory(activity)) {
            return;
        }
        // Stored before the authenticator check so that a retry from AuthCallbackImpl can reuse
        // it.
        mRequest = request;
        final IAuthenticator iAuthenticator = PaySdkFingerprintPayUtil.getInstance().getAuthenticator();
        if (null == iAuthenticator) {
            return;
        }
        // Resetting the flag here keeps a cancel value from an earlier dialog out of this attempt,
        // so a 102 result with no button or back cancel goes to the password path.
        mCancelPay = CANCEL_SCREEN_LOCK;
        final PaySdkFingerprintPayDialog paySdkFingerprintPayDialog = PaySdkFingerprintPayDialog.showVerify(activity.getFragmentManager()
                , mVerifyFailed == 0 ? R.string.paysdk2_fingerprint_verify_begin_text : R.string.paysdk2_fingerprint_verify_again_text
                , R.string.paysdk2_fingerprint_button_input_pwd_text
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The password button stops the running authentication and marks
                        // CANCEL_BY_USER, so a later 102 result is ignored; gotoPwd is already
                        // called here.
                        if (iAuthenticator != null) {
                            iAuthenticator.cancel();
                            mCancelPay = CANCEL_BY_USER;
                            listener.gotoPwd();
                        }
                    }
                }, new PaySdkFingerprintPayUtil.CancelListener() {
                    @Override
                    public void cancel() {
                        // The back path only records CANCEL_RETURN_BACK; the listener's cancel is
                        // called once result 102 arrives in onResult.
                        if (iAuthenticator != null) {
                            iAuthenticator.cancel();
                            mCancelPay = CANCEL_RETURN_BACK;
                        }
                    }
                });
        // 3: 验证消息, 2: 指纹类型
        AuthenticatorMessage authenticatorMessage = new AuthenticatorMessage(3, 2);
        authenticatorMessage.setData(request);
        // Cleared only after the dialog has read it, so a retry still shows the again text while
        // the next fresh attempt starts with the begin text.
        mVerifyFailed = 0;
        // A new callback per attempt captures this attempt's activity, listener and dialog, so
        // each result closes its own dialog.
        iAuthenticator.process(authenticatorMessage, new AuthCallbackImpl(activity, listener, paySdkFingerprintPayDialog, iAuthenticator));
    }

    /**
     * A non-static inner class, so it reads and writes the singleton's counters and cancel flag
     * directly.
     */
    public class AuthCallbackImpl implements AuthenticatorCallback {

        public Activity callbackActivity;
        public FpPayVerifyListener callbackListener;
        public PaySdkFingerprintPayDialog callbackDialog;
        public IAuthenticator callbackIAuthenticator;

        public AuthCallbackImpl(final Activity activity, final FpPayVerifyListener listener, final PaySdkFingerprintPayDialog paySdkFingerprintPayDialog, final IAuthenticator iAuthenticator) {
            callbackActivity = activity;
            callbackListener = listener;
            callbackDialog = paySdkFingerprintPayDialog;
            callbackIAuthenticator = iAuthenticator;
        }

        @Override
        public void onResult(AuthenticatorResponse authenticatorResponse) {
            // For a destroyed activity the result is dropped entirely: the dialog is not dismissed
            // and the listener is not called.
            if (ActivityUtil.isActivityDestory(callbackActivity)) {
                return;
            }
            final String data = authenticatorResponse.getData();
            final int code = authenticatorResponse.getResult();
            LogUtils.d(TAG, "authenticatorResponse code: " + code);
            // Dismissing before the switch means every outcome either ends the flow or replaces
            // this dialog with a new one.
            if (null != callbackDialog) {
                callbackDialog.dissmissDialog();
            }

            // 日志
            PaySdkDAQ.getInstance().recognizeEvent("validateFingerprint", code, authenticatorResponse.toString());

            // The result code and data are captured as finals; all dialog and listener work is
            // posted to the UI thread.
            callbackActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (code) {
                        case 100://校验成功
                            if (null != callbackListener) {
                                callbackListener.success(data);
                            }
                            break;
                        case 101://校验失败，文案
                            mVerifyFailed = 1;
                            mVerifyFailedNum++;
                            LogUtils.d(TAG, "total verify failed : " + (mNoMatchNum + mVerifyFailedNum));
                            // For example, with no no-match events, failures one and two give sums
                            // 1 and 2, which reopen the dialog. The third gives 3, which shows the
                            // overflow dialog and clears both counters.
                            if (mNoMatchNum + mVerifyFailedNum < 3) {
                                showFpPayVerifyDialog(callbackActivity, mRequest,
                                        callbackListener);
                            } else {
                                // The overflow dialog appears only when this attempt had a dialog,
                                // but both counters are cleared either way.
                                if (null != callbackDialog) {
                                    mVerifyFailed = 0;
                                    PaySdkFingerprintPayDialog.showVerifyDisabled(callbackActivity.getFragmentManager()
                                            , R.string.paysdk2_fingerprint_verify_overflow_text, R.string.paysdk2_fingerprint_button_input_pwd_text
                                            , new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (null != callbackListener) {
                                                        callbackListener.gotoPwd();
                                                    }
                                                }
                                            }, new PaySdkFingerprintPayUtil.CancelListener() {
                                                @Override
                                                public void cancel() {
                                                    LogUtils.d(TAG, "FAILURE cancel");
                                                    if (null != callbackListener) {
                                                        callbackListener.cancel(CANCEL_RETURN_BACK);
                                                        mCancelPay = CANCEL_RETURN_BACK;
                                                    }
                                                }
                                            });
                                }
                                mNoMatchNum = 0;
                                mVerifyFailedNum = 0;
                            }
                            break;
                        // Java matches case labels regardless of where default sits, so 102, 103,
                        // 113 and 129 still reach their own branches; only unlisted codes land
                        // here.
                        default://其他错误，文案
                            if (null != callbackDialog) {
                                PaySdkFingerprintPayDialog.showVerifyDisabled(callbackActivity.getFragmentManager()
                                        , R.string.paysdk2_fingerprint_verify_default_text, R.string.paysdk2_fingerprint_button_input_pwd_text
                                        , new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (null != callbackListener) {
                                                    callbackListener.gotoPwd();
                                                }
                                            }
                                        }, new PaySdkFingerprintPayUtil.CancelListener() {
                                            @Override
                                            public void cancel() {
                                                LogUtils.d(TAG, "default cancel");
                                                if (null != callbackListener) {
                                                    callbackListener.cancel(CANCEL_RETURN_BACK);
                                                    mCancelPay = CANCEL_RETURN_BACK;
                                                }
                                            }
                                        });
                            }
                            break;
                        case 102://用户取消
                            LogUtils.d(TAG, "authenticatorResponse mCancelPay: " + mCancelPay);
                            // CANCEL_BY_USER is skipped because the button already called gotoPwd.
                            // CANCEL_RETURN_BACK reports a cancel, and CANCEL_SCREEN_LOCK falls
                            // back to the password path.
                            if (null != callbackListener
                                    && mCancelPay != CANCEL_BY_USER) {
                                if (mCancelPay == CANCEL_RETURN_BACK) {
                                    callbackListener.cancel(CANCEL_RETURN_BACK);
                                } else {
                                    callbackListener.gotoPwd();
                                }
                            }
                            break;
                        case 103://指纹不匹配
                            // Result 103 reuses the overflow text with an OK button that still
                            // leads to the password path. Only mNoMatchNum is cleared, and only
                            // inside this check; mVerifyFailedNum keeps its value.
                            if (null != callbackDialog) {
                                PaySdkFingerprintPayDialog.showVerifyDisabled(callbackActivity.getFragmentManager()
                                        , R.string.paysdk2_fingerprint_verify_overflow_text, R.string.paysdk2_fingerprint_button_ok_text
                                        , new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (null != callbackListener) {
                                                    callbackListener.gotoPwd();
                                                }
                                            }
                                        }, new PaySdkFingerprintPayUtil.CancelListener() {
                                            @Override
                                            public void cancel() {
                                                LogUtils.d(TAG, "NO_MATCH cancel");
                                                if (null != callbackListener) {
                                                    callbackListener.cancel(CANCEL_RETURN_BACK);
                                                    mCancelPay = CANCEL_RETURN_BACK;
                                                }
                                            }
                                        });
                                mNoMatchNum = 0;
                            }
                            break;
                        case 113://指纹识别超时 ，文案，点击确定输入密码
                            // A timeout leaves both counters unchanged, so earlier failures still
                            // count toward the limit of 3 on the next attempt.
                            if (null != callbackDialog) {
                                PaySdkFingerprintPayDialog.showVerifyDisabled(callbackActivity.getFragmentManager()
                                        , R.string.paysdk2_fingerprint_verify_timeout_text, R.string.paysdk2_fingerprint_button_input_pwd_text
                                        , new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (null != callbackListener) {
                                                    callbackListener.gotoPwd();
                                                }
                                            }
                                        }, new PaySdkFingerprintPayUtil.CancelListener() {
                                            @Override
                                            public void cancel() {
                                                LogUtils.d(TAG, "TIMEOUT cancel");
                                                if (null != callbackListener) {
                                                    callbackListener.cancel(CANCEL_RETURN_BACK);
                                                    mCancelPay = CANCEL_RETURN_BACK;
                                                }
                                            }
                                        });
                            }
                            break;
                        case 129://因为系统锁屏导致指纹服务失效，弹层，点击确定输入密码
                            // Both counters are cleared only when a dialog exists, so the next
                            // attempt starts with a full three tries.
                            if (null != callbackDialog) {
                                mNoMatchNum = 0;
                                mVerifyFailedNum = 0;
                                PaySdkFingerprintPayDialog.showVerifyDisabled(callbackActivity.getFragmentManager()
                                        , R.string.paysdk2_fingerprint_verify_locked_text, R.string.paysdk2_fingerprint_button_input_pwd_text
                                        , new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (null != callbackListener) {
                                                    callbackListener.gotoPwd();
                                                }
                                            }
                                        }, new PaySdkFingerprintPayUtil.CancelListener() {
                                            @Override
                                            public void cancel() {
                                                LogUtils.d(TAG, "SYSTEMBLOCK cancel");
                                                if (null != callbackListener) {
                                                    callbackListener.cancel(CANCEL_RETURN_BACK);
                                                    mCancelPay = CANCEL_RETURN_BACK;
                                                }
                                            }
                                        });
                            }
                            break;
                    }
                }
            });
        }

        /**
         * Intermediate status reports arrive while the dialog stays open. Only 103 is acted on: it
         * is logged to PaySdkDAQ, counted in mNoMatchNum and switches the prompt to the again
         * text. Other statuses are only written to the debug log.
         */
        @Override
        public void onStatus(int i) {
            LogUtils.d(TAG, "authenticatorResponse status: " + i);
            // 日志
            if (i == 103) {
                PaySdkDAQ.getInstance().recognizeEvent("validateFingerprint", 103, "RESULT_NO_MATCH");
                mNoMatchNum++;
                if (null != callbackDialog) {
                    callbackDialog.updateImgTxt(R.string.paysdk2_fingerprint_verify_again_text);
                }
            }
        }
    }
}
