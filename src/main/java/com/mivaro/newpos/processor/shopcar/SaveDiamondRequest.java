/*
 * Submits a user's diamond data. The stored SaveDiamondParam is serialized to JSON as the body and
 * sent to the save path under Configs.mHostUrl.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.SaveDiamondParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

/**********************************************************************
 * <p/>
 * 钻石提交
 */
public class SaveDiamondRequest extends JSONRequest {

    private SaveDiamondParam diamondParam;

    /**
     * 构造函数
     *
     * @param listener
     */
    public SaveDiamondRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        // Reads diamondParam at send time, so setSaveDiamondParams has to be called before the
        // request goes out.
        return JsonUtil.serialize(diamondParam);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setSaveDiamondParams(SaveDiamondParam params) {
        diamondParam = params;
    }

    @Override
    public String getAction() {
        return "/gathershop/userdiamond/saveUserDiamond.do";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns no form pairs, so the JSON body is the only request content.
        return null;
    }
}
