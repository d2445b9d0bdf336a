/*
 * Request task that loads the header and item list of one stock-taking order for its detail page.
 * Parameters set through setParams are sent unchanged with method code 0 to the
 * getTakeHeaderAndItemList endpoint under the boss base URL. The reply is parsed into a
 * CheckDetailBean. A non-null bean gives a success result carrying it. A null parse, a parse
 * exception or a network error each give a failure result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/** 盘点单-盘点单明细页详情
 * 
 */
public class CheckDetailTask extends BaseTask {
    /**
     * Null until setParams is called, and getRequestBody returns it without copying or checking.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_BOSS_URL)
                .append("inventory/taking/getTakeHeaderAndItemList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base class handles the error first; callers only get a failure flag.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // Any exception from parsing is swallowed after printing its stack trace and reported as
        // failure.
        try {
            CheckDetailBean resultObject = GsonHelper.toType(jsonObject, CheckDetailBean.class);
            BasicNetResult result = null;
            if (resultObject != null) {
                result = new BasicNetResult(true, resultObject);
            } else {
                result = new BasicNetResult(false);
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
