/*
 * Sends a create-or-edit address request and turns the JSON reply into a result whose payload type
 * tells the caller what went wrong. Before the task runs, the caller sets the request parameters,
 * and optionally the risk-check mode and the location fields; the parameters are sent as given.
 * parseResult accepts only a reply whose status and code are both "success". In normal mode, a
 * failure is mapped by its code to a checkable item, an address draft, a POI search result, a
 * parsed address or an error message. In risk-check mode, every failure is reported to statistics
 * and returned as a POI search result.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.request;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressDraft;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.CheckableItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ParsedAddress;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.PoiSearchResult;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class AddAndModifyAddressTask extends BaseAddressJsonTask {

    private List<NameValuePair> requestParams;
    private boolean riskCheckMode;
    /**
     * poiId, poiName and detailAddress are used only to build the failure message reported in
     * risk-check mode.
     */
    private String poiId;
    private String poiName;
    private String detailAddress;

    public void setRequestParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }


    public void setLocation(String poiId, String poiName, String detailAddress) {
        this.poiId = poiId;
        this.poiName = poiName;
        this.detailAddress = detailAddress;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        String url;
        // The sit environment adds a msi-web/ path segment before the same endpoint.
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            url = SuningUrl.MY_API_SUNING_COM + "msi-web/api/member/addAndModifyAddress.do";
        } else {
            url = SuningUrl.MY_API_SUNING_COM + "api/member/addAndModifyAddress.do";
        }
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(Object s) {
        return parseResult((JSONObject) s);
    }

    public void setRiskCheckMode(boolean riskCheckMode) {
        this.riskCheckMode = riskCheckMode;
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        // Network failures carry no server data, so only the default text is returned, under the
        // same code 4097 used for the fallback reply failure.
        return new BasicNetResult(4097, ResourceUtil2.getString2(R.string.myebuy_shoppingcart_new_address_fail));
    }

    @Override
    public SuningNetResult parseResult(JSONObject root) {
        // Default failure text, kept when the reply's msg is missing or empty.
        String msg = ResourceUtil2.getString2(R.string.myebuy_shoppingcart_new_address_fail);

        String status = root.has("status") ? root.optString("status") : "";
        String code = root.has("code") ? root.optString("code") : "";

        if ("success".equals(status) && "success".equals(code)) {
            reportSuccess();
            // optString yields an empty string when addrNum is absent, so a success can carry an
            // empty id.
            String addrNum = root.optString("addrNum");
            return new BasicNetResult(true, addrNum);
        } else {
            // Only risk-check mode reports failures to statistics; the normal-mode branches return
            // without reporting.
            if (!riskCheckMode) {

                if (TextUtils.equals("CHECK_TEXT_ADDRESS_ERROR", code)) {
                    CheckableItem item = new CheckableItem();
                    item.setText(root.optString("msg"));
                    return new BasicNetResult(false, item);
                }

                // Same payload type as the plain text error but checked, which is how the caller
                // can tell a duplicate apart.
                if (TextUtils.equals("CHECK_TEXT_ADDRESS_DUPLICATE_ERROR", code)) {
                    CheckableItem item = new CheckableItem();
                    item.setText(root.optString("msg"));
                    item.setChecked(true);
                    return new BasicNetResult(false, item);
                }

                if (TextUtils.equals("CHECK_TEXT_ADDRESS_NEW_ERROR", code)) {
                    AddressDraft draft = new AddressDraft();
                    // The msg text goes into the contact name field, and the address comes from
                    // the result object.
                    draft.setContactName(root.optString("msg"));
                    draft.parseAddress(root.optJSONObject("result"));
                    return new BasicNetResult(false, draft);
                }

                if (TextUtils.equals("ADDRESS_IS_RISK", code)) {
                    return new BasicNetResult(false, new PoiSearchResult(root));
                }

                // Used only when result.addressInfoDto parses to an address flagged as complete;
                // an incomplete one falls through to the plain error below.
                JSONObject result = root.optJSONObject("result");
                if (result != null) {
                    JSONObject addressInfo = result.optJSONObject("addressInfoDto");
                    if (addressInfo != null) {
                        ParsedAddress address = new ParsedAddress(addressInfo);
                        if (address.addressComplete) {
                            return new BasicNetResult(false, address);
                        }
                    }
                }

                msg = root.has("msg") ? root.optString("msg") : "";
                if (TextUtils.isEmpty(msg)) {
                    msg = ResourceUtil2.getString2(R.string.myebuy_shoppingcart_new_address_fail);
                }

            } else {
                new PoiSearchResult(root);
                String errorMsg = new StringBuffer().append("详细地址:").append(StringResUtil.toSafeString(detailAddress)).append(" 兴趣点名称:").append(StringResUtil.toSafeString(poiName)).append(" 兴趣点ID：").append(StringResUtil.toSafeString(poiId)).toString();
                reportJsonFail(root, "msi-riskaddress-200001_", "code", errorMsg);
                return new BasicNetResult(false, new PoiSearchResult(root));
            }
            // Generic failure: code 4097 with the server message, or with the default text when
            // that message is empty.
            return new BasicNetResult(4097, msg);
        }
    }

    @Override
    protected String createStatName() {
        return "我的易购-地址管理-新增编辑地址";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.AddressAddrEditActivity";
    }
}
