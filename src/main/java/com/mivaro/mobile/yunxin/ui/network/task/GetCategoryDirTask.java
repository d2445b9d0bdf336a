/*
 * Fetches a shop's category-reception setup for a chat session and turns the JSON reply into a
 * CategoryDirEntity. The caller fills custNo, sessionId and the push token through setParams.
 * getPostBody then sends them with the fixed appCode as one JSON object to the URL taken from
 * YunxinChatConfig. onNetResponse reads an optional do-not-disturb block (FC0001) and an optional
 * list of category directories from the reply. A network error, a null body, a code other than
 * "0", a missing data object or a parse exception all give null instead of a result.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.CategoryDirEntity;
import com.mivaro.mobile.yunxin.ui.bean.CategorySwitchEntity;
import com.mivaro.mobile.yunxin.ui.bean.NightDisturbEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云信会话页面获取店铺-分类接待信息接口
 */

public class GetCategoryDirTask extends FormJsonBaseTask {
    private static final String TAG = "GetCategoryDirTask";
    private Context context;
    private String appCode = YunXinPluginRelyOnConstant.CONFIG_APP_CODE;
    /**
     * These three values stay empty strings until setParams runs, and getPostBody sends them as
     * they are, so a request made without setParams goes out with blank values.
     */
    private String sessionId = "";
    private String token = "";
    private String custNo = "";

    public GetCategoryDirTask(Context context) {
        this.context = context;
    }

    @Override
    public String getPostBody() {
        JSONObject jsonObject = new JSONObject();
        // If put throws, the exception is only logged and the keys already added are still
        // returned, so the body may hold fewer than four fields.
        try {
            jsonObject.put("appCode", appCode);
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("custNo", custNo);
            jsonObject.put("token", token);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return jsonObject.toString();
    }

    @Override
    public String getUrl() {
        // The URL is looked up again on every call through the singleton config bound to the
        // stored context.
        return YunxinChatConfig.getInstance(context).getChatTimelyYunXinGetCategoryDirUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse ");
        // Network failures produce no result object at all, so callers must treat null as failure.
        return null;
    }

    public void setParams(String custNo, String sessionId){
        this.sessionId = sessionId;
        this.custNo = custNo;
        // The token is read once, here, so a token that changes later is only picked up by calling
        // setParams again.
        this.token = PushUtils.getCurrentToken(context);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.w(TAG, "_fun#onNetResponse jsonObject = " + jsonObject);
        if (jsonObject == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        try {
            String resultCode = jsonObject.optString("code");
            // Success needs both code "0" and a non-null data object. Any other combination falls
            // through to the final return null.
            if ("0".equals(resultCode)) {
                JSONObject result = jsonObject.optJSONObject("data");
                if (result != null) {
                    CategoryDirEntity categoryDirEntity = new CategoryDirEntity();
                    // 获取免打扰摸板状态-(FC0001)
                    String fc0001 = result.optString("FC0001");
                    // optString gives the text of a nested object as well as of a string value, so
                    // FC0001 parses here either way. An absent key gives "" and the block is
                    // skipped, leaving the night-disturb entity unset.
                    if (!TextUtils.isEmpty(fc0001)) {
                        JSONObject fc0001Resp = new JSONObject(fc0001);
                        NightDisturbEntity nightDisturbEntity = new NightDisturbEntity();
                        String status = fc0001Resp.optString("status");
                        String startTime = fc0001Resp.optString("startTime");
                        String endTime = fc0001Resp.optString("endTime");
                        // Example: status "2" with startTime set but endTime empty is stored as
                        // status "4" and neither time is copied. Status "2" with both times
                        // present is copied unchanged along with the times.
                        if ("2".equals(status) && (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))) {
                            nightDisturbEntity.setStatus("4");
                        } else {
                            nightDisturbEntity.setStatus(status);
                            nightDisturbEntity.setStartTime(startTime);
                            nightDisturbEntity.setEndTime(endTime);
                        }
                        categoryDirEntity.setNightDisturbEntity(nightDisturbEntity);
                    }

                    // 获取分类目录数据
                    JSONArray categoryDir = result.optJSONArray("dirs");
                    // A missing or empty dirs array leaves the category list unset rather than
                    // empty.
                    if (categoryDir != null && categoryDir.length() > 0) {
                        List<CategorySwitchEntity> categoryList = new ArrayList<>();
                        for (int i = 0; i < categoryDir.length(); i++) {
                            JSONObject chatTime = categoryDir.optJSONObject(i);
                            CategorySwitchEntity chatTimeEntity = new CategorySwitchEntity();
                            chatTimeEntity.setCategoryCode(chatTime.optString("categoryCode"));
                            // The display name is read from the catalogName key, not from a
                            // categoryName key.
                            chatTimeEntity.setCategoryName(chatTime.optString("catalogName"));
                            chatTimeEntity.setCatalogDesc(chatTime.optString("catalogDesc"));
                            categoryList.add(chatTimeEntity);
                        }
                        categoryDirEntity.setCategorySwitchEntityList(categoryList);
                    }
                    // The result is marked successful even when neither the FC0001 block nor any
                    // category was present.
                    return new CommonNetResult<>(true, categoryDirEntity);
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:json exception = " + e);
        }
        return null;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
