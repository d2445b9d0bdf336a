/*
 * Saves a new or edited self-pickup address using parameters built by the caller. The caller must
 * call setRequestParams before the request runs. getRequestBody returns that list unchanged, so no
 * sorting or sign is added here, and it returns null if the list was never set. The reply goes
 * through onNetResponse to parseResult, which reports success or failure and returns the outcome.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.address;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 用于自提地址
 * */
public class SaveAddressRequest extends BaseAddressJsonTask {

    /**
     * Held by reference as supplied; the caller builds and owns its contents.
     */
    private List<NameValuePair> requestParams;

    public void setRequestParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }


    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/addAndModifyApiTakeAddress.do";
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parseResult((JSONObject) response);
    }

    @Override
    public SuningNetResult parseResult(JSONObject json) {
        // This default failure text is used only when the reply's msg is empty or absent.
        String msg = ResourceUtil2.getString2(R.string.myebuy_shoppingcart_modify_address_fail);
        if ("success".equals(json.optString("status"))) {
            reportSuccess();
            return new BasicNetResult(true);
        }
        String msg2 = json.optString("msg");
        if (!TextUtils.isEmpty(msg2)) {
            msg = msg2;
        }
        // The message reported is the same one returned, so server text reaches both the report
        // and the caller.
        reportFailWithPrefix("", json.optString("code"), msg);
        return new BasicNetResult(4097, msg);
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        // Every network error maps to the same code 4097 and new-address failure text, whatever
        // the error's type or message.
        return new BasicNetResult(4097,
                ResourceUtil2.getString2(R.string.myebuy_shoppingcart_new_address_fail));
    }

    @Override
    protected String createStatName() {
        return "我的易购-新增修改自提地址";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.AddressAddrEditActivity";
    }
}
