/*
 * Requests card picture data for one renewal activity in one store from getCardPic.do under
 * MST_SDIPWD_BASE_URL; the generic base types the reply as SalesPromotionShareRespBean. The
 * constructor fixes both values. getRequestBody builds a new two-entry list on each call. The
 * constructor takes the activity id first, but the body lists storeCode first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionShareRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetCardPicTask extends LsySuningJsonTask<SalesPromotionShareRespBean>{

    private String reNewActivityId;
    private String storeCode;


    public GetCardPicTask(String reNewActivityId, String storeCode) {
        this.reNewActivityId = reNewActivityId;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Null values pass straight into the pairs; nothing here replaces them.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("reNewActivityId", reNewActivityId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.MST_SDIPWD_BASE_URL).append("recycle/getCardPic.do");
        return sb.toString();
    }
}
