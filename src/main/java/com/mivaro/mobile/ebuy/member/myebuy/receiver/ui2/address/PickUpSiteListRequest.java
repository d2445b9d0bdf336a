/*
 * Queries pickup sites for a district code and a coordinate pair and returns them as a list of
 * PickUpSite objects. getRequestBody sends the three values plus an MD5 sign computed over them in
 * name order, and the base task sends them to getUrl with both bodies marked for encryption.
 * onNetResponse passes the JSON reply to parseResult. On success it builds one PickUpSite per
 * array entry; on failure it reports the reply's code and message and returns the message.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.address;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.PickUpSite;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PickUpSiteListRequest extends BaseAddressJsonTask {

    private String distCode;
    private double latitude ;
    private double longitude ;

    public PickUpSiteListRequest(String distCode, double latitude, double longitude) {
        this.distCode = distCode;
        this.latitude = latitude ;
        this.longitude = longitude ;
    }

    @Override
    public SuningNetResult parseResult(JSONObject json) {
        if ("success".equals(json.optString("status"))) {
            JSONArray sitePorts = json.optJSONArray("addressInfoDtoList");
            List<PickUpSite> siteList = new ArrayList<>();
            // A successful reply with the array absent or empty still succeeds, carrying an empty
            // list rather than an error.
            if (sitePorts != null && sitePorts.length() > 0) {
                int length = sitePorts.length();
                for (int i = 0; i < length; i++) {
                    // optJSONObject returns null for an entry that is not an object, and that null
                    // is passed to the PickUpSite constructor as is.
                    JSONObject site = sitePorts.optJSONObject(i);
                    siteList.add(new PickUpSite(site));
                }
            }
            return new BasicNetResult(true, siteList);
        } else {
            String code = json.optString("code");
            String message = json.optString("msg");
            reportFailWithPrefix("", code, message);
            // optString yields an empty string when msg is absent, so the result may carry an
            // empty message.
            return new BasicNetResult(json.optString("msg"));
        }
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("distCode", distCode));
        // Insertion order does not matter: the sort puts latitude before longitude, giving
        // distCode, latitude, longitude. With 320100, 32.05 and 118.78 the signed string is
        // distCode320100latitude32.05longitude118.78. String.valueOf writes a whole number such as
        // 118 as 118.0.
        params.add(new BasicNameValuePair("longitude", String.valueOf(longitude)));
        params.add(new BasicNameValuePair("latitude", String.valueOf(latitude)));
        Collections.sort(params, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair param1, NameValuePair param2) {
                return param1.getName().compareTo(param2.getName());
            }
        });
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append(params.get(i).getValue());
        }

        String signBefore = sb.toString() + "";
        String result = SNEncryptionUtil.getMD5Str(signBefore);
        // The sign is added after signing and so is not covered by it.
        params.add(new BasicNameValuePair("sign", result));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/getTakeAddressList.do";
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parseResult((JSONObject) response);
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        // Unlike a reply failure, this keeps the network error's own type and message.
        return new BasicNetResult(error.errorType, error.getMessage());
    }

    @Override
    protected String createStatName() {
        return "我的易购-省市区查自提点列表";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.PickAddressListActivity";
    }
}
