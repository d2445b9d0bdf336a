/*
 * Network task that loads the basic permission switches of a store and turns them into a list of
 * SwitchPair. The request sends one storeCode. It uses the value from setStoreCode when that is
 * non-empty, and otherwise the code of the store currently selected in the user service. A reply
 * with code "000000" and a "data" array becomes a successful result holding the list. Any other
 * reply becomes a failure carrying the reply's msg.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.SwitchPair;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：查询基础权限点Task
 */

public class QueryBasicFunSwitchTask extends PSCSuningJsonTask {

    //门店编码
    private String storeCode;

    /**
     * Static lookup of the current store through the bridge's user service. It can return null,
     * which getStoreID allows for.
     */
    public static StoreInfo getCurrentStoreInfo() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

    public static String getStoreID() {
        // Falls back to an empty string when there is no current store, so the request then sends
        // storeCode="".
        return (getCurrentStoreInfo() != null) ? getCurrentStoreInfo().getStoreCode() : "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> paramList = new ArrayList<>();
        // TextUtils.isEmpty treats null and "" alike. An unset code or setStoreCode("") both fall
        // back to the current store.
        if (TextUtils.isEmpty(storeCode)){
            paramList.add(new BasicNameValuePair("storeCode", getStoreID()));//门店编码
        }else {
            paramList.add(new BasicNameValuePair("storeCode", storeCode));//门店编码
        }
        return paramList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "switch/getList.tk";
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the other staff tasks, the failed result carries the error object itself rather
        // than its message.
        return new BasicNetResult(false, error);
    }

    /**
     * Takes effect only if called before the request body is built, because getRequestBody reads
     * the field at that time.
     */
    public void setStoreCode(String storeCode){
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);

        String code = jsonObject.optString("code");
        String msg = jsonObject.optString("msg");
        // Both conditions are needed for success. A "000000" reply without a "data" array falls
        // through to the failure at the end.
        if ("000000".equals(code)) {
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (dataArray != null) {
                int len = dataArray.length();
                List<SwitchPair> switchPairList = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    JSONObject data = null;
                    try {
                        // If an element is not a JSON object, getJSONObject throws and data stays
                        // null. That element is skipped and the rest of the array is still read.
                        data = dataArray.getJSONObject(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (data != null) {
                        // Missing keys become "" through optString, so {"switchCode":"A"} gives a
                        // pair with code "A" and value "".
                        switchPairList.add(new SwitchPair(data.optString("switchCode"), data.optString("switchValue")));
                    }
                }
                // An empty "data" array still counts as success, with an empty list.
                return new BasicNetResult(true,switchPairList);
            }
        }
        return new BasicNetResult(false, msg);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
