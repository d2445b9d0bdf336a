package com.mivaro.mobile.ebuy.member.myebuy.entrance.model.gusfav;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The promotion labels of a goods ("promotionList": objects with a labelName), in order; entries
 * without a name are skipped.
 */
public class PromotionNewLabelInfo {
    private final List<String> labelList = new ArrayList<>();

    public PromotionNewLabelInfo(JSONArray promotionList) {
        for (int i = 0; i < promotionList.length(); i++) {
            JSONObject label = promotionList.optJSONObject(i);
            String name = label == null ? null : label.optString("labelName");
            if (!TextUtils.isEmpty(name)) {
                labelList.add(name);
            }
        }
    }

    public List<String> getLabelList() {
        return labelList;
    }
}
