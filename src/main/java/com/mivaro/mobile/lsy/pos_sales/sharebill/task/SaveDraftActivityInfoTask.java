/*
 * Saves a poster activity's details to the updateActInfoV2 endpoint: title, propagation text,
 * start and end time, promotion effect, template id, store address and telephone, intensity and
 * share copy. The activity id and the logged-in store code go with them. The constructor captures
 * eleven values once, and getRequestBody writes them out in a fixed order with the store code
 * first. The reply is parsed into a PublishResponseBean and counts as success only when its code
 * is "000000". Network errors become failures carrying the error message.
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
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishResponseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 新建海报接口
 */
public class SaveDraftActivityInfoTask extends PSCSuningJsonTask {
    private String activityId;
    private String activityIntensity;
    private String activityPropagation;
    private String activityTitle;
    private String endTime;
    private String promotionEffect;
    private String shareCopywriting;
    private String startTime;
    private String storeAddress;
    private String storeTel;
    private String templateId;

    /**
     * The parameter order differs from the order in the body; for example, activityIntensity and
     * shareCopywriting follow storeTel here. Swapping two String arguments still compiles, so
     * callers must follow this signature exactly.
     */
    public SaveDraftActivityInfoTask(String activityId, String activityTitle, String activityPropagation, String startTime, String endTime, String promotionEffect, String templateId, String storeAddress, String storeTel, String activityIntensity, String shareCopywriting) {
        this.activityId = activityId;
        this.activityTitle = activityTitle;
        this.activityPropagation = activityPropagation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.promotionEffect = promotionEffect;
        this.templateId = templateId;
        this.storeAddress = storeAddress;
        this.storeTel = storeTel;
        this.activityIntensity = activityIntensity;
        this.shareCopywriting = shareCopywriting;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList arrayList = new ArrayList();
        // storeCode is not a constructor argument. It is read from BaseLoginManager each time the
        // body is built.
        arrayList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        arrayList.add(new BasicNameValuePair("activityId", this.activityId));
        arrayList.add(new BasicNameValuePair("activityTitle", this.activityTitle));
        arrayList.add(new BasicNameValuePair("activityPropagation", this.activityPropagation));
        // Start and end times are passed through as given strings, with no format or ordering
        // check in this task.
        arrayList.add(new BasicNameValuePair("startTime", this.startTime));
        arrayList.add(new BasicNameValuePair("endTime", this.endTime));
        arrayList.add(new BasicNameValuePair("promotionEffect", this.promotionEffect));
        arrayList.add(new BasicNameValuePair("templateId", this.templateId));
        arrayList.add(new BasicNameValuePair("storeAddress", this.storeAddress));
        arrayList.add(new BasicNameValuePair("storeTel", this.storeTel));
        arrayList.add(new BasicNameValuePair("activityIntensity", this.activityIntensity));
        arrayList.add(new BasicNameValuePair("shareCopywriting", this.shareCopywriting));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // The path is appended straight onto LSY_BOSS with no separator added.
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/updateActInfoV2.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The parent callback runs first, then the failure result keeps the network error's
        // message.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // The reply is parsed as PublishResponseBean, the same type PublishPlaybillTask is
            // parameterised with.
            PublishResponseBean publishResponseBean = new GsonBuilder().create().fromJson(jsonObject.toString(), PublishResponseBean.class);
            // A null bean and any code other than "000000" give the same bare failure, with no
            // payload or message.
            return null != publishResponseBean && "000000".equals(publishResponseBean.getCode()) ? new BasicNetResult(true, publishResponseBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping exceptions are printed and turned into a plain failure instead of
            // propagating.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1 for the parent's request-method choice, as the other saving tasks here do.
        return 1;
    }
}
