/*
 * Sends pasted free text with the customer number to a parsing endpoint and turns the JSON reply
 * into a result for the address edit screen. getRequestBody builds the form parameters and appends
 * an MD5 sign computed over them, and the base task sends them to getUrl with both request and
 * response bodies marked for encryption. The reply arrives through onNetResponse, which hands it
 * to parseResult. Only a successful parse of a complete address yields a result carrying the
 * AddressCheckResult; every other outcome yields a message string.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.address;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressCheckResult;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * 地址智能识别接口
 */

public class AddressAutoParseRequest extends BaseAddressJsonTask {

    private String parsedData;
    private String custNum;

    public AddressAutoParseRequest(String parsedData, String custNum) {
        this.parsedData = parsedData;
        this.custNum = custNum;
    }

    @Override
    public SuningNetResult parseResult(JSONObject json) {
        SuningLog.d("address_auto_parse", json.toString());
        AddressCheckResult result = new AddressCheckResult(json);
        if (result.isSuccess()) {
            // A successful reply whose address is not complete falls through to the generic
            // paste-failure message at the end, the same one most server error codes get.
            if (result.isAddressComplete()) {
                return new BasicNetResult(true, result);
            }
        } else {
            String code = json.optString("code");
            String message = json.optString("msg");
            // This code returns its own message and skips the failure report made for every other
            // error code.
            if (TextUtils.equals("ADDRESS_DATA_PARSING_FAIL", code)) {
                return new BasicNetResult(StringResUtil.getString(R.string.myebuy_content92));
            } else {
                reportFailWithPrefix("", code, message);
            }
        }
        return new BasicNetResult(StringResUtil.getString(R.string.myebuy_act_address_manager_clip_fail));
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("custNum", custNum));
        params.add(new BasicNameValuePair("parsedData", parsedData));

        // Parameters are sorted by name before signing, so the signed string is custNum and its
        // value followed by parsedData and its value; with 123 and abc it is
        // custNum123parsedDataabc.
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
        // The sign is appended after the string is built, so it is not part of what it signs; any
        // new parameter must be added before the sort to be covered.
        params.add(new BasicNameValuePair("sign", result));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/autoResolveAddress.do";
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The response is cast directly, so anything other than a JSONObject raises
        // ClassCastException.
        return parseResult((JSONObject)response);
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
        // Network errors produce a result with no message, unlike reply failures, which always
        // carry one.
        return new BasicNetResult(false);
    }

    @Override
    protected String createStatName() {
        return "我的易购-地址管理-地址复制粘贴";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.AddressAddrEditActivity";
    }
}
