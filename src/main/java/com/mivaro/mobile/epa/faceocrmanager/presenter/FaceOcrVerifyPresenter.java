/*
 * Requests authorization parameters for face verification, ID card OCR and bank card OCR from the
 * gateway, and fetches a verified face photo by order number. Each method shows the shared
 * progress dialog, builds a JSON body, encrypts it with a fresh random pass, and queues a POST
 * through the shared Volley controller, then returns at once. The response listener decrypts with
 * the same pass and treats response code 0000 as success. Other codes and network errors are sent
 * to the callback's fail and to a statistics log. The three init methods dismiss the dialog only
 * on failure paths, leaving it shown after success.
 */
package com.mivaro.mobile.epa.faceocrmanager.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.epa.encryptmanager.proxy.SNFEncryptProxy;
import com.mivaro.mobile.epa.NetworkKits.net.NetworkBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.epa.NetworkKits.net.VolleyRequestController;
import com.mivaro.mobile.epa.NetworkKits.net.basic.EpaEncrypt;
import com.mivaro.mobile.epa.NetworkKits.net.basic.NetworkBean;
import com.mivaro.mobile.epa.NetworkKits.net.basic.SingleDecryptNetworkBean;
import com.mivaro.mobile.epa.NetworkKits.net.toolbox.NetEncryptDataUtil;
import com.mivaro.mobile.epa.faceocrmanager.common.FaceConstantSet;
import com.mivaro.mobile.epa.faceocrmanager.common.IFaceOcrInitCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IFaceVerifyCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IFinishListener;
import com.mivaro.mobile.epa.faceocrmanager.model.FaceOcrInitBean;
import com.mivaro.mobile.epa.faceocrmanager.model.FacePhotoBean;
import com.mivaro.mobile.epa.faceocrmanager.net.FaceOcrNetworkBeanRequest;
import com.mivaro.mobile.epa.faceocrmanager.util.SnStatisticUtils;
import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
* 获取faceId,人脸核身sdk授权信息请求
*/
public class FaceOcrVerifyPresenter {
    /*
* 日志标签
*/
    private static final String PAYSUCCESS_TAG = "FaceOcrVerifyPresenter";

    /**
     * 获取人脸sdk授权信息
     */
    public void sendInitFaceSdkRequest(Context context, final String orderNo, final String payType, final IFaceOcrInitCallBack callBack) {

        // The context must be an Activity; otherwise this cast throws ClassCastException before
        // any request is made.
        ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
        // The endpoint path is appended to the FTIS2 basic server base URL taken from the
        // environment config.
        String url = Environment_Config.getInstance().getFTIS2Url(true,
                Environment_Config.FTIS2ServerName.basic)
                + "fviss/getFaceSdkAuthenticateParameter";

        // Example: orderNo A1 and payType 05 give a body with bizType 05, sourceNo A1 and the
        // app's package name. Key order follows the HashMap.
        Map<String, String> map = new HashMap<>();
        map.put("bizType", payType);
        map.put("sourceNo", orderNo);
        map.put("packageName", context.getPackageName());
        JSONObject params = new JSONObject(map);

        // Kept final so the listener can decrypt the reply with the same pass. Each request draws
        // its own pass.
        final String pass = EpaEncrypt.createRandomPass();
        // The encrypt type is read here, again for the request header, and again when decrypting
        // the reply.
        String reqData = NetEncryptDataUtil.packageSingleEncryptGatewayData(pass, params.toString(), SNFEncryptProxy.getEncryptType());

        NetworkBeanRequest request = new FaceOcrNetworkBeanRequest(Request.Method.POST, url, reqData, new Response.Listener<NetworkBean>() {
            @Override
            public void onResponse(NetworkBean bean) {

                // A null callback or reply returns silently and leaves the progress dialog
                // showing.
                if (callBack == null || bean == null) {
                    return;
                }

                /*解密结果*/
                SingleDecryptNetworkBean decryptNetworkBean = new SingleDecryptNetworkBean(bean.result, pass, SNFEncryptProxy.getEncryptType());

                // Only the exact string 0000 counts as success; a null or different code takes the
                // failure branch.
                if (FaceConstantSet.COMM_SUCCESS_CODE.equals(decryptNetworkBean.getResponseCode())) {
                    LogUtils.d(PAYSUCCESS_TAG, "success 初始化腾讯核身sdk");
                    // Missing keys in the result leave the bean's fields null, and the dialog is
                    // not dismissed on this path.
                    FaceOcrInitBean orderInfo = new FaceOcrInitBean(decryptNetworkBean.getResult());

                    callBack.success(orderInfo);
                } else {
                    // Dismissed before fail runs, so the callback sees the dialog already closed.
                    ProgressViewDialog.getInstance().dismissProgressDialog();
                    LogUtils.d(PAYSUCCESS_TAG, "fail code = " + decryptNetworkBean.getResponseCode() +
                            "msg = " + decryptNetworkBean.getResponseMsg());
                    // Here the callback runs before the statistics log, while the ID card and bank
                    // card methods log first.
                    callBack.fail(decryptNetworkBean.getResponseCode(), decryptNetworkBean.getResponseMsg());

                    /*统计日志*/
                    SnStatisticUtils.log(PAYSUCCESS_TAG, "fviss/getFaceSdkAuthenticateParameter", decryptNetworkBean.getResponseCode(), decryptNetworkBean.getResponseMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Dismissed before the null check, so the dialog closes even when no callback was
                // given.
                ProgressViewDialog.getInstance().dismissProgressDialog();
                if (callBack == null) {
                    return;
                }
                LogUtils.d(PAYSUCCESS_TAG, "fail VolleyError");
                // Network errors pass an empty code. The message comes from VolleyErrorHelper, and
                // the same message goes to the statistics log.
                callBack.fail("", VolleyErrorHelper.getMessage(volleyError));

                /*统计日志*/
                SnStatisticUtils.log(PAYSUCCESS_TAG, "fviss/getFaceSdkAuthenticateParameter", "", VolleyErrorHelper.getMessage(volleyError));
            }
        });
        // Queued on the shared controller; results arrive later through the two listeners.
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    /**
     * 获取身份证ocr授权
     */
    public void sendInitIdOcrSdkRequest(Context context, final String orderNo, final String payType, final IFaceOcrInitCallBack callBack) {
        // Same flow as the face request, but against the ID card endpoint, and the context must
        // again be an Activity.
        ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
        String url = Environment_Config.getInstance().getFTIS2Url(true,
                Environment_Config.FTIS2ServerName.basic) + "fviss/getIdCardSdkAuthenticateParameter";

        Map<String, String> map = new HashMap<>();
        map.put("bizType", payType);
        map.put("sourceNo", orderNo);
        map.put("packageName", context.getPackageName());
        JSONObject params = new JSONObject(map);

        final String pass = EpaEncrypt.createRandomPass();
        String reqData = NetEncryptDataUtil.packageSingleEncryptGatewayData(pass, params.toString(), SNFEncryptProxy.getEncryptType());

        NetworkBeanRequest request = new FaceOcrNetworkBeanRequest(Request.Method.POST, url, reqData, new Response.Listener<NetworkBean>() {
            @Override
            public void onResponse(NetworkBean bean) {

                // With no callback, the listener returns before decrypting and the dialog stays
                // up.
                if (callBack == null) {
                    return;
                }

                /*解密结果*/
                SingleDecryptNetworkBean decryptNetworkBean = new SingleDecryptNetworkBean(bean.result, pass, SNFEncryptProxy.getEncryptType());

                // Same success rule, only 0000. The parsed result is handed over with the dialog
                // still showing.
                if (FaceConstantSet.COMM_SUCCESS_CODE.equals(decryptNetworkBean.getResponseCode())) {
                    LogUtils.d(PAYSUCCESS_TAG, "success 初始化身份证ocr");
                    FaceOcrInitBean orderInfo = new FaceOcrInitBean(decryptNetworkBean.getResult());
                    callBack.success(orderInfo);

                } else {
                    ProgressViewDialog.getInstance().dismissProgressDialog();
                    LogUtils.d(PAYSUCCESS_TAG, "fail code = " + decryptNetworkBean.getResponseCode() +
                            "msg = " + decryptNetworkBean.getResponseMsg());

                    /*统计日志*/
                    SnStatisticUtils.log(PAYSUCCESS_TAG, "fviss/getIdCardSdkAuthenticateParameter", decryptNetworkBean.getResponseCode(), decryptNetworkBean.getResponseMsg());

                    // This method logs statistics before calling fail.
                    callBack.fail(decryptNetworkBean.getResponseCode(), decryptNetworkBean.getResponseMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On network errors, the log and statistics come first. The dialog is then
                // dismissed whether or not a callback exists.
                LogUtils.d(PAYSUCCESS_TAG, "fail VolleyError");
                /*统计日志*/
                SnStatisticUtils.log(PAYSUCCESS_TAG, "fviss/getIdCardSdkAuthenticateParameter", "", VolleyErrorHelper.getMessage(volleyError));

                ProgressViewDialog.getInstance().dismissProgressDialog();
                if (callBack == null) {
                    return;
                }
                // An empty code marks a network-level failure rather than a server response code.
                callBack.fail("", VolleyErrorHelper.getMessage(volleyError));
            }
        });
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }


    /**
     * 获取银行卡ocr授权
     */
    public void sendInitBankOcrSdkRequest(Context context, final IFaceOcrInitCallBack callBack) {
        // Unlike the other init requests, the body carries only the package name, with no order
        // number or business type.
        ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
        String url = Environment_Config.getInstance().getFTIS2Url(true,
                Environment_Config.FTIS2ServerName.basic) + "fviss/getBankCardSdkAuthenticateParameter";

        Map<String, String> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        JSONObject params = new JSONObject(map);

        final String pass = EpaEncrypt.createRandomPass();
        String reqData = NetEncryptDataUtil.packageSingleEncryptGatewayData(pass, params.toString(), SNFEncryptProxy.getEncryptType());

        NetworkBeanRequest request = new FaceOcrNetworkBeanRequest(Request.Method.POST, url, reqData, new Response.Listener<NetworkBean>() {
            @Override
            public void onResponse(NetworkBean bean) {
                if (callBack == null) {
                    return;
                }

                /*解密结果*/
                SingleDecryptNetworkBean decryptNetworkBean = new SingleDecryptNetworkBean(bean.result, pass, SNFEncryptProxy.getEncryptType());

                // Success needs code 0000. The result is parsed into the same FaceOcrInitBean that
                // the other init requests use.
                if (FaceConstantSet.COMM_SUCCESS_CODE.equals(decryptNetworkBean.getResponseCode())) {
                    LogUtils.i(PAYSUCCESS_TAG, "success 初始化银行卡ocr");
                    FaceOcrInitBean orderInfo = new FaceOcrInitBean(decryptNetworkBean.getResult());

                    callBack.success(orderInfo);

                } else {
                    // The dialog is closed only on this failure path and in the error listener.
                    ProgressViewDialog.getInstance().dismissProgressDialog();
                    LogUtils.d(PAYSUCCESS_TAG, "fail code = " + decryptNetworkBean.getResponseCode() +
                            "msg = " + decryptNetworkBean.getResponseMsg());

                    /*统计日志*/
                    SnStatisticUtils.log(PAYSUCCESS_TAG, "fviss/getBankCardSdkAuthenticateParameter", decryptNetworkBean.getResponseCode(), decryptNetworkBean.getResponseMsg());

                    callBack.fail(decryptNetworkBean.getResponseCode(), decryptNetworkBean.getResponseMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d(PAYSUCCESS_TAG, "fail VolleyError");
                /*统计日志*/
                SnStatisticUtils.log(PAYSUCCESS_TAG, "fviss/getBankCardSdkAuthenticateParameter", "", VolleyErrorHelper.getMessage(volleyError));

                // Dismissed even if callBack is null.
                ProgressViewDialog.getInstance().dismissProgressDialog();
                if (callBack == null) {
                    return;
                }
                callBack.fail("", VolleyErrorHelper.getMessage(volleyError));
            }
        });
        // The method returns right after queueing, so no result is available when it returns.
        VolleyRequestController.getInstance().addToRequestQueue(request);

    }

    /*
   *  根据订单查询人脸核身照片
   */
    public void getFaceVerifyPhotoRequest(Context context, final String orderNo, final IFaceVerifyCallBack callBack, final IFinishListener finishListener) {

        // Context may be null here, which skips showing the dialog. The later dismiss calls run
        // regardless.
        if (context != null) {
            ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
        }

        String url = Environment_Config.getInstance().getFTIS2Url(true,
                Environment_Config.FTIS2ServerName.basic)
                + "fviss/getLivePhotoByOrderNo";

        Map<String, String> map = new HashMap<>();
        // The body holds only the order number; for example, orderNo A1 gives a single key orderNo
        // with value A1.
        map.put("orderNo", orderNo);

        JSONObject params = new JSONObject(map);

        final String pass = EpaEncrypt.createRandomPass();
        String reqData = NetEncryptDataUtil.packageSingleEncryptGatewayData(pass, params.toString(), SNFEncryptProxy.getEncryptType());

        NetworkBeanRequest request = new FaceOcrNetworkBeanRequest(Request.Method.POST, url, reqData, new Response.Listener<NetworkBean>() {
            @Override
            public void onResponse(NetworkBean bean) {
                // Dismissal and finishListener run before the callback null check. Both therefore
                // happen even without a callback, and finish always comes before confirm or fail.
                ProgressViewDialog.getInstance().dismissProgressDialog();

                if (finishListener != null) {
                    finishListener.finish();
                }

                if (callBack == null) {
                    return;
                }

                /*解密结果*/
                SingleDecryptNetworkBean decryptNetworkBean = new SingleDecryptNetworkBean(bean.result, pass, SNFEncryptProxy.getEncryptType());

                // Parsed before the code check, so a failed reply still yields a bean, whose photo
                // is null if the key is absent.
                FacePhotoBean photoBean = new FacePhotoBean(decryptNetworkBean.getResult());
                // Success needs both code 0000 and a non-empty photo. A 0000 reply with an empty
                // photo goes to fail with code 0000.
                if (FaceConstantSet.COMM_SUCCESS_CODE.equals(decryptNetworkBean.getResponseCode()) && !TextUtils.isEmpty(photoBean.getPhoto())) {
                    LogUtils.d(PAYSUCCESS_TAG, "success 获取人脸核身照片");

                    // Decoded with Base64.DEFAULT; malformed input throws
                    // IllegalArgumentException, which this listener does not catch.
                    byte[] photoByte = Base64.decode(photoBean.getPhoto(), Base64.DEFAULT);
                    callBack.confirm(photoByte);

                } else {
                    LogUtils.d(PAYSUCCESS_TAG, "fail code = " + decryptNetworkBean.getResponseCode() +
                            ", msg = " + decryptNetworkBean.getResponseMsg());

                    /*统计日志*/
                    SnStatisticUtils.log(PAYSUCCESS_TAG, "fviss/getLivePhotoByOrderNo", decryptNetworkBean.getResponseCode(), decryptNetworkBean.getResponseMsg());

                    // fail receives the server code as it came, including 0000 when the photo was
                    // empty.
                    callBack.fail(decryptNetworkBean.getResponseCode(), decryptNetworkBean.getResponseMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d(PAYSUCCESS_TAG, "fail VolleyError");

                /*统计日志*/
                SnStatisticUtils.log(PAYSUCCESS_TAG, "fviss/getLivePhotoByOrderNo", "", VolleyErrorHelper.getMessage(volleyError));

                // Dismissal and finishListener run before the callback null check, matching the
                // success path.
                ProgressViewDialog.getInstance().dismissProgressDialog();
                if (finishListener != null) {
                    finishListener.finish();
                }
                if (callBack == null) {
                    return;
                }
                // An empty code again signals a network-level error.
                callBack.fail("", VolleyErrorHelper.getMessage(volleyError));
            }
        });
        // Returns immediately; finishListener and the callback fire later from the listeners.
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }
}
