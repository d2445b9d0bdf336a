/*
 * Drives the ID-card step of the check: toOss uploads the front and back card images, and
 * sendAuthRequest posts an encrypted authentication request naming the uploaded objects. The
 * request is encrypted with a fresh random password, and the reply is decoded with that password
 * through FVISSCheckBean. Results go to FaceCheckUtil.instance.iLivenessCheck. Both the upload and
 * the request offer a give-up or retry dialog on failure, and a retry re-runs the same method with
 * the same arguments. The class holds no fields; getBytesByBitmap turns each card image into bytes
 * for the upload.
 */
package com.mivaro.mobile.epa.facecheck.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.mivaro.mobile.epa.faceocrmanager.model.IdCardVerifyCallBackBean;
import com.mivaro.mobile.epa.kits.EpaKitsApplication;
import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.kits.view.CustomAlertDialog;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;
import com.mivaro.mobile.epa.oss.OSSUtils;
import com.mivaro.mobile.epaencryption.RSAEncrypt;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description: 身份证正反面上传与鉴权
 */
public class IDCheckPresenter {

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory and returns the bytes; a null bitmap
     * throws NullPointerException.
     */
    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * 人证鉴权
     */
    public void sendAuthRequest(final Context context, final Map<String, String> objectIds, final Map<String, String> params, final String requestCode) {
        String url = Environment_Config.getInstance().getFTIS2Url(true, Environment_Config.FTIS2ServerName.basic) + requestCode;
        // The object ids are read under frontObjectId and backObjectId, the same key names toOss
        // uses for the two images, and written into the caller's params map.
        params.put("frontObjectId", objectIds.get("frontObjectId"));
        params.put("backObjectId", objectIds.get("backObjectId"));
        // The payload sent is the caller's params plus the two object ids, serialised as one JSON
        // object.
        JSONObject jsonObject = new JSONObject(params);
        //加密
        Map<String, String> requestParams = new HashMap<>();
        // Selects the production or non-production FTIS public key for encrypting the random
        // password.
        boolean isPrd = Environment_Config.mNetType.equals(Environment_Config.NetType.PRD);
        // Made fresh on each call and captured by the listener, so a retry encrypts and decrypts
        // with a new password.
        final String randomPass = EpaEncrypt.createRandomPass();
        // Encryption errors are swallowed here, and the request is still sent with whichever of
        // rpd and data were set.
        try {
            requestParams.put("rpd", RSAEncrypt.encryptByFTISPublicKey(randomPass, isPrd));
            requestParams.put("data", URLEncoder.encode(EpaEncrypt.encrypt(randomPass, jsonObject.toString()), "UTF-8"));
        } catch (Exception e) {

        }

        // The POST body is requestParams turned into a string by
        // FaceCheckRequestUtil.paramstoString.
        NetworkBeanRequest request = new NetworkBeanRequest(Request.Method.POST, url, FaceCheckRequestUtil.paramstoString(requestParams), new Response.Listener<NetworkBean>() {

            @Override
            public void onResponse(NetworkBean response) {

                // If the screen is gone, the reply is ignored, leaving the progress dialog and the
                // liveness callback untouched.
                if (ActivityLifeCycleUtil.isActivityDestory(context))
                    return;
                ProgressViewDialog.getInstance().dismissProgressDialog();
                FVISSCheckBean bean = new FVISSCheckBean(randomPass, response.getResult());
                // Reply code "5015" is reported as NEEDLOGON with no data.
                if ("5015".equals(bean.getResponseCode())) {
                    FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.NEEDLOGON, "");
                } else if ("0000".equals(bean.getResponseCode())) {//成功
                    // Success requires both code "0000" and a non-empty token; a missing token
                    // shows a toast and reports FAILURE with "0000".
                    if (!TextUtils.isEmpty(bean.token)) {
                        FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.SUCCESS, bean.token);
                    } else {
                        Toast.makeText(EpaKitsApplication.getInstance(), "token 缺失", Toast.LENGTH_SHORT).show();
                        FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.FAILURE, bean.getResponseCode());
                    }
                } else {
                    // All other codes, including an empty code from an undecodable reply, are
                    // reported as FAILURE with the code as data.
                    FaceCheckUtil.instance.iLivenessCheck.update(FaceCheckResult.FAILURE, bean.getResponseCode());
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (ActivityLifeCycleUtil.isActivityDestory(context))
                    return;
                // The context is cast to Activity to reach its fragment manager, so callers must
                // pass an Activity.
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
                                // The retry reuses the same objectIds and params, so the ids are
                                // written into params again and the payload is encrypted anew.
                                sendAuthRequest(context, objectIds, params, requestCode);
                            }
                        }, false);
                // Dismissing here hides the spinner behind the choice dialog; the retry button
                // shows it again.
                ProgressViewDialog.getInstance().dismissProgressDialog();
            }

        });

        // Request headers are set before queueing because the queue may start sending at once.
        FaceCheckRequestUtil.addRequestHeader(request);

        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    /**
     * 上传身份证正反面图片，失败时可重试
     */
    public void toOss(final Context context, final OSSUtils.IOSSSuccess success, final IdCardVerifyCallBackBean bean) {
        List<String> imageFileTypes = new ArrayList<>();
        // Two file-type entries, one for each card image.
        imageFileTypes.add(".png");
        imageFileTypes.add(".png");
        Map imageBytes = new HashMap<>();
        // Both card bitmaps are encoded right away, so upload time does not include image
        // encoding.
        byte[] bytesByBitmapOri = getBytesByBitmap(bean.getOriginalFrontImage());
        imageBytes.put("frontObjectId", bytesByBitmapOri);
        byte[] bytesByBitmapOriBack = getBytesByBitmap(bean.getOriginalBackImage());
        imageBytes.put("backObjectId", bytesByBitmapOriBack);
        // The success callback is handed to the uploader unchanged, and the final argument is
        // null.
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
                                // The retry passes the same bean, so both bitmaps are encoded
                                // again before re-uploading.
                                toOss(context, success, bean);
                            }
                        }, false);
                ProgressViewDialog.getInstance().dismissProgressDialog();
            }
        }, null);
    }
}
