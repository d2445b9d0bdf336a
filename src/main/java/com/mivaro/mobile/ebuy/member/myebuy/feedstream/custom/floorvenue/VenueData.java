/*
 * Turns one venue floor JSON object into public string fields plus a VenueGoods made from the
 * first goodsList element, which VenueView later reads to draw the card, build its jump URL and
 * fill tracking events. handleResponse returns false, dropping the entry, when labelName,
 * labelDes, the goods or its pictureUrl is missing or empty.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorvenue;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.ModuleMember;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONArray;
import org.json.JSONObject;

class VenueData extends FeedStreamBaseData {
    public String labelCode;
    public String handwork;
    public String labelName;
    public String labelDes;
    public String abMainId;
    public String strategyId;
    public String poolCrowdId;
    public String sugType;
    public String jumpUrl;

    private VenueGoods goods;

    @Override
    public boolean handleResponse(JSONObject json, SuningJsonTask task) {
        labelName = json.optString("labelName");
        labelDes = json.optString("labelDes");
        abMainId = json.optString("abMainId");
        // The JSON key is all lower-case jumpurl, unlike the field name.
        jumpUrl = json.optString("jumpurl");
        handwork = json.optString("handwork");
        labelCode = json.optString("labelCode");
        poolCrowdId = json.optString("poolCrowdId");
        strategyId = json.optString("strategyId");
        sugType = json.optString("sugType");
        JSONArray array = json.optJSONArray("goodsList");
        if (array != null && array.length() > 0) {
            // Only the first goods item is kept; any later items in goodsList are ignored.
            JSONObject goods0 = array.optJSONObject(0);
            if (goods0 != null) {
                goods = new VenueGoods(goods0);
            }
        }
        if (TextUtils.isEmpty(labelName)
                || TextUtils.isEmpty(labelDes)
                || goods == null
                || TextUtils.isEmpty(goods.pictureUrl)) {
            return false;
        }
        return true;
    }

    /** The label icon comes from the venue template of the answer. */
    public String getIconUrl() {
        return getVenueTemplate();
    }

    public VenueGoods getGoods() {
        return goods;
    }

    /**
     * Yields the member tag alone when abMainId is empty, otherwise tag, comma, id: an abMainId of
     * "42" gives memberTag + ",42".
     */
    public String getAbMainIds() {
        if (TextUtils.isEmpty(abMainId)) {
            return ModuleMember.memberTag;
        } else {
            return ModuleMember.memberTag + "," + abMainId;
        }
    }
}
