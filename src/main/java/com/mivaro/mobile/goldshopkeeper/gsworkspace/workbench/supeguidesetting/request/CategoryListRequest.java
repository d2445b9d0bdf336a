/*
 * Fetches the category list for one store: the store code given to the constructor becomes the
 * single storeCode parameter sent to getCategoryList.tk under the EnvConfig base URL. A reply
 * arrives through onNetResponse and goes to handleResponse, which converts it to
 * GSCategoryInfoResp. Only a bean that exists and reports success yields a successful result
 * carrying that bean. A null bean, a false flag, a conversion exception or a network error all
 * give a bare failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类说明：品类列表
 */
public class CategoryListRequest extends SignedJsonTask{

    /**
     * Set once by the constructor and read only by getRequestBody; it is not checked for null or
     * empty here.
     */
    private String storeCode;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // The cast assumes the reply is a JSONObject and runs outside the try block in
        // handleResponse, so any other type throws here instead of becoming a failed result.
        return handleResponse((JSONObject) result);
    }

    public CategoryListRequest(String storeCode){
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        // Returns 0, as the list and search requests in this package do, while the delete and
        // shelf requests return 1; the base class interprets the value.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/goods/superguide/getCategoryList.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParam = new ArrayList<>();
        postParam.add(new BasicNameValuePair("storeCode", storeCode));//门店编码
        return postParam;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The base class sees the reply first, but its return value is dropped, so the outcome
        // below rests only on the parsed bean.
        super.handleResponse(jsonObject);
        BasicNetResult result;
        try {
            GSCategoryInfoResp respBean = GsonHelper.toType(jsonObject, GSCategoryInfoResp.class);//数据解析
            if (null == respBean){
                return new BasicNetResult(false);
            }
            if (respBean.isSuccess()){
                result = new BasicNetResult(true, respBean);
            }else{
                result = new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }
}
