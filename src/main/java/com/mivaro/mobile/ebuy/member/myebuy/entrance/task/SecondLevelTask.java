package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.PeopleAreaItemInfo;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the page's second-level data. The result map holds only the parts present:
 * "queryFirstIconTitle" and "newCommonTools" (the member's tools), "QuerySuperDocLetters", the
 * pop-ups "allAreaDialog" / "allAreaDialog_sugType" and "popUpBaseData" (JSON text).
 */
public class SecondLevelTask extends SuningJsonTask {
    private String shopInfo;

    /** The located stores as JSON text; sent when set. */
    public void setShopBean(String shopInfo) {
        this.shopInfo = shopInfo;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "myebuySecondLevel";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cityId", Module.getLocationService().getCityPDCode()));
        if (shopInfo != null) {
            params.add(new BasicNameValuePair("shopInfo", shopInfo));
        }
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        JSONObject data = json == null ? null : json.optJSONObject("data");
        if (data == null || !"0".equals(json.optString("code"))) {
            return new BasicNetResult(false);
        }
        HashMap<String, Object> map = new HashMap<>();
        if (data.has("queryFirstIconTitle")) {
            map.put("queryFirstIconTitle", data.optString("queryFirstIconTitle"));
        }
        JSONArray tools = data.optJSONArray("newCommonTools");
        if (tools != null) {
            List<TagItem> toolList = new ArrayList<>();
            for (int i = 0; i < tools.length(); i++) {
                JSONObject tool = tools.optJSONObject(i);
                if (tool != null) {
                    toolList.add(new TagItem(tool));
                }
            }
            map.put("newCommonTools", toolList);
        }
        JSONObject letters = data.optJSONObject("QuerySuperDocLetters");
        if (letters != null) {
            map.put("QuerySuperDocLetters", new PeopleAreaItemInfo(letters));
        }
        JSONObject allArea = data.optJSONObject("allAreaDialog");
        if (allArea != null) {
            map.put("allAreaDialog", allArea.toString());
            map.put("allAreaDialog_sugType", allArea.optString("sugType"));
        }
        JSONObject popUp = data.optJSONObject("popUpBaseData");
        if (popUp != null) {
            map.put("popUpBaseData", popUp.toString());
        }
        return new BasicNetResult(true, map);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
