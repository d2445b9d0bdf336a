/*
 * Describes the HTTP call for default region info, sent as city, county and town form pairs.
 * DHConfig.isDhYMG selects the action path and switches the host between DSP and DEFAULT.
 */
package com.mivaro.newpos.processor.address;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class FindDefaultRegionInfoRequest extends JSONRequest{
    
    private String city;
    private String county;
    private String town;

    public FindDefaultRegionInfoRequest(IHttpListener ihttplistener) {
        super(ihttplistener);
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/baseRegion/findDefaultRegionInfo";
        } else {
            return "/base/region/findDefaultRegionInfo.do";
        }
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // All three pairs are built whatever the flag, always in the order city, county, town, and
        // null values are kept as they are.
        List<NameValuePair> paramNameValues = new ArrayList<NameValuePair>();
        paramNameValues.add(new SuningNameValuePair("city", city));
        paramNameValues.add(new SuningNameValuePair("county", county));
        paramNameValues.add(new SuningNameValuePair("town", town));
        return paramNameValues;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        // This lookup uses the DSP host under the flag, where the other address requests use CSF.
        return DHConfig.isDhYMG ? DHConfig.DHHOST.DSP : DHConfig.DHHOST.DEFAULT;
    }

    /**
     * The caller must pass the values in this order; the processor passes params[0] to params[2].
     */
    public void setParams(String city, String county, String town) {
        this.city = city;
        this.county = county;
        this.town = town;
    }

}
