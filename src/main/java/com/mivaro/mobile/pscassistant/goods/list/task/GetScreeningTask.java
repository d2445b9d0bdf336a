/*
 * Fetches the screening options for a discounted-goods search text in the current store and
 * returns a CpsScreenBean. It shares the LSY_URL energysubsidy search path with
 * GetCpsOffGoodsTask, and it uses the same NetModel failure scheme. That scheme gives type 1 for a
 * transport error, 2 for a null body, and 3 when the bean is missing or its code is not "000000".
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsScreenBean;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetScreeningTask extends PSCSuningJsonTask {

    /**
     * This is the only input the caller supplies. The store code is looked up when getRequestBody
     * runs, not when the task is constructed.
     */
    private String searchText;

    public GetScreeningTask(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("searchText", searchText));
        params.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        SuningLog.d("==GetScreeningTask getUrl:" + getUrl() + " params:" + params);
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.LSY_URL).append("/energysubsidy/search/getScreening.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        NetModel netModel = new NetModel();
        netModel.setType(1);
        return new BasicNetResult(false, netModel);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (null != json) {
            SuningLog.d("==GetScreeningTask onNetResponse:" + json.toString());
            CpsScreenBean bean = GsonHelper.toType(json, CpsScreenBean.class);
            // A null bean is folded into the same type 3 as a wrong code, so the caller cannot
            // tell a parse failure from a rejected request.
            if (null != bean && "000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                NetModel netModel = new NetModel();
                netModel.setType(3);
                return new BasicNetResult(false, netModel);
            }
        } else {
            NetModel netModel = new NetModel();
            netModel.setType(2);
            return new BasicNetResult(false, netModel);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
