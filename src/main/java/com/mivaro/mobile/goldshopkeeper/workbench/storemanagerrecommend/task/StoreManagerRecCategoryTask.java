/*
 * Loads category floor data for store recommendation management from a URL that depends on the
 * current store. No request body is sent. The reply is accepted as a PSCFloorModelNew only when
 * its code is "1".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * Description：门店推荐管理分类
 */
public class StoreManagerRecCategoryTask extends BaseTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are added, so the request is defined by the URL alone.
        return null;
    }

    @Override
    public String getUrl() {
        // The endpoint is not fixed. It is whatever sale index URL the current store info holds
        // when the URL is requested.
        return AddressUtil.getCurrentStoreInfo().getSaleIndexUrl();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            PSCFloorModelNew goodsAndBrand = gson.fromJson(json.toString(), PSCFloorModelNew.class);
            // This check uses "1", not the "000000" checked by the other tasks in this package.
            if (goodsAndBrand != null && "1".equals(goodsAndBrand.getCode())) {
                return new BasicNetResult(true, goodsAndBrand);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something in the try block threw. The stack trace is printed and a
        // plain failure is returned.
        return new BasicNetResult(false);
    }
}
