/*
 * Sends the review list query as a form post with a single requestParam field to a fixed .do path
 * under Configs.mHostUrl. Unlike the other requests, its path does not switch on DHConfig.isDhYMG.
 */
package com.mivaro.newpos.processor.commoditydetail;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述:评论查询接口
 */
public class FindReviewListRequest extends JSONRequest {
    /**
     * This field is package-private and is set only through setParams; a null value goes into the
     * form pair unchanged.
     */
    String requestParam;

    public FindReviewListRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new SuningNameValuePair("requestParam", requestParam));
        return list;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setParams(String params) {
        this.requestParam = params;
    }

    @Override
    public String getAction() {
        return "/level4Page/findReviewList.do";
    }
}
