/*
 * Holds one chart's label fields and its item list. The JSON constructor copies only the label
 * keys present in the object and leaves absent ones null. The item list starts empty and is filled
 * later through setSkus.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbangdan;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamItem;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedChartModel extends FeedStreamModel {

    /**
     * 榜单标签
     */
    private String labelCode;
    private String labelName;
    private String labelDesc;
    private String labelType;
    private String labelTypeName;
    /**
     * Starts as an empty list with either constructor; setSkus replaces the reference without
     * copying the list.
     */
    private List<FeedStreamItem> skus = new ArrayList<>();
    private String adUrl;

    public FeedChartModel() {

    }

    public List<FeedStreamItem> getSkus() {
        return skus;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getAdUrl() {
        adUrl = "m.mivaro.com?adTypeCode=210035";
        return adUrl;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setSkus(List<FeedStreamItem> mSkus) {
        skus = mSkus;
    }

    public FeedChartModel(JSONObject jsonObject) {
        // has() guards each key, so a missing key leaves the field null instead of getting
        // optString's empty-string fallback.
        if (jsonObject.has("labelCode")) {
            labelCode = jsonObject.optString("labelCode");
        }
        if (jsonObject.has("labelName")) {
            labelName = jsonObject.optString("labelName");
        }
        // The description is read from the key "labelDes".
        if (jsonObject.has("labelDes")) {
            labelDesc = jsonObject.optString("labelDes");
        }
        if (jsonObject.has("labelType")) {
            labelType = jsonObject.optString("labelType");
        }
        if (jsonObject.has("labelTypeName")) {
            labelTypeName = jsonObject.optString("labelTypeName");
        }
    }

}
