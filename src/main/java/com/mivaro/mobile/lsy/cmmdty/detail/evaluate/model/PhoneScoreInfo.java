/*
 * Builds one rating property from JSON: a name and a value string, plus a percent taken from the
 * first element of the "items" array.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能描述：评分单个信息的实体
 */
public class PhoneScoreInfo{
    private String mPropertyName;
    private String mPropertyValue;
    private float percent = 0;

    /**
     * jObject must be non-null. A missing or empty "items" array, an empty "percent", or text that
     * is not a number all leave percent at 0. For example, [{"percent":"87.5"}] gives 87.5f and
     * "abc" gives 0.
     */
    public PhoneScoreInfo(JSONObject jObject) {
        mPropertyName = jObject.optString("propertyName");
        mPropertyValue = jObject.optString("propertyValue");
        JSONArray jArray = jObject.optJSONArray("items");
        if (null == jArray || jArray.length() <= 0) {
            return;
        }
        String temp = jArray.optJSONObject(0).optString("percent");
        if (TextUtils.isEmpty(temp)) {
            return;
        }
        try {
            percent = Float.parseFloat(temp);
        } catch (NumberFormatException e) {
            percent = 0;
        }
    }

    public float getPercent() {
        return percent;
    }

    public String getmPropertyName() {
        return mPropertyName;
    }

    public String getmPropertyValue() {
        return mPropertyValue;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setmPropertyName(String mPropertyName) {
        this.mPropertyName = mPropertyName;
    }

    public void setmPropertyValue(String mPropertyValue) {
        this.mPropertyValue = mPropertyValue;
    }

}
