/*
 * Asks for the real stock status of goods, sending a parameter list built entirely by the caller,
 * and returns the parsed QueryRealInventoryStatusBean. getMethod returns 1 here, as in
 * GetStatusTask, while the search tasks return 0. Any reply without the code "000000" is a
 * failure, but the bean still travels with it.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.model.QueryRealInventoryStatusBean;

import java.util.List;

import org.json.JSONObject;

/**
 * @description： 查询真实库存
 */

public class GetQueryRealInventoryStatusTask extends PSCSuningJsonTask {
    /**
     * Stored by reference and returned as is, so the caller owns the names and values. Any edit to
     * the list before the body is read changes the request.
     */
    private List<NameValuePair> requestParams;


    public GetQueryRealInventoryStatusTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }


    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.PSC_BASE_SEARCH_URL).append("/b2c/search/stock/queryRealInventoryStatus.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (null != json) {
            QueryRealInventoryStatusBean bean = GsonHelper.toType(json, QueryRealInventoryStatusBean.class);
            if (null != bean && "000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                // A reply with another code still hands back the parsed bean so its fields can be
                // read. Only a null body yields a result with no data.
                return new BasicNetResult(false, bean);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
