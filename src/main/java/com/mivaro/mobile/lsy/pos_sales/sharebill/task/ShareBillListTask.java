/*
 * Fetches one page of the store's poster activities from getStoreActivityList, filtered by
 * activity type, and parses it into a ShareBillListBean. Page number and type come from the
 * constructor, and the store code comes from BaseLoginManager when the body is built. The page
 * size is fixed at ten. Replies whose code is not "000000", mapping exceptions and network errors
 * all become failure results, and only a network error carries a message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:海报列表接口
 */
public class ShareBillListTask extends PSCSuningJsonTask {
    private String activityType;
    private String pageNum;

    /**
     * Page number and type are Strings, sent exactly as given with no range or emptiness check.
     */
    public ShareBillListTask(String pageNum, String activityType) {
        this.pageNum = pageNum;
        this.activityType = activityType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList arrayList = new ArrayList();
        // The store code is read each time the body is built, so it follows the store logged in at
        // that moment.
        arrayList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        arrayList.add(new BasicNameValuePair("pageNum", this.pageNum));
        // The page size is always "10"; callers cannot change it through this task.
        arrayList.add(new BasicNameValuePair("pageSize", "10"));
        arrayList.add(new BasicNameValuePair("activityType", this.activityType));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/getStoreActivityList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            ShareBillListBean shareBillListBean = new GsonBuilder().create().fromJson(jsonObject.toString(), ShareBillListBean.class);
            // The bean becomes the payload only when it is non-null and its code equals "000000";
            // any other case gives a bare failure.
            return null != shareBillListBean && "000000".equals(shareBillListBean.getCode()) ? new BasicNetResult(true, shareBillListBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping exceptions are printed and turned into a plain failure.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 0 for the parent's request-method choice, unlike the saving tasks in this
        // package, which return 1.
        return 0;
    }
}
