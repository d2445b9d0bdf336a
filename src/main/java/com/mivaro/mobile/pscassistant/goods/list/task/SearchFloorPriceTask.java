/*
 * Requests floor price info for a goods item using a caller-built list of name/value pairs, which
 * serves both as the request body and as the source for the three getters that read single
 * parameters back. The reply is parsed into a FloorPriceBean and counts as successful only when
 * its code is "000000".
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;

import java.util.List;

import org.json.JSONObject;

public class SearchFloorPriceTask extends PSCSuningJsonTask{
    private List<NameValuePair> requestParams;
    public SearchFloorPriceTask(List<NameValuePair> params){
        this.requestParams=params;
    }

    /**
     * Scans the request params in order and returns the value of the first pair named
     * snCmmdtyCode; a null list or no match gives an empty string. The two getters below work the
     * same way for their own names.
     */
    public String getCmmdtyCode() {
        String value = "";
        if(requestParams!=null){
            for(NameValuePair item:requestParams){
                if("snCmmdtyCode".equals(item.getName())){
                    return item.getValue();
                }
            }
        }
        return value;
    }

    public String getDistributorCode() {
        String value = "";
        if(requestParams!=null){
            for(NameValuePair item:requestParams){
                if("distributorCode".equals(item.getName())){
                    return item.getValue();
                }
            }
        }
        return value;
    }
    public String getIszy() {
        String value = "";
        if(requestParams!=null){
            for(NameValuePair item:requestParams){
                if("iszy".equals(item.getName())){
                    return item.getValue();
                }
            }
        }
        return value;
    }

    /**
     * Hands back the constructor's list itself, or null when none was given.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        if(requestParams!=null){
            return requestParams;
        }
        return null;
    }

    @Override
    public String getUrl() {
        StringBuilder sb=new StringBuilder(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-dh/floorPrice/getFloorPriceInfo.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // Network errors give a failure with no payload, unlike parsed replies, which carry the
        // parsed bean even when its code is not "000000".
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult = null;
        if(json!=null){
            FloorPriceBean floorPriceBean = GsonHelper.toType(json,FloorPriceBean.class);
            if(floorPriceBean!=null&& "000000".equals(floorPriceBean.getCode())){
                basicNetResult = new BasicNetResult(true,floorPriceBean);
            }else{
                // The parsed bean, possibly null, stays attached on failure, so a failure result
                // still exposes whatever code the server returned.
                basicNetResult = new BasicNetResult(false,floorPriceBean);
            }
        }else{
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
