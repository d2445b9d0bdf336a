/*
 * Sends the encrypted requests of the pay-password reset flow and routes each reply to the
 * NetDataListener the caller registered. Each send method builds a JSON map and encrypts it with
 * SdkEncrypt.symEncrypt; SdkEncrypt.getSymMap turns the result into request parameters, and a POST
 * CashierBeanRequest under sdkServiceUrl is queued. The four response listeners are fixed when the
 * helper is built and read their targets only when a reply arrives, so a target must be set before
 * the reply or it is dropped. Three replies become a FindPayPwdMethodBean built from the original
 * JSON; the reset from a common password instead parses a SpecialSecurityInfoBean into the
 * CashierBean.
 */
package com.mivaro.mobile.paysdk.kernel.password.manager;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.password.model.FindPayPwdMethodBean;
import com.mivaro.mobile.paysdk.kernel.password.model.SpecialSecurityInfoBean;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;

import java.util.HashMap;
import java.util.Map;

public class RetrievePayPwdNetDataHelper extends NetDataHelper {

    /**
     * Callback targets, one per request type. Each stays null until its setter is called, and its
     * reply is ignored until then; none is cleared after use.
     */
    private NetDataListener<FindPayPwdMethodBean> mFindPayPwdMethodGet = null;
    private NetDataListener<FindPayPwdMethodBean> mQuickCardNoCheck = null;
    private NetDataListener<FindPayPwdMethodBean> mPayPwdReset = null;
    private NetDataListener<CashierBean> mSpecialPayPwdReset = null;
    /**
     * Only the find-method request calls it, on both success and error, before any other handling.
     */
    private LoadingDismissListener mLoadingDismissListener;

    public void setLoadingDismissListener(LoadingDismissListener mLoadingDismissListener) {
        this.mLoadingDismissListener = mLoadingDismissListener;
    }

    /**
     * Sent with the find-method and quick-card requests. It is kept until replaced, so later
     * requests reuse the same array.
     */
    private String[] merchantOrderIds = null;
    
    /**
     * 注入一次商户订单号数组
     *  @param merchantOrderIds 商户订单号数组
     */
    public void setMerchantOrderIds(String[] merchantOrderIds) {
        this.merchantOrderIds = merchantOrderIds;
    }

    /**
     * 查看找回支付密码方法
     * @param payOrderId 易付宝支付单
     */
    public void sendFindMethodGet(String payOrderId){
        String url = ConfigNetwork.getInstance().sdkServiceUrl;
        url += "sdkResetPwd/getValidateRule.do?";
        Map<String, Object> map = new HashMap<>();
        map.put("payOrderId",payOrderId);
        map.put("merchantOrderIds", merchantOrderIds);
        String json = JSON.toJSONString(map);
        Map<String, String> param = new HashMap<>();
        // The whole JSON string is encrypted with mode argument 0, and getSymMap writes the
        // request parameters from the result into param.
        SdkEncrypt.getSymMap(param,SdkEncrypt.symEncrypt(json,0));

        // Unlike the other requests, which pass this helper as error listener, this one has its
        // own error path. It dismisses loading and shows the error message unless the error is a
        // NeedLogonError.
        Response.ErrorListener errorListener= new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mLoadingDismissListener != null) {
                    mLoadingDismissListener.loadingDismiss();
                }
                if (!(error instanceof NeedLogonError)) {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(error));
                }
            }
        };
        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST,url,param,mFindMethodGetListener,errorListener);
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }
    /**
     * Loading is dismissed even for a null response, before the null check returns.
     */
    private Response.Listener<CashierBean> mFindMethodGetListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean response) {
            if (mLoadingDismissListener != null) {
                mLoadingDismissListener.loadingDismiss();
            }
            if(response == null){
                return;
            }
            if(mFindPayPwdMethodGet != null){
                // The bean is built from the raw JSON text, not from the parsed response data.
                FindPayPwdMethodBean router = new FindPayPwdMethodBean(response.getOriginalJson());
                mFindPayPwdMethodGet.onUpdate(router);
            }
        }
    };

    /**
     * 注入查看找回支付密码方法监听
     * @param findMethodGetListener
     */
    public void setFindMethodGetListener(NetDataListener<FindPayPwdMethodBean> findMethodGetListener) {
        mFindPayPwdMethodGet = findMethodGetListener;
    }

    /**
     * 快捷卡校验请求
     * @param cardNo 快捷卡卡号
     * @param payOrderId 易付宝支付单
     */
    public void sendQuickCardNoCheck(String cardNo,String payOrderId){
        String url = ConfigNetwork.getInstance().sdkServiceUrl;
        url += "sdkResetPwd/validateQuickCard.do?";
        Map<String, Object> map = new HashMap<>();
        map.put("cardNo",cardNo);
        map.put("payOrderId",payOrderId);
        map.put("merchantOrderIds", merchantOrderIds);
        String json = JSON.toJSONString(map);
        Map<String, String> param = new HashMap<>();
        SdkEncrypt.getSymMap(param,SdkEncrypt.symEncrypt(json,0));
        // Errors go to this helper itself as the Volley error listener, and loading is not
        // dismissed on this path.
        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST,url,param,mQuickCardNoListener,this);
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }
    private Response.Listener<CashierBean> mQuickCardNoListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean response) {
            if(response == null){
                return;
            }
            if(mQuickCardNoCheck != null){
                FindPayPwdMethodBean router = new FindPayPwdMethodBean(response.getOriginalJson());
                mQuickCardNoCheck.onUpdate(router);
            }
        }
    };

    /**
     * 注入一次快捷卡校验监听
     * @param quickCardNoCheckListener
     */
    public void setQuickCardNoCheckListener(NetDataListener<FindPayPwdMethodBean> quickCardNoCheckListener) {
        mQuickCardNoCheck = quickCardNoCheckListener;
    }

    /**
     * 重置支付密码
     * @param SymData 对称密钥加密后的json串
     * @param CertificatesType 	密码提交验证类型
     */
    public void resetPayPwd(String SymData, String CertificatesType){
        String url = ConfigNetwork.getInstance().sdkServiceUrl;
        url += "sdkResetPwd/resetPwd.do?";
        Map<String, Object> map = new HashMap<>();
        // SymData goes in as a plain field and is encrypted together with pwdType;
        // merchantOrderIds is not sent here.
        map.put("passWord",SymData);
        map.put("pwdType",CertificatesType);
        String json = JSON.toJSONString(map);
        Map<String, String> param = new HashMap<>();
        SdkEncrypt.getSymMap(param,SdkEncrypt.symEncrypt(json,0));
        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST,url,param,mPayPwdResetListener,this);
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    /**
     * 通用密码用户重置PLUS密码
     * @param SymData 对称密钥加密后的json串
     */
    public void resetPayPwdFromComm(String SymData) {
        String url = ConfigNetwork.getInstance().sdkServiceUrl;
        url += "sdkResetPwd/comPwdUserResetSimPwd.do?";
        Map<String, Object> map = new HashMap<>();
        map.put("passWord", SymData);
        String json = JSON.toJSONString(map);
        Map<String, String> param = new HashMap<>();
        SdkEncrypt.getSymMap(param, SdkEncrypt.symEncrypt(json, 0));
        // Replies go to the special listener, not mPayPwdResetListener, so this call needs
        // setSpecialRetrievePayPwdListener rather than setRetrievePayPwdListener.
        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST, url, param,
                mSpecialPayPwdResetListener, this);
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    private Response.Listener<CashierBean> mPayPwdResetListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean response) {
            if(response == null){
                return;
            }
            if(mPayPwdReset != null){
                FindPayPwdMethodBean router = new FindPayPwdMethodBean(response.getOriginalJson());
                mPayPwdReset.onUpdate(router);
            }
        }
    };

    /**
     * Unlike the other listeners, this one reports failure as onUpdate(null): for a null response,
     * for one without a JSON object, or when parsing throws.
     */
    private Response.Listener<CashierBean> mSpecialPayPwdResetListener = new Response
            .Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean cashierBean) {
            // With no target set nothing happens, not even the null report.
            if (mSpecialPayPwdReset != null) {
                //特殊返回，直接接口返回data
                if (cashierBean == null) {
                    mSpecialPayPwdReset.onUpdate(null);
                } else if (cashierBean.getJsonObject() != null) {
                    LogUtils.i("volley", "request　observer  :" + cashierBean
                            .getJsonObject().toString());
                    try {
                        // The JSON object is written back to text and parsed into
                        // SpecialSecurityInfoBean. That bean replaces the response data on the
                        // same CashierBean before it is forwarded.
                        SpecialSecurityInfoBean specialPayPwdBean = (SpecialSecurityInfoBean)
                                JSON.parseObject(cashierBean.getJsonObject()
                                        .toString(), SpecialSecurityInfoBean.class);
                        cashierBean.setResponseData(specialPayPwdBean);
                        mSpecialPayPwdReset.onUpdate(cashierBean);
                    } catch (Exception e) {
                        LogUtils.i("volley", "error　observer  :" + e.getMessage());
                        mSpecialPayPwdReset.onUpdate(null);
                    }
                } else {
                    mSpecialPayPwdReset.onUpdate(null);
                }
            }
        }
    };

    /**
     * 注入重置支付密码监听
     * @param payPwdResetListener
     */
    public void setRetrievePayPwdListener(NetDataListener<FindPayPwdMethodBean> payPwdResetListener) {
        mPayPwdReset = payPwdResetListener;
    }

    /**
     * 设置通用密码重置PLUS密码监听
     *
     * @param listener
     */
    public void setSpecialRetrievePayPwdListener(NetDataListener<CashierBean>
                                                         listener) {
        mSpecialPayPwdReset = listener;
    }

    /**
     * Lets the caller hide its loading view; only the find-method request fires it.
     */
    public interface LoadingDismissListener {
        void loadingDismiss();
    }
}
