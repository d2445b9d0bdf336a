/*
 * Posts a batch of add-to-cart pairs to the V2 batch endpoint and parses the reply into an
 * AddShopCartBean. ScanCodeRepository sets the params and id 21 before executing.
 * ScanCodePresenter checks for this bean type in its id-21 branch.
 */
package com.mivaro.mobile.lsy.newscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.newscan.bean.AddShopCartBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 批量新增购物车task 带摆
 */
public class GSBatchAddCartTask extends LsySuningJsonTask<AddShopCartBean> {

    /**
     * There is no default, so the body is null until setParams is called. The list is held by
     * reference, not copied.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlSb = new StringBuilder(SuningUrl.MST_LSY_BASE_URL);
        urlSb.append("pos-cart/cloudCartOne/batchAddCartV2.tk");
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult = null;
        try {
            AddShopCartBean obj = GsonHelper.toType(json, AddShopCartBean.class);
            // Null or unparseable JSON becomes an unsuccessful result, which fails the presenter's
            // success check and leads to its fixed failure toast.
            netResult = obj == null ? new BasicNetResult(false) : new BasicNetResult(true, obj);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
