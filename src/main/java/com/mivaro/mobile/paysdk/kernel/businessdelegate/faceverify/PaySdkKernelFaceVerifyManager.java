/*
 * Coordinates face verification in the payment flow: an optional consent dialog, the face-check
 * SDK call, and the loading and failed pages. showFaceVerifyDialog either shows a CustomDialog,
 * whose right button launches toFaceVerify and whose left button aborts, or calls toFaceVerify at
 * once. The SDK result is mapped onto the caller's FaceVerifyListener; failures first show an
 * error dialog, and faceVerifyFailed fires when the user confirms it. The page methods wire the
 * listener into the two dialogs' static listeners and show them, and
 * clearFaceVerifyLoadingFragment dismisses the loading page. CustomDialog is set up through static
 * setters, so each setup must be complete before CustomDialog.show.
 */
package com.mivaro.mobile.paysdk.kernel.businessdelegate.faceverify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.epa.facecheck.FaceCheckResult;
import com.mivaro.mobile.epa.facecheck.FaceCheckUtil;
import com.mivaro.mobile.epa.facecheck.IFaceCheck;
import com.mivaro.mobile.epa.kits.common.SourceConfig;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySdkKernelFaceVerifyManager {
    /**
     * Created on the first getInstance call and reused from this static field afterwards.
     */
    private static PaySdkKernelFaceVerifyManager instance;

    public static PaySdkKernelFaceVerifyManager getInstance() {
        if (instance == null) {
            instance = new PaySdkKernelFaceVerifyManager();
        }
        return instance;
    }

    /**
     * Request object for the face-check SDK: fixed merchant, source and scene values plus the
     * serial and user numbers from data. A JSONException is only printed, so a partly filled
     * object can be returned.
     */
    private JSONObject getFaceControlJson(ValidateFaceElement data) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("merchantNo", "EPPSSSCS");
            obj.put("serialNo", data.getSerialNo());
            obj.put("userNo", data.getUserNo());
            obj.put("sourceNo", "6004");
            obj.put("sceneSource", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 刷脸
     *
     * @param activity
     * @param data     需要的参数
     */
    private void toFaceVerify(final FragmentActivity activity, ValidateFaceElement data, final FaceVerifyListener faceVerifyListener) {
        // 启动刷脸SDK
        LogUtils.i("PaySdkFaceVerifyManager", "-------start face verify-------");
        // Passes the activity, the request JSON and a result callback, plus the SDK source type,
        // app version and channel id after it.
        FaceCheckUtil.instance.faceCheckWithAccountNoAndChannelId(activity, getFaceControlJson(data), new IFaceCheck() {
            @Override
            public void update(FaceCheckResult result, String msg) {
                LogUtils.d("PaySdkFaceVerifyManager", "update：" + result + "::" + msg);
                // SUCCESS passes msg to faceVerifySuccess, CANCEL becomes faceVerifyAbort, FAILURE
                // and NEEDLOGON both show the error dialog, and any other result calls nothing on
                // the listener.
                switch (result) {
                    // 成功
                    case SUCCESS:
                        faceVerifyListener.faceVerifySuccess(msg);
                        break;
                    // 刷脸界面取消了
                    case CANCEL:
                        faceVerifyListener.faceVerifyAbort();
                        break;
                    // 刷脸失败
                    case FAILURE:
                    case NEEDLOGON:
                        showErrorToast(activity, msg, faceVerifyListener);
                        break;
                    default:
                        break;
                }
            }
            //version/channelId
        }, SourceConfig.SourceType.SDK_ANDROID, PaySwitchUtil.getVersionName(), PaySwitchUtil.getChannelID());
    }

    /**
     * Shows a dialog that cannot be cancelled and has one button; faceVerifyFailed runs only when
     * that button is tapped, not when the SDK reports the failure.
     */
    private void showErrorToast(FragmentActivity activity, String msg, FaceVerifyListener faceVerifyListener) {
        LogUtils.i("PaySdkFaceVerifyManager", "-------showErrorToast-------" + msg);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundle, "确定");
        // A null or empty msg gives the plain failure text; otherwise msg is appended in
        // parentheses.
        CustomDialog.setContent(bundle, TextUtils.isEmpty(msg) ? "刷脸验证失败" : "刷脸验证失败(" + msg + ")");
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.dismissDialog();
                faceVerifyListener.faceVerifyFailed();
            }
        });
        CustomDialog.show(activity.getSupportFragmentManager(), bundle);
    }

    public void showFaceVerifyDialog(final FragmentActivity activity, ValidateFaceElement data, FaceVerifyListener faceVerifyListener) {
        // Shorthand form: the empty left text falls back to the default label, and the consent
        // dialog is always shown.
        showFaceVerifyDialog(activity, "", data, faceVerifyListener, true);
    }

    /**
     * 显示刷脸对话框
     *
     * @param activity        FragmentActivity
     * @param leftBtnText     左边按钮文案
     * @param data            参数
     * @param faceVerifyListener
     * @param isShow          是否需要展示dialog
     */
    public void showFaceVerifyDialog(final FragmentActivity activity, String leftBtnText, final ValidateFaceElement data,
                                     final FaceVerifyListener faceVerifyListener, boolean isShow) {
        // With isShow false, the consent dialog is skipped and the SDK starts immediately.
        if (isShow) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(leftBtnText)) {
                CustomDialog.setLeftBtnTxt(bundle, leftBtnText);
            } else {
                CustomDialog.setLeftBtnTxt(bundle, "其他支付方式");
            }
            CustomDialog.setLeftBtnColor(bundle, R.color.paysdk_kernel_color_333333);
            CustomDialog.setRightBtnTxt(bundle, "开始验证");
            // Inflated with a null parent, so the layout root's own layout parameters are not
            // resolved against any container here.
            View customView = activity.getLayoutInflater().inflate(R.layout.paysdk_dialog_face_authority, null);
            CustomDialog.setDialogBackground(bundle, R.drawable.paysdk_bg_buttongray_normal);
            CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(getDialogClickMap(false));
                    // Left button reports abort to the caller, then closes the consent dialog.
                    faceVerifyListener.faceVerifyAbort();
                    CustomDialog.dismissDialog();
                }
            });
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(getDialogClickMap(true));
                    // The SDK is launched before the consent dialog is dismissed; its result comes
                    // later through the IFaceCheck callback.
                    toFaceVerify(activity, data, faceVerifyListener);
                    CustomDialog.dismissDialog();
                }
            });
            CustomDialog.setContentLayoutView(customView);
            // The dialog cannot be cancelled, so the user must choose one of the two buttons.
            bundle.putBoolean("isCancelable", false);
            CustomDialog.show(activity.getSupportFragmentManager(), bundle);
        } else {
            toFaceVerify(activity, data, faceVerifyListener);
        }
    }

    /**
     * 刷脸对话框埋点
     *
     * @param isSuccess
     * @return
     */
    private Map<String, String> getDialogClickMap(boolean isSuccess) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR01010100310009000A");
        map.put("modid", "div20200212100323657");
        // True marks the start-verification button, false the left button.
        if (isSuccess) {
            map.put("eleid", "pit20200212100355803");
        } else {
            map.put("eleid", "pit20200212100428507");
        }
        return map;
    }

    /**
     * 显示刷脸中间页
     *
     * @param transManager FragmentManager
     * @param bundle       参数
     */
    public void showFaceVerifyLoadingFragment(FragmentManager transManager, Bundle bundle, final FaceVerifyListener faceVerifyListener) {
        // A null bundle is replaced, and isCancelable defaults to false only when the caller left
        // it unset, so an explicit value is kept.
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!bundle.containsKey("isCancelable")) {
            bundle.putBoolean("isCancelable", false);
        }
        // 刷脸中间页已存在时只重新开始动画
        if (PaySdkKernelFaceVerifyLoadingDialog.getInstance() != null) {
            // Reusing the page keeps the close listener from the first show; the
            // faceVerifyListener passed in this call is not registered.
            PaySdkKernelFaceVerifyLoadingDialog.getInstance().reLoading();
        } else {
            // The listener is registered before show, so cancel is wired as soon as the page
            // appears; cancel is reported as faceVerifyAbort.
            PaySdkKernelFaceVerifyLoadingDialog.setmFaceVerifyFailedListener(new PaySdkKernelFaceVerifyLoadingDialog.PaySdkKernelFaceVerifyLoadingCloseListener() {
                @Override
                public void onFaceVerifyLoadingCloseCallBack() {
                    // 取消刷脸
                    faceVerifyListener.faceVerifyAbort();
                }
            });
            PaySdkKernelFaceVerifyLoadingDialog.show(transManager, bundle);
        }
    }

    /**
     * 关闭弹框
     */
    public void clearFaceVerifyLoadingFragment() {
        // Does nothing when no loading page is stored.
        if (PaySdkKernelFaceVerifyLoadingDialog.getInstance() != null) {
            PaySdkKernelFaceVerifyLoadingDialog.getInstance().dismissDialog();
        }
    }

    /**
     * 显示刷脸失败弹窗
     *
     * @param transManager FragmentManager
     * @param bundle       参数
     */
    public void toFaceVerifyFailedFragment(FragmentManager transManager, Bundle bundle, final FaceVerifyListener faceVerifyListener) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!bundle.containsKey("isCancelable")) {
            bundle.putBoolean("isCancelable", false);
        }
        // Unlike the loading page, this always shows a new dialog, and show removes any existing
        // one; the listener is replaced on every call. Close maps to faceVerifyAbort and retry to
        // faceVerifyRetry.
        PaySdkKernelFaceVerifyFailedDialog.setmFaceVerifyFailedListener(new PaySdkKernelFaceVerifyFailedDialog.PaySdkKernelFaceVerifyFailedListener() {
            @Override
            public void onFaceVerifyFailedCloseCallBack() {
                // 取消刷脸
                faceVerifyListener.faceVerifyAbort();
            }

            @Override
            public void onFaceVerifyFailedRetryCallBack() {
                //重新刷脸
                faceVerifyListener.faceVerifyRetry();
            }
        });
        PaySdkKernelFaceVerifyFailedDialog.show(transManager, bundle);
    }

    /**
     * 刷脸接口回调
     */
    public interface FaceVerifyListener {
        // 刷脸成功
        void faceVerifySuccess(String msg);
        // 重新刷脸
        void faceVerifyRetry();
        // 取消刷脸
        void faceVerifyAbort();
        // 刷脸失败
        void faceVerifyFailed();
    }
}
