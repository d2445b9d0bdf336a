/*
 * Fetches one page of goods in the rebate activities for a given activity date, filtered by goods
 * type and keyword. Fields are set once in the constructor and sent as request pairs with a fixed
 * page size. The reply is converted to RebateActionToadyBean. Each page or date needs a new task.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionToadyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRebateActivityTodayTask extends PSCSuningJsonTask {

    private int pageNum;
    private String storeCode ,activityDate,goodsType,keywords;
    public GetRebateActivityTodayTask(String storeCode, int pageNum, String activityDate, String goodsType, String keywords){
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.activityDate = activityDate;
        this.goodsType = goodsType;
        this.keywords = keywords;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params =new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",storeCode));
        // pageNum is concatenated with "" to become text, so 3 is sent as "3". pageSize is
        // hard-coded to "10", so a different size means changing this line.
        params.add(new BasicNameValuePair("pageNum",pageNum+""));
        params.add(new BasicNameValuePair("pageSize", "10"));
        // activityDate is passed through untouched, so its format is whatever the caller supplied.
        params.add(new BasicNameValuePair("activityDate",activityDate));
        params.add(new BasicNameValuePair("goodsType",goodsType));
        params.add(new BasicNameValuePair("keywords",keywords));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("/activity/rebate/getRebateCurrentActivityGoodsList.tk");
        return sb.toString();
    }
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // After the base handler runs, the error's message is wrapped in the result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            RebateActionToadyBean beanData = GsonHelper.toType(jsonObject, RebateActionToadyBean.class);
            // Success only requires a non-null bean. Conversion exceptions are printed and turned
            // into a failure result.
            result = null == beanData ? new BasicNetResult(false) :
                    new BasicNetResult(true, beanData);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
