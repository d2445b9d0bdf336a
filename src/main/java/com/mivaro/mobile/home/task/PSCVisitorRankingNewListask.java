/*
 * Visitor-mode ranking request that sends only rankCode and the user service's visitor city code
 * to the visitor ranking endpoint. position and gravity are stored through setParam or setGravity
 * solely so the caller can read them back. Response parsing and error handling are inherited from
 * LsyVisitorHomeSuningJsonTask, typed to PSCHomeProductModel2.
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

public class PSCVisitorRankingNewListask extends LsyVisitorHomeSuningJsonTask<PSCHomeProductModel2> {
    private String rankCode;
    private int position;
    /**
     * Not part of the request; read back through getGravity, and it can be changed after setParam
     * through setGravity.
     */
    private int gravity;

    public int getGravity() {
        return this.gravity;
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList();
        // A null or empty rankCode is sent as "", so the parameter is always present.
        parameters.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(this.rankCode) ? "" : this.rankCode));
        parameters.add(new BasicNameValuePair("cityCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode()));

        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + InterfaceURL.PSC_VISITOR_HOMR_GET_RANKINGV2LIST;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setParam(String rankCode, int position, int gravity) {
        this.rankCode = rankCode;
        this.position = position;
        this.gravity = gravity;
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
