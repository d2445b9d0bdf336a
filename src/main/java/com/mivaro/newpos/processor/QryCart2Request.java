/*
 * Form-encoded cart lookup by cart number, member account and store code. The host choice in
 * dhhost and the path in getAction both follow DHConfig.isDhYMG: true gives CSF with
 * "/cart2/queryCart2Info", false gives DEFAULT with "/cart2/query.do".
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 根据购物单号查询购物详情（查询购物车）
 */
public class QryCart2Request extends JSONRequest {
    private String cart2No;
    private String memberId;            // 会员账号
    private String storeCode;           // 门店编号
    
    public QryCart2Request(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The pairs are built on every call from the current fields, in the order cartNo,
        // memberId, storeCode; unset fields go in as null values.
        params.add(new SuningNameValuePair("cart2No", cart2No));
        params.add(new SuningNameValuePair("memberId", memberId));
        params.add(new SuningNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return  DHConfig.DHHOST.CSF;
        }else {
            return  DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return  "/cart2/queryCart2Info";
        }else {
            return  "/cart2/query.do";
        }
    }

    /**
     * Call before posting, since getPostParams reads these fields when the request is built.
     */
    public void setParams(String cart2No, String memberId, String storeCode) {
        this.cart2No = cart2No;
        this.memberId = memberId;
        this.storeCode = storeCode;
    }
}
