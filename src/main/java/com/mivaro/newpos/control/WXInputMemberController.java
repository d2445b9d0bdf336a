/*
 * Drives the WeChat code-based member sign-in. createSunCodeURL asks the server for a code URL for
 * this store and device, and queryScanLoginMember checks whether a member has signed in through
 * that code. Both reply through small listener interfaces: success with the response data, failure
 * with a message, and for the status query a separate expiry case. The base-call environment
 * decides which business code is sent.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultSNMP;
import com.mivaro.newpos.entity.CreateWXSunCodeURLData;
import com.mivaro.newpos.entity.QueryScanLoginMemberData;
import com.mivaro.newpos.processor.CreateWXSunCodeURLRequest;
import com.mivaro.newpos.processor.QueryScanLoginMemberRequest;
import com.mivaro.newpos.utils.ParamUtil;

import okhttp3.Call;
import okhttp3.Response;

public class WXInputMemberController {
    /**
     * description：生成二维码
     */
    public void createSunCodeURL(final BaseActivity context, final OnCreateSunCodeURLCallBack onCreateSunCodeURLCallBack) {
        // A null activity returns without calling the listener, so the caller gets no success or
        // failure callback.
        if (context == null) {
            return;
        }
        context.displayLoading("");
        CreateWXSunCodeURLRequest request = new CreateWXSunCodeURLRequest();
        request.setDeviceToken(Common.getDeviceId(context));
        request.setBizCode(getBizCode());
        request.setStoreCode(ParamUtil.getStoreCode(context));
        request.setBusinessTpye("2");
        request.setCreateSource(ParamUtil.getSystemSource(context));
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultSNMP<CreateWXSunCodeURLData>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                context.cancelLoading();
                if (onCreateSunCodeURLCallBack != null) {
                    onCreateSunCodeURLCallBack.onQueryFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultSNMP<CreateWXSunCodeURLData> baseResultSNMP, Call call, Response response) {
                super.onSuccess(baseResultSNMP, call, response);
                context.cancelLoading();
                // Success needs both flag "1" and non-null data; a "1" reply without data is
                // reported as a failure with the server message or "系统异常".
                if (baseResultSNMP != null && "1".equals(baseResultSNMP.getFlag()) && baseResultSNMP.data != null) {
                    //请求成功
                    if (onCreateSunCodeURLCallBack != null) {
                        onCreateSunCodeURLCallBack.onQuerySuccess(baseResultSNMP.data);
                    }
                } else {
                    String errorStr = "系统异常";
                    if (baseResultSNMP != null && !TextUtils.isEmpty(baseResultSNMP.getErrorMsg())) {
                        errorStr = baseResultSNMP.getErrorMsg();
                    }
                    if (onCreateSunCodeURLCallBack != null) {
                        onCreateSunCodeURLCallBack.onQueryFail(errorStr);
                    }
                }
            }
        });

    }

    /**
     * Chooses the business code from Common.ENV: "PRE" gives "1404", and any other value, null
     * included, gives "153".
     */
    public String getBizCode() {
        String bizCode;
        if (TextUtils.equals(Common.ENV, "PRE")) {
            bizCode = "1404";
        } else {
            bizCode = "153";
        }
        return bizCode;
    }

    /**
     * description：查询扫码登录会员的结果
     *
     * @param onQueryScanLoginResultCallBack
     * @param queryScanLoginMemberRequest
     */
    public void queryScanLoginMember(final BaseActivity context, final OnQueryScanLoginMemberCallBack onQueryScanLoginResultCallBack, QueryScanLoginMemberRequest queryScanLoginMemberRequest) {
        // Without a listener there is nowhere to report to, so no request is sent. Unlike code
        // creation, no loading indicator is shown.
        if (onQueryScanLoginResultCallBack == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(queryScanLoginMemberRequest, new JsonCallBack<BaseResultSNMP<QueryScanLoginMemberData>>(context) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (onQueryScanLoginResultCallBack != null) {
                    onQueryScanLoginResultCallBack.onQueryScanLoginMemberFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultSNMP<QueryScanLoginMemberData> baseResultSNMP, Call call, Response response) {
                super.onSuccess(baseResultSNMP, call, response);
                // Flag "1" counts as success even when data is null, and the data is passed on as
                // it is.
                if (baseResultSNMP != null && "1".equals(baseResultSNMP.getFlag())) {
                    //请求成功
                    if (onQueryScanLoginResultCallBack != null) {
                        onQueryScanLoginResultCallBack.onQueryScanLoginMemberSuccess(baseResultSNMP.data);
                    }
                } else if (baseResultSNMP != null && "0".equals(baseResultSNMP.getFlag()) && "qrcode-1002".equals(baseResultSNMP.getErrorCode())) {
                    //此二维码过期
                    if (onQueryScanLoginResultCallBack != null) {
                        onQueryScanLoginResultCallBack.onQuerySunCodeExpired();
                    }
                } else {
                    String errorStr = "系统异常";
                    if (baseResultSNMP != null && !TextUtils.isEmpty(baseResultSNMP.getErrorMsg())) {
                        errorStr = baseResultSNMP.getErrorMsg();
                    }
                    if (onQueryScanLoginResultCallBack != null) {
                        onQueryScanLoginResultCallBack.onQueryScanLoginMemberFail(errorStr);
                    }
                }

            }
        });

    }

    public interface OnCreateSunCodeURLCallBack {
        void onQuerySuccess(CreateWXSunCodeURLData createWXSunCodeURLData);

        void onQueryFail(String errorMsg);
    }

    /**
     * Exactly one of these three methods is called for each completed query.
     */
    public interface OnQueryScanLoginMemberCallBack {
        void onQueryScanLoginMemberSuccess(QueryScanLoginMemberData queryScanLoginMemberData);

        void onQueryScanLoginMemberFail(String errorMsg);

        void onQuerySunCodeExpired();
    }
}
