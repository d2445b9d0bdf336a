/*
 * Fetches the default category list with an empty request body and turns the JSON reply into a
 * CategoryListNewBean. Success needs both a non-null parse and isSuccess() on the bean. A null
 * bean, a false flag, a parse exception and a network error all yield a failed BasicNetResult with
 * no data attached, so callers cannot tell these cases apart from the result alone.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CategoryListNewBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 获取默认品类信息
 */
public class GetCategroyListTask extends PSCSuningJsonTask {
    public GetCategroyListTask(String memVersion) {

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list stays empty, so nothing identifying the store is sent with this request.
        List<NameValuePair> nvps = new ArrayList<>();
        return nvps;
    }

    @Override
    public String getUrl() {
        return  new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append(
                "goods/getDefaultCategory.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult;
        try {
            CategoryListNewBean categoryBean = GsonHelper.toType(json, CategoryListNewBean.class);
            if (categoryBean != null) {
                // The reply's own success flag is checked here, so a well-formed reply that
                // reports failure still fails: a bean parsed with isSuccess() false gives
                // BasicNetResult(false) and the bean is dropped.
                if(categoryBean.isSuccess()){
                    basicNetResult = new BasicNetResult(true, categoryBean);
                }else {
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any exception from parsing or from isSuccess is printed and turned into a failed
            // result instead of propagating.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;

    }
}
