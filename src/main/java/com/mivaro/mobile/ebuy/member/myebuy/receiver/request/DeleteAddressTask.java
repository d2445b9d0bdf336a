/*
 * Sends a signed request to delete one address by its number. The reply maps either to success
 * carrying that number or to a failure with a fixed message. setAddressId must be called before
 * the body is built, since both the addrNum field and the signature use the id.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.request;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteAddressTask extends BaseAddressJsonTask {

    private String addressId;

    @Override
    public SuningNetResult onNetResponse(Object s) {
        return parseResult((JSONObject) s);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("addrNum", addressId));
        // The sign field is the MD5 digest of "addrNum", the id and a fixed key, joined in that
        // order; an unset id enters that text as "null".
        nameValuePairs.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(("addrNum" + addressId + "YOUR_SIGN_SECRET"))));
        return nameValuePairs;
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        String msg = ResourceUtil2.getString2(R.string.myebuy_shoppingcart_delete_address_fail);
        // Network errors use code 4352, unlike the 4103 that parseResult gives a failed reply, so
        // callers can tell the two apart.
        return new BasicNetResult(4352, msg);
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    public String getUrl() {
        String url;
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            url = SuningUrl.MY_API_SUNING_COM + "msi-web/api/member/delAddress.do";
        } else {
            url = SuningUrl.MY_API_SUNING_COM + "api/member/delAddress.do";
        }
        return url;
    }

    @Override
    public SuningNetResult parseResult(JSONObject root) {
        String msg = ResourceUtil2.getString2(R.string.myebuy_shoppingcart_delete_address_fail);

        String status = root.has("status") ? root.optString("status") : "";
        String code = root.has("code") ? root.optString("code") : "";

        if ("success".equals(status) && "success".equals(code)) {
            reportSuccess();
            // Returns the locally set id rather than any value from the reply.
            return new BasicNetResult(true, addressId);
        } else {
            // The server's code and msg go only to statistics, with the given prefix; the caller
            // always gets the fixed default text.
            reportJsonFail(root, "msi-dzgl-20002_", "code", "msg");
            return new BasicNetResult(4103, msg);
        }
    }

    @Override
    protected String createStatName() {
        return "我的易购-地址管理-删除地址";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.AddressAddrEditActivity";
    }

}
