/*
 * Drives the face step of a liveness check: toOss uploads the face image bytes and sendAuthRequest
 * posts an encrypted authentication request. The request is encrypted with a fresh random
 * password, and the reply is decoded with that same password through FVISSCheckBean. Every outcome
 * is reported to FaceCheckUtil.instance.iLivenessCheck. On a network error or failed upload, a
 * two-button dialog either reports CANCEL or shows the progress dialog and calls the same method
 * again with the same arguments. The class holds no fields of its own.
 */
package com.mivaro.mobile.epa.facecheck.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.NetworkKits.net.NetworkBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.epa.NetworkKits.net.VolleyRequestController;
import com.mivaro.mobile.epa.NetworkKits.net.basic.EpaEncrypt;
import com.mivaro.mobile.epa.NetworkKits.net.basic.NetworkBean;
import com.mivaro.mobile.epa.facecheck.FaceCheckResult;
import com.mivaro.mobile.epa.facecheck.FaceCheckUtil;
import com.mivaro.mobile.epa.facecheck.bean.FVISSCheckBean;
import com.mivaro.mobile.epa.facecheck.util.FaceCheckRequestUtil;
import com.mivaro.mobile.epa.kits.EpaKitsApplication;
import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.kits.view.CustomAlertDialog;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;
import com.mivaro.mobile.epa.oss.OSSUtils;
import com.mivaro.mobile.epaencryption.RSAEncrypt;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FaceCheckPresenter {

    /**
     * 人脸鉴权
     */
    public void sendAuthRequest(final Context context, final String bestFace, final Map<String, String> params, final String requestCode) {
        // The endpoint is the FTIS2 base URL with requestCode appended as the last path part.
        String url = Environment_Config.getInstance().getFTIS2Url(true, Environment_Config.FTIS2ServerName.basic) + requestCode;
        // This writes into the caller's map, so a retry puts the same bestFace back under the same
        // key.
        params.put("bestFace", bestFace);
        JSONObject jsonObject = new JSONObject(params);
        Map<String, String> requestParams = new HashMap<>();
        // Chooses which FTIS public key encrypts the random password, production or not.
        boolean isPrd = Environment_Config.mNetType.equals(Environment_Config.NetType.PRD);

        // A new password is made for each call, including each retry, and the response listener
        // captures it to decrypt that call's reply.
        final String randomPass = EpaEncrypt.createRandomPass();
        // If either encryption step throws, the exception is swallowed and the request is still
        // built with whatever entries were added.
        try {
            requestParams.put("rpd", RSAEncrypt.encryptByFTISPublicKey(randomPass, isPrd));
            // The JSON payload is symmetrically encrypted with the random password, then
            // URL-encoded as UTF-8, while rpd carries that password RSA-encrypted.
            requestParams.put("data", URLEncoder.encode(EpaEncrypt.encrypt(randomPass, jsonObject.toString()), "UTF-8"));
        } catch (Exception e) {

        }

        NetworkBeanRequest request = new NetworkBeanRequest(Request.Method.POST, url, FaceCheckRequestUtil.paramstoString(requestParams), new Response.Listener<NetworkBean>() {
            @Override
            public void onResponse(NetworkBean response) {

                // Once the screen is destroyed, the reply is dropped without dismissing the
                // progress dialog or reporting a result.
                if (ActivityLifeCycleUtil.isActivityDestory(context))
                    return;
                ProgressViewDialog.getInstance().dismissProgressDialog();
                FVISSCheckBean bean = new FVISSCheckBean(randomPass, response.getResult());
                // Code "5015" is routed to NEEDLOGON with empty data.
                if ("5015".equals(bean.getResponseCode())) {
                    FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.NEEDLOGON, "");
                } else if ("0000".equals(bean.getResponseCode())) {//成功
                    // A "0000" reply counts as success only with a non-empty token; otherwise a
                    // toast is shown and FAILURE is reported with "0000" as its data.
                    if (!TextUtils.isEmpty(bean.token)) {
                        FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.SUCCESS, bean.token);
                    } else {
                        Toast.makeText(EpaKitsApplication.getInstance(), "token 缺失", Toast.LENGTH_SHORT).show();
                        FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.FAILURE, bean.getResponseCode());
                    }
                } else {
                    // Any other code, including "" when the reply could not be parsed, is reported
                    // as FAILURE carrying that code.
                    FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.FAILURE, bean.getResponseCode());
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (ActivityLifeCycleUtil.isActivityDestory(context))
                    return;
                // The cast means context must be an Activity, or this line throws
                // ClassCastException.
                CustomAlertDialog.showNoTitleTwoBtn(((Activity) context).getFragmentManager(), VolleyErrorHelper.getMessage(error),
                        "放弃", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.CANCEL, "");
                            }
                        }, "再试一次", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
                                sendAuthRequest(context, bestFace, params, requestCode);
                            }
                        }, false);
                // The progress dialog is dismissed after the choice dialog is shown; the retry
                // button shows it again before re-sending.
                ProgressViewDialog.getInstance().dismissProgressDialog();
            }

        });

        // Headers are added before the request is queued, since queueing starts the send.
        FaceCheckRequestUtil.addRequestHeader(request);

        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    /**
     * 上传人脸图片，失败时可重试
     */
    public void toOss(final Context context, final OSSUtils.IOSSSuccess success, final byte[] bytes) {
        // One file type for one image entry, stored under the key imageBest.
        List<String> imageFileTypes = new ArrayList<>();
        imageFileTypes.add(".png");
        Map imageBytes = new HashMap<>();
        imageBytes.put("imageBest", bytes);
        // The success callback goes straight to the uploader; only failure is handled here, and
        // the last argument is passed as null.
        OSSUtils.getInstance().fvissOssUpload(imageFileTypes, imageBytes, success, new OSSUtils.IFail() {

            @Override
            public void fail(String descriptor) {
                if (ActivityLifeCycleUtil.isActivityDestory(context))
                    return;
                CustomAlertDialog.showNoTitleTwoBtn(((Activity) context).getFragmentManager(), "上传失败",
                        "放弃", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.CANCEL, "");
                            }
                        }, "再试一次", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
                                toOss(context, success, bytes);
                            }
                        }, false);
                ProgressViewDialog.getInstance().dismissProgressDialog();
            }
        }, null);
    }
}
