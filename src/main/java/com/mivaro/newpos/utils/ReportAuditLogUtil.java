/*
 * Sends one audit log record per call. The source system and device id come from ParamUtil and
 * Common, and the caller supplies the message type and a single value. The request runs through
 * OkHttpManager, and both callbacks only call the StringCallBack defaults, so the caller gets no
 * result back.
 */
package com.mivaro.newpos.utils;

import android.content.Context;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.processor.AuditLogReq;

import okhttp3.Call;
import okhttp3.Response;

public class ReportAuditLogUtil {

    public static void reportAuditLog(final Context context, String operateType, String operateValue1){
        AuditLogReq req = new AuditLogReq();
        req.setSourceSystem(ParamUtil.getSystemSource(context));
        req.setOperateDeviceId(Common.getDeviceId(context));
        req.setMsgType(operateType);
        req.setOperateValue1(operateValue1);
        OkHttpManager.getInstance().httpCall(req, new StringCallBack(context) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
            }

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
            }
        });
    }

}
