/*
 * Requests share-page data for one commodity from the sharedPage endpoint. The constructor stores
 * the commodity, distributor, ygCmmdtyType and activity values. getRequestBody turns them into
 * form pairs, adding the current store ID and two fixed flags, and getUrl and getMethod supply the
 * target. The JSON reply is parsed by Gson into SharePageInfo and wrapped in a BasicNetResult
 * whose success flag follows the bean's isSuccess().
 */
package com.mivaro.mobile.lsy.goodsdetail.share.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.SharePageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSharePageInfoTask extends  MSTSuningJsonTask{

    /**
     * 商品编号
     */
    private String cmmdtyCode;
    /**
     * 店铺编号
     */
    private String distributorCode;
    private String ygCmmdtyType;
    /**
     * No argument is checked here, so a null value is passed unchanged into its pair in
     * getRequestBody.
     */
    public GetSharePageInfoTask(String cmmdtyCode, String distributorCode, String ygCmmdtyType , String activityId) {
        this.cmmdtyCode = cmmdtyCode;
        this.distributorCode = distributorCode;
        this.ygCmmdtyType = ygCmmdtyType;
        this.activityId = activityId;
    }

    /**
     * 活动ID
     */
    private String activityId;
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>(5);
        // The store ID is read when the body is built, not when the task is constructed, so it
        // reflects the store logged in at send time.
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        // cmmdtyType and versionFlag are fixed for every request; only the other five values vary.
        params.add(new BasicNameValuePair("cmmdtyType", "1"));
        params.add(new BasicNameValuePair("ygCmmdtyType", ygCmmdtyType));
        params.add(new BasicNameValuePair("activityId", activityId));
        params.add(new BasicNameValuePair("versionFlag", "2"));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL.concat("pos-dh/sharedPage/getSharingCmmdtyInfoVO.tk");
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Whatever the base class does with the error, this task always reports failure with no
        // data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            Gson gson = new GsonBuilder().create();
            // The whole reply is mapped onto SharePageInfo, and fields the bean does not declare
            // are ignored.
            SharePageInfo result = gson.fromJson(json.toString(), SharePageInfo.class);
            if (result != null && result.isSuccess()) {
                return new BasicNetResult(true, result);
            } else {
                // A failed result still carries the parsed bean, which is null if Gson returned
                // null, so the caller can inspect it.
                return new BasicNetResult(false, result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is reached only when parsing threw, so the result carries no data at all.
        return new BasicNetResult(false);
    }
}
