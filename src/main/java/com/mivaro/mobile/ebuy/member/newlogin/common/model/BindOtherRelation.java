/*
 * Parses an encrypted response into its status, code and msg fields and a list of display labels
 * for the third-party logins bound to the account. The constructor does all the work: it reads the
 * _x_rdsy_resp_ string, decrypts it with AESUtils, parses it as JSON and walks data.list. The
 * getters only return what the constructor stored. A decrypt or parse failure is caught and
 * logged, and every field not yet set keeps its default.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.model;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取三方关系
 */
public class BindOtherRelation {
    private String status;
    private String code;
    private String msg;
    /**
     * Holds the whole decrypted response and is assigned before status, code and msg are read from
     * it, so it is non-null whenever status is.
     */
    JSONObject decodeObj;
    /**
     * Stays null when the response has no data object, an empty list, or failed to parse.
     * Otherwise it holds one label per recognised extSystemId, in list order, with duplicates
     * kept.
     */
    private ArrayList<String> mUnionTypeList;

    public BindOtherRelation(JSONObject resultJson) {
        if (resultJson != null) {
            String decodeAES = resultJson.optString("_x_rdsy_resp_");
            try {
                decodeAES = AESUtils.urlSafeDecodeBase64AES(decodeAES);

                SuningLog.e("BindOtherRelation", "decodeAES " + decodeAES);

                decodeObj = new JSONObject(decodeAES);
                status = decodeObj.optString("status");
                code = decodeObj.optString("code");
                msg = decodeObj.optString("msg");

                JSONObject dataObj = decodeObj.optJSONObject("data");
                if (dataObj == null) return;

                String listKey = "list";
                // The list is read as a string and parsed again. A missing or malformed list
                // throws here, the catch below logs it, and the label list stays null.
                String jsonArrayStr = dataObj.optString(listKey);
                JSONArray jsonArray = new JSONArray(jsonArrayStr);

                int jsonArrayLength = jsonArray.length();
                if (jsonArrayLength == 0) return;

                // Created only after at least one entry is known to exist, so callers must handle
                // a null list and also an empty one. Example: entries with ids 139000001030, an
                // empty id and an unknown id give a one-element list holding the QQ label.
                mUnionTypeList = new ArrayList<>();
                for (int i = 0; i < jsonArrayLength; i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject != null) {
                        String extSystemId = jsonObject.optString("extSystemId");
                        // Entries that are not objects or have no id are skipped, and ids other
                        // than the three below are ignored.
                        if (TextUtils.isEmpty(extSystemId)) continue;
                        if (TextUtils.equals("139000001020", extSystemId)) {
                            String wxText = "微信快捷登录";
                            mUnionTypeList.add(wxText);
                        } else if (TextUtils.equals("139000001030", extSystemId)) {
                            String qqText = "QQ快捷登录";
                            mUnionTypeList.add(qqText);
                        } else if (TextUtils.equals("139000002430", extSystemId)) {
                            String alipayText = "支付宝快捷登录";
                            mUnionTypeList.add(alipayText);
                        }
                    }
                }

            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        }
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JSONObject getDecodeObj() {
        return decodeObj;
    }

    public ArrayList<String> getUnionTypeList() {
        return mUnionTypeList;
    }
}
