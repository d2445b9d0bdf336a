/*
 * Parses one scored property from a JSON object: its name, its value and a percent taken from the
 * first element of the items array. percent stays 0.0f when items is missing or empty. A percent
 * string that does not parse, including "", also gives 0.0f; for example, items
 * [{"percent":"87.5"}] gives 87.5f. Later elements of items are ignored.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhoneScoreInfo {

    private float percent = 0.0f;

    public float getPercent() {
        return percent;
    }

    private String mPropertyName;

    public String getmPropertyName() {
        return mPropertyName;
    }

    public void setmPropertyName(String mPropertyName) {
        this.mPropertyName = mPropertyName;
    }

    public String getmPropertyValue() {
        return mPropertyValue;
    }

    public void setmPropertyValue(String mPropertyValue) {
        this.mPropertyValue = mPropertyValue;
    }

    private String mPropertyValue;

    public PhoneScoreInfo(JSONObject jsonObject) {

        mPropertyName = jsonObject.optString("propertyName");
        mPropertyValue = jsonObject.optString("propertyValue");

        JSONArray jsonArray = jsonObject.optJSONArray("items");
        if (jsonArray != null && jsonArray.length() > 0) {
            String per = jsonArray.optJSONObject(0).optString("percent");
            try {
                percent = Float.parseFloat(per);
            } catch (NumberFormatException e) {
                percent = 0.0f;
            }
        }
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

}
