/*
 * Fetches tag information for a set of activity types at the current store. The constructor joins
 * the given types into one comma-separated string. The store code is captured when the task is
 * created, and both values are sent as form fields. The reply is parsed into ActivityTagResp.
 * Non-success replies still carry the parsed object, and network errors give a plain failure.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ActivityTagResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 根据活动类型获取标签信息
 *
 */
public class ObtainActivityTagInfoTask extends PSCSuningJsonTask {

    /**
     * Field initializers run before the constructor body, so the store code is fixed when the task
     * object is created, not when it is sent. If no current store info exists, construction itself
     * throws.
     */
    private String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
    private String activityTypeList;

    /**
     * Blank and null entries are skipped, and commas go only between kept values: ["A", "", null,
     * "B"] gives "A,B". A null list leaves activityTypeList null, and a list of only blanks gives
     * an empty string.
     */
    public ObtainActivityTagInfoTask(List<String> tagList) {
        if(tagList!=null){
            StringBuilder stringBuilder = new StringBuilder();
            for (int i=0; i<tagList.size();i++){
                String value = tagList.get(i);
                if(!TextUtils.isEmpty(value)){
                    if(stringBuilder.length()>0){
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(value);
                }
            }
            activityTypeList = stringBuilder.toString();
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("activityTypeList",activityTypeList));
        nameValuePairs.add(new BasicNameValuePair("storeCode",storeCode));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer strBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        strBuffer.append("pos-dh/plat4Page/getTagInfoByActivityType.tk");
        String url = strBuffer.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult res;
        try {
            ActivityTagResp resp = GsonHelper.toType(json, ActivityTagResp.class);
            // The failure branch passes resp along, and it is null when parsing produced nothing.
            // A null code makes equals throw, which ends in the catch.
            if (GeneralUtils.isNotNull(resp) && resp.getCode().equals("000000")) {
                res = new BasicNetResult(true, resp);
            } else
                res = new BasicNetResult(false, resp);
        } catch (Exception e) {
            e.printStackTrace();
            res = new BasicNetResult(false);
        }
        return res;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);

        SuningNetResult res = new BasicNetResult(false);
        return res;
    }
}
