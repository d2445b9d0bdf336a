/*
 * Holds everything one request needs: the URL, a method type code, form-style key/value body
 * pairs, and the response bean class used to parse the reply. Instances come from createNetParams,
 * and both add methods return this, so pairs can be chained. GeneralLsyNetTask reads the fields
 * back through the getters and treats method type 0 differently from any other value.
 */
package com.mivaro.mobile.pscassistant.order.net.params;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求入参类
 */
public class NetParams {
    /**
     * 请求的url地址
     */
    private String url = "";

    /**
     * 请求的方法类型
     */
    private int methodType = 0;

    /**
     * 请求报文体
     */
    private List<NameValuePair> requestBody = new ArrayList<>();

    /**
     * 回包类型
     */
    private Class<? extends BaseRespBean> respClz;


    protected NetParams(String url, int methodType, Class<? extends BaseRespBean> respClz) {
        this.url = url;
        this.methodType = methodType;
        this.respClz = respClz;
    }

    /**
     * 工厂方法创建实例
     */
    public static NetParams createNetParams(String url, int methodType, Class<? extends BaseRespBean> respClz) {
        return new NetParams(url, methodType, respClz);
    }

    public NetParams addRequestBody(String key, String value) {
        // Pairs are appended in call order and duplicates are kept, e.g. adding key a twice sends
        // both values.
        requestBody.add(new BasicNameValuePair(key, value));
        return this;
    }

    public NetParams addRequestBodyList(List<NameValuePair> params) {
        // Null or empty lists are ignored; getRequestBody returns this same live list, so changes
        // made through it alter the request.
        if (GeneralUtils.isNotNullOrZeroSize(params)) {
            requestBody.addAll(params);
        }
        return this;
    }

    public int getMethodType() {
        return methodType;
    }

    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    public Class<? extends BaseRespBean> getRespClz() {
        return respClz;
    }

    public String getUrl() {
        return url;
    }
}
