/*
 * Loads hot search words for visitors from a URL supplied by the user service, sending no form
 * fields. The reply is parsed with Gson into a PSCHotWordModel. It is successful only when the
 * model's code equals "1"; network failures, other codes and parse exceptions all give an
 * unsuccessful BasicNetResult.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.LsyVisitorSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHotWordModel;

import java.util.List;

import org.json.JSONObject;

public class GetVisitorHotWordsTask extends LsyVisitorSuningJsonTask{


    @Override
    public String getUrl() {
        // The URL is looked up on each call rather than built from a base constant, so it follows
        // whatever the user service returns at that time.
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorHotWordUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
       BasicNetResult netResult = null;
        try {
            PSCHotWordModel hotWordModel = new GsonBuilder().create()
            .fromJson(json.toString(), PSCHotWordModel.class);
            netResult = hotWordModel!=null && "1".equals(hotWordModel.getCode()) ?
                    new BasicNetResult(true, hotWordModel) : new BasicNetResult(false);

        }catch (Exception e){
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns null rather than an empty list; this request carries no form fields.
        return null;
    }
}
