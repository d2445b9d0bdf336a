/*
 * Requests one page of commission goods for the logged-in store and turns the JSON reply into a
 * result the presenter can branch on. The request body is built from the constructor values when
 * the framework asks for it. Both the reply path and the network-error path return a
 * BasicNetResult. On success it carries the parsed BonusGoodsListBean, and on failure it carries a
 * String message.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.BonusGoodsListBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 提成商品列表
 */
public class MSTGetBonusListTask extends PSCSuningJsonTask {

    /**
     * Stored as given, with no checks. For example, the presenter's short overload passes empty
     * times and a null category, and those go into the pairs unchanged.
     */
    private String startTime;
    private String endTime;
    private String searchArgs;
    private String pageNum;
    private String category;

    public MSTGetBonusListTask(String productStartTime, String productEndTime, String searchArgs,
                               String pageNum, String category) {
        this.startTime = productStartTime;
        this.endTime = productEndTime;
        this.searchArgs = searchArgs;
        this.pageNum = pageNum;
        this.category = category;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairList = new ArrayList<>();
        // The store ID is read when the body is built, not when the task is constructed.
        pairList.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        pairList.add(new BasicNameValuePair("searchArgs", searchArgs));
        pairList.add(new BasicNameValuePair("pageNum", pageNum));
        // Page size is fixed at 10 here, so callers choose only pageNum.
        pairList.add(new BasicNameValuePair("pageSize", "10"));
        pairList.add(new BasicNameValuePair("startTime", startTime));
        pairList.add(new BasicNameValuePair("endTime", endTime));
        pairList.add(new BasicNameValuePair("category", category));
        return pairList;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/commision/getCommisionGoodsList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base error handling still runs first. The empty message then reaches the presenter
        // as a String, which produces getBonusListFail with empty text.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (json != null){
            // Success requires both that parsing yields a bean and that the bean's own success
            // flag is set. Otherwise the reply's "msg" field is returned, and optString gives an
            // empty string when that field is absent.
            BaseRespBean bean = GsonHelper.toType(json,  BonusGoodsListBean.class);
            if(bean != null && bean.isSuccess()){
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false, json.optString("msg"));
            }
        }
        return new BasicNetResult(false, "");
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
