/*
 * Sends an address add-or-edit call and turns the server's JSON reply into a BasicNetResult for
 * the edit screen. The caller supplies the form fields through setRequestBody, and both body and
 * reply are marked for encryption. parseResult counts a reply as success only when status and code
 * both equal "success", and then hands back the address string given to the constructor. Otherwise
 * the code and the riskAddress flag decide which model object or message the failure carries.
 * setRiskAddress and setInterestPointInfo must be called before the reply arrives, since
 * parseResult reads them then.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.request;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressDraft;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.CheckableItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.PoiSearchResult;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class AddAndModifyAddressRequest extends BaseAddressJsonTask {

    private List<NameValuePair> requestBody;
    /**
     * Returned unchanged as the payload of a successful result; it stays null when the no-argument
     * constructor is used.
     */
    private String addressData;
    /**
     * When true, every failed reply becomes a PoiSearchResult, whatever its code.
     */
    private boolean riskAddress;
    /**
     * Used, together with the interest point fields, only to build the text reported for a failed
     * risk-address reply.
     */
    private String detailAddress;
    private String interestPointName;
    private String interestPointId;

    public AddAndModifyAddressRequest(String data) {
        this.addressData = data;
    }

    public void setRiskAddress(boolean riskAddress) {
        this.riskAddress = riskAddress;
    }

    public void setInterestPointInfo(String interestPointId, String interestPointName, String detailAddress) {
        this.interestPointId = interestPointId;
        this.interestPointName = interestPointName;
        this.detailAddress = detailAddress;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        // Transport errors get the same 4097 code and default failure text as an unrecognised
        // server failure in parseResult.
        String errorMsg = ResourceUtil2.getString2(R.string.myebuy_shoppingcart_modify_address_fail);
        SuningNetResult netResult = new BasicNetResult(4097, errorMsg);
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The "sit" environment adds a "msi-web/" path segment; any other value uses the plain
        // path.
        return "sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT) ? SuningUrl.MY_API_SUNING_COM
                + "msi-web/api/member/addAndModifyAddress.do" : SuningUrl.MY_API_SUNING_COM
                + "api/member/addAndModifyAddress.do";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.AddressAddrEditActivity";
    }

    @Override
    protected String createStatName() {
        return "我的易购-地址管理-新增编辑地址";
    }

    @Override
    public SuningNetResult parseResult(JSONObject jsonObject) {
        String objectMsg = ResourceUtil2.getString2(R.string.myebuy_shoppingcart_modify_address_fail);
        // A missing status or code reads as "", so such a reply can never count as success.
        String data = jsonObject.has("status") ? jsonObject.optString("status") : "";
        String data2 = jsonObject.has("code") ? jsonObject.optString("code") : "";
        if ("success".equals(data) && "success".equals(data2)) {
            reportSuccess();
            return new BasicNetResult(true, addressData);
        } else {
            if (!riskAddress) {
                // Text-check codes come back as a CheckableItem holding the server msg; only the
                // duplicate case arrives already checked.
                if (TextUtils.equals("CHECK_TEXT_ADDRESS_ERROR", data2)) {
                    CheckableItem item = new CheckableItem();
                    item.setText(jsonObject.optString("msg"));
                    return new BasicNetResult(false, item);
                } else if (TextUtils.equals("CHECK_TEXT_ADDRESS_DUPLICATE_ERROR", data2)) {
                    CheckableItem item = new CheckableItem();
                    item.setText(jsonObject.optString("msg"));
                    item.setChecked(true);
                    return new BasicNetResult(false, item);
                } else if (TextUtils.equals("CHECK_TEXT_ADDRESS_NEW_ERROR", data2)) {
                    // Here msg is stored in the contact-name field, and the draft's address is
                    // parsed from the result object.
                    AddressDraft item = new AddressDraft();
                    item.setContactName(jsonObject.optString("msg"));
                    item.parseAddress(jsonObject.optJSONObject("result"));
                    return new BasicNetResult(false, item);
                } else if (TextUtils.equals("ADDRESS_IS_RISK", data2)) {
                    PoiSearchResult poiSearchResult = new PoiSearchResult(jsonObject);
                    return new BasicNetResult(false, poiSearchResult);
                } else {
                    // A reply carrying result.addressInfoDto is returned as a ParsedAddress only
                    // when that address is complete; otherwise control falls through to the plain
                    // message failure below.
                    JSONObject result = jsonObject.optJSONObject("result");
                    if (result != null) {
                        JSONObject optJSONObject = result.optJSONObject("addressInfoDto");
                        if (optJSONObject != null) {
                            reportJsonFail(jsonObject, "msi-dzgl-20003_", "code", "msg");
                            ParsedAddress parsedAddress = new ParsedAddress(optJSONObject);
                            if (parsedAddress.addressComplete) {
                                return new BasicNetResult(false, parsedAddress);
                            }
                        }
                    }
                    // The server msg replaces the default failure text only when it is present and
                    // non-empty.
                    String errorMsg = jsonObject.has("msg") ? jsonObject.optString("msg") : "";
                    if (!TextUtils.isEmpty(errorMsg)) {
                        objectMsg = errorMsg;
                    }
                    reportJsonFail(jsonObject, "msi-dzgl-20003_", "code", "msg");
                    return new BasicNetResult(4097, objectMsg);
                }
            } else {
                // In risk mode the reported text joins the detail address, interest point name and
                // interest point id, each passed through StringResUtil.nullToEmpty.
                PoiSearchResult poiSearchResult = new PoiSearchResult(jsonObject);
                reportJsonFail(jsonObject, "msi-riskaddress-200001_", "code",
                        new StringBuffer().append("详细地址:")
                                .append(StringResUtil.nullToEmpty(detailAddress))
                                .append(" 兴趣点名称:")
                                .append(StringResUtil.nullToEmpty(interestPointName))
                                .append(" 兴趣点ID：")
                                .append(StringResUtil.nullToEmpty(interestPointId))
                                .toString());
                return new BasicNetResult(false, poiSearchResult);
            }
        }
    }

    public AddAndModifyAddressRequest() {
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The reply is cast straight to JSONObject, so any other response type throws
        // ClassCastException here.
        return parseResult((JSONObject) o);
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    public void setRequestBody(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }
}
