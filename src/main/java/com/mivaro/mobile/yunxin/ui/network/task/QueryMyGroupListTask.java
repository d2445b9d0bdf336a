/*
 * Builds and parses a paged request for the groups a customer belongs to. Callers set the customer
 * number and page through setParams before the task runs. getPostBody then serialises those
 * values, together with the current session id and app code, into a JSON body, and getUrl resolves
 * the endpoint from the chat configuration. onNetResponse turns a successful reply into a
 * GroupInfoListEntity wrapped in a CommonNetResult, while every failure path, network errors
 * included, yields null.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.group.GroupInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.group.GroupInfoListEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description : 获取我的群聊列表
 */

public class QueryMyGroupListTask extends FormJsonBaseTask {
    private static final String TAG = "QueryMyGroupListTask";
    /**
     * Both stay null until setParams runs, and org.json's put drops a key whose value is null, so
     * such a body would lack custNo and pageNum.
     */
    private String cusNum;
    private String pageNum;
    private Context context;

    public QueryMyGroupListTask(Context context) {
        this.context = context;
    }


    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("custNo", cusNum);
            // The session id is read when the body is built, not in setParams, so it reflects the
            // connection state at send time.
            jobj.put("sessionId", ConnectionManager.getInstance().getSessionId());
            jobj.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
            jobj.put("pageNum", pageNum);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return jobj.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinMyGroupListQueryUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    public void setParams(String custNum, int pageNumber) {
        // An empty or null customer number becomes "". Page numbers below zero are forced to 1,
        // while zero passes through, so -3 gives "1" and 0 gives "0".
        cusNum = TextUtils.isEmpty(custNum) ? "" : custNum;
        pageNum = String.valueOf(pageNumber < 0 ? 1 : pageNumber);
    }

    @Override
    public String toString() {
        return "SubscriptionListTask{" +
                "cusNum='" + cusNum + '\'' +
                ", pageNum='" + pageNum + '\'' +
                '}';
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        if (object == null || TextUtils.isEmpty(object.toString())) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        SuningLog.i(TAG, "_fun#onNetResponse" + object);
        try {
            String code = object.optString("code");
            // Only code "0" counts as success. Any other code, or a missing data object, falls
            // through to the final return null.
            if ("0".equals(code)) {
                JSONObject jdata = object.optJSONObject("data");
                if (jdata != null) {
                    String totalPage = jdata.optString("totalPage");
                    JSONArray array = jdata.optJSONArray("dataList");
                    GroupInfoListEntity groupInfoListEntity = new GroupInfoListEntity();
                    // A missing or non-numeric totalPage makes parseInt throw, and the catch below
                    // turns that into a null result.
                    groupInfoListEntity.setTotalPage(Integer.parseInt(totalPage));
                    if (array != null && array.length() > 0) {
                        List<GroupInfoEntity> groupInfoEntityList = new ArrayList<>();
                        for (int i = 0; i <= array.length() - 1; i++) {
                            // An element that is not an object gives null here, and the optString
                            // call then throws, so one bad element discards the whole page.
                            JSONObject jobj = array.optJSONObject(i);
                            String groupId = jobj.optString("groupId");
                            String groupImage = jobj.optString("groupImage");
                            String groupName = jobj.optString("groupName");
                            GroupInfoEntity groupInfoEntity = new GroupInfoEntity();
                            groupInfoEntity.setGroupId(groupId);
                            groupInfoEntity.setGroupPortraitUrl(groupImage);
                            groupInfoEntity.setGroupNickName(groupName);
                            groupInfoEntityList.add(groupInfoEntity);
                        }
                        groupInfoListEntity.setGroupInfoEntityList(groupInfoEntityList);
                        // A result is returned only when at least one group was parsed, so a page
                        // with zero groups reports null, the same as a failure.
                        return new CommonNetResult<GroupInfoListEntity>(true, groupInfoListEntity);
                    }
                }
            }

        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#onNetResponse fromJson() exception");
        }
        return null;
    }

}
