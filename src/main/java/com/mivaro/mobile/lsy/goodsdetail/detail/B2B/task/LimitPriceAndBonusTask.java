/*
 * Requests floor-price information using a parameter list built by the caller, which is sent
 * unchanged, and parses the reply into LimitPriceAndBonusResp. Three getters read single values
 * back out of that same list, so code holding the task can recover the commodity code, distributor
 * code and iszy it was sent with.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LimitPriceAndBonusResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LimitPriceAndBonusTask extends MSTSuningJsonTask {

    /**
     * Holds the caller's list itself, not a copy, so later changes the caller makes to that list
     * also change the request body.
     */
    private List<NameValuePair> requestParams;

    public LimitPriceAndBonusTask(List<NameValuePair> lists) {
        this.requestParams = new ArrayList<>();
        this.requestParams = lists;
    }
    /**
     * Scans the list in order for the first pair named snCmmdtyCode. It returns "" when the list
     * is null or has no such pair, and the first match wins if the name repeats. For example,
     * [(distributorCode, D1), (snCmmdtyCode, C9)] gives C9.
     */
    public String getCmmdtyCode() {
        String cmmdtyCode = "";
        if (requestParams != null) {
            for (NameValuePair nameValuePair : requestParams) {
                String key = nameValuePair.getName();
                if ("snCmmdtyCode".equals(key)) {
                    cmmdtyCode = nameValuePair.getValue();
                    break;
                }
            }
        }
        return cmmdtyCode;
    }

    /**
     * Same scan, keyed on distributorCode.
     */
    public String getDistributorCode() {
        String cmmdtyCode = "";
        if (requestParams != null) {
            for (NameValuePair nameValuePair : requestParams) {
                String key = nameValuePair.getName();
                if ("distributorCode".equals(key)) {
                    cmmdtyCode = nameValuePair.getValue();
                    break;
                }
            }
        }
        return cmmdtyCode;
    }

    /**
     * Same scan, keyed on iszy.
     */
    public String getIszy() {
        String cmmdtyCode = "";
        if (requestParams != null) {
            for (NameValuePair nameValuePair : requestParams) {
                String key = nameValuePair.getName();
                if ("iszy".equals(key)) {
                    cmmdtyCode = nameValuePair.getValue();
                    break;
                }
            }
        }
        return cmmdtyCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/floorPrice/getFloorPriceInfo.tk";
    }

    /**
     * Success needs a parsed response with code "000000"; any other parsed response is attached to
     * the failure, and a null response fails without data.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        if (response != null) {
            LimitPriceAndBonusResp limitPriceAndBonusResp = GsonHelper.toType(response, LimitPriceAndBonusResp.class);
            if (limitPriceAndBonusResp != null && "000000".equals(limitPriceAndBonusResp.getCode())) {
                return new BasicNetResult(true, limitPriceAndBonusResp);
            }else {
                return new BasicNetResult(false, limitPriceAndBonusResp);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
