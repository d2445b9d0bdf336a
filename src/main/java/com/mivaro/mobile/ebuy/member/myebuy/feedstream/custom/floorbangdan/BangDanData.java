/*
 * Parses a chart response into a FeedChartModel, taking label fields from the top-level object and
 * the item list from its "skus" array.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbangdan;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamItem;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import java.util.List;

import org.json.JSONObject;

class BangDanData extends FeedStreamBaseData {
    FeedChartModel chartModel;

    @Override
    public boolean handleResponse(JSONObject data, SuningJsonTask task) {
        chartModel = new FeedChartModel(data);

        // Fewer than four items rejects the response. chartModel is already assigned by then and
        // holds an empty item list.
        List<FeedStreamItem> itemList = parseItemList(data,"skus");
        if(itemList.size()<4)
            return false;
        chartModel.setSkus(itemList);
        return true;
    }

    public FeedChartModel getChartModel() {
        return chartModel;
    }
}
