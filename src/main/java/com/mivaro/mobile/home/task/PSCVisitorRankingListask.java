/*
 * Visitor-mode ranking request: it sends rankCode, localRec and the user service's visitor city
 * code to the visitor ranking endpoint, with no store code. Response parsing and error handling
 * are inherited from LsyVisitorHomeSuningJsonTask, typed here to PSCHomeProductModel2, because
 * this class overrides neither.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

public class PSCVisitorRankingListask extends LsyVisitorHomeSuningJsonTask<PSCHomeProductModel2> {
    private String rankCode;
    /**
     * Not sent; kept only so the caller can read it back through getPosition.
     */
    private int position;
    private String localRec;

    public int getPosition() {
        return this.position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList();
        parameters.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(this.rankCode) ? "" : this.rankCode));
        // localRec is passed as given, with no empty-string default, unlike rankCode just above.
        parameters.add(new BasicNameValuePair("localRec", this.localRec));
        parameters.add(new BasicNameValuePair("cityCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode()));

        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + InterfaceURL.PSC_VISITOR_HOMR_GET_RANKINGV2LIST;
    }

    public void setParam(String rankCode, int position, String localRec) {
        this.rankCode = rankCode;
        this.position = position;
        this.localRec = localRec;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
