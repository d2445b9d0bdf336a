/*
 * Describes the member-tag query, and each method checks DHConfig.isDhYMG each time it is called
 * to pick a shape. With the flag set, it uses the CSF host selector and the
 * /storeMenber/queryMemberTag action. It then returns null form pairs and builds a Gson JSON body
 * from a private holder class. Otherwise it uses DEFAULT, the .do action and a single custNo form
 * pair, with no JSON body.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 会员标签信息查询业务
 */
public class QryMemberLabelInfoRequest extends JSONRequest {

    public String custNo;//会员编号
    public QryMemberLabelInfoRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/storeMenber/queryMemberTag";
        } else {
            return "/storeMenber/queryMemberLabelByCustNo.do";
        }
    }
    public void setParams(String mCustNo) {//设置接口参数
       this.custNo=mCustNo;
    }


    @Override
    public List<NameValuePair> getPostParams() {
        if(DHConfig.isDhYMG){
            return null;
        }
        List<NameValuePair> requstList=new ArrayList<NameValuePair>();
        requstList.add(new SuningNameValuePair("custNo",this.custNo));
        return requstList;
    }

    /**
     * Exists only to give Gson an object whose single field serialises as custNo; with default
     * Gson settings, a null custNo is left out of the body.
     */
    private class QryMemberLabelInfoRequestParams {
        public String custNo;
    }

    @Override
    protected String getPostJSON() {
        if (DHConfig.isDhYMG) {
            QryMemberLabelInfoRequestParams params = new QryMemberLabelInfoRequestParams();
            params.custNo = custNo;
            return new Gson().toJson(params);
        }
       return null;
    }
}
