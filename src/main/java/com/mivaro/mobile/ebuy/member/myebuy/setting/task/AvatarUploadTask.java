/*
 * Uploads a new avatar image as a multipart request on a background thread and reports the outcome
 * through the Handler given to the constructor. upload starts the thread, doUpload picks the
 * endpoint, sends the file and checks the response code, and handleUploadResponse reads the JSON
 * body. The handler receives message 1701 only when the server confirms the upload, and 1702 on
 * every failure path, including exceptions.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import android.os.Handler;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.MultipartUploader;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 更换头像上传
 */
public class AvatarUploadTask {
    private Handler handler;

    public AvatarUploadTask(Handler handler) {
        this.handler = handler;
    }

    /**
     * 上传图片
     */
    public void upload(File uploadImage) {
        // The work runs off the calling thread, so the result comes back through the handler
        // rather than as a return value. ShadowThread only sets the thread's name before it is
        // started.
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.ebuy.member.myebuy.setting.c.k$1") {
            @Override
            public void run() {
                doUpload(uploadImage);
            }
        }, "\u200bcom.suning.mobile.ebuy.member.myebuy.setting.c.k").start();
    }

    private void doUpload(File uploadImage) {
        try {
            String urlStr;
            // When ENVIRONMENT equals sit, ignoring case, the path gets an msi-web prefix. Any
            // other value uses the plain api path.
            if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                urlStr = SuningUrl.MY_API_SUNING_COM + "msi-web/api/member/uploadCustHead.do";
            } else {
                urlStr = SuningUrl.MY_API_SUNING_COM + "api/member/uploadCustHead.do";
            }

            MultipartUploader uploader = new MultipartUploader(urlStr);
            uploader.addFile("uploadImage", uploadImage);
            HashMap<String, Object> map = uploader.execute();
            // The uploader's map must hold an Integer under rspCode and a String under jsonStr. A
            // missing key or a different type throws, and the catch then sends 1702.
            int rspCode = (Integer) map.get("rspCode");
            if (rspCode != 200) {
                handler.sendEmptyMessage(1702);
                return;
            }

            String jsonStr = (String) map.get("jsonStr");

            handleUploadResponse(jsonStr);
        } catch (Exception e) {
            SuningLog.e(this, e);
            handler.sendEmptyMessage(1702);
        }
    }

    /**
     * 处理上传返回结果
     */
    private void handleUploadResponse(String data) {
        String status = "";
        String error = "";
        try {
            JSONObject json = new JSONObject(data);
            if (json.has("status")) {
                status = json.optString("status");
            }
            if (json.has("code")) {
                error = json.optString("code");
            }
            // Both conditions must hold: status matches success ignoring case, and code equals
            // UPLOAD_CUSTHEAD_SUCCESS exactly.
            if ("success".equalsIgnoreCase(status) && "UPLOAD_CUSTHEAD_SUCCESS".equals(error)) {
                handler.sendEmptyMessage(1701);
            } else {
                // The server msg, if present, is only logged. The handler gets the same 1702
                // whatever the message says.
                error = "";
                if (json.has("msg")) {
                    error = json.getString("msg");
                }

                if (!TextUtils.isEmpty(error)) {
                    SuningLog.e(this, error);
                }
                handler.sendEmptyMessage(1702);
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
            handler.sendEmptyMessage(1702);
        }
    }
}
