/*
 * Sends discount and coupon choices for the newer confirmation screen to the endpoint
 * PSC_CART2_IS_DELETE_NEW_FLAG, or to its prototype variant, and maps the refreshed cart into a
 * PSCShopCart2DeliveryNewResp. A caller fills the fields through one of two setParams overloads.
 * getUrl then picks the endpoint from prototypeFlag, and getRequestBody combines the fields with
 * the cart address, the account flag and PSCConfirmOrderInfoNewActivity.cartHeadId. Compared with
 * PSCSetDeleteFlagTask, it differs in the screen it reads the cart id from, the regular endpoint
 * and the response type.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryNewResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCSetDeleteFlagNewTask extends PSCSuningJsonTask {
    /**
     * Null until setParams runs; null or any value other than "1" selects the regular endpoint.
     */
    private String prototypeFlag;
    private List<String> usedCoupons;
    /**
     * The default "0" keeps usedCoupons out of the request unless the four-argument setParams
     * supplies "1".
     */
    private String couponsSelected="0";

    private String discounts;

    /**
     * Leaves usedCoupons and couponsSelected untouched, so after an earlier four-argument call the
     * old coupon choice is still sent.
     */
    public void setParams(String discounts, String prototypeFlag){
        this.discounts = discounts;
        this.prototypeFlag = prototypeFlag;
    }

    /**
     * The list is kept by reference and joined only when the body is built, so later changes to it
     * are included.
     */
    public void setParams(String discounts, String prototypeFlag, List<String> list, String couponsSelected){
        this.discounts = discounts;
        this.prototypeFlag = prototypeFlag;
        this.usedCoupons = list;
        this.couponsSelected = couponsSelected;
    }

    /**
     * Joins codes with commas, for example ["X", "Y"] gives "X,Y"; an empty list gives an empty
     * string, and a null list must not be passed.
     */
    private String joinWithComma(List<String> usedCoupons) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < usedCoupons.size(); i++) {
            if (i == 0) {
                sb.append(usedCoupons.get(0));
            } else {
                sb.append("," + usedCoupons.get(i));
            }
        }
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // When no cart address exists, the nine address fields are omitted entirely.
        StoreInfo info = AddressUtil.getCart2Address();
        if (info != null) {
            params.add(new BasicNameValuePair("reciverProvince", info.getProvCode()));
            params.add(new BasicNameValuePair("receiverCity", info.getCityCode()));
            params.add(new BasicNameValuePair("reciverDistrict", info.getDistrictCode()));
            params.add(new BasicNameValuePair("reciverTown", info.getTownCode()));
            params.add(new BasicNameValuePair("detailAddress", info.getDetailAddress()));
            params.add(new BasicNameValuePair("receiverName", info.getContactPerson()));
            params.add(new BasicNameValuePair("storeCode", info.getStoreCode()));
            params.add(new BasicNameValuePair("addressId", info.getAddressId()));
            params.add(new BasicNameValuePair("receiverMobile",info.getContactPhone()));
        }
        // Only the account flag is sent here; no customer number is added.
        params.add(new BasicNameValuePair("mainFlag", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        // Passed through exactly as the caller gave it through setParams.
        params.add(new BasicNameValuePair("discounts",discounts));
        // Static cart id from the newer confirmation screen, read at build time, so that screen
        // must set it first.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoNewActivity.cartHeadId));
        params.add(new BasicNameValuePair("couponsSelectedModified", couponsSelected));
        // Both conditions must hold: flag "1" with no list sends no usedCoupons entry.
        if ("1".equals(couponsSelected)&usedCoupons!=null) {
            params.add(new BasicNameValuePair("usedCoupons", joinWithComma(usedCoupons)));
        }
        return params;
    }

    @Override
    public String getUrl() {
        // Non-"1" flags, including the null default, use the regular endpoint.
        if (!"1".equals(prototypeFlag)) {
            return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_IS_DELETE_NEW_FLAG;
        }
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_IS_DELETE_FLAG_PROTOTYPE;
    }

    @Override
    public int getMethod() {
        // Returns the method code 0, like every task in this package.
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Base handling runs first; success then depends only on mapping into a
        // PSCShopCart2DeliveryNewResp.
        super.onNetResponse(response);
        PSCShopCart2DeliveryNewResp result = null;
        SuningNetResult netResult;
        try {
            result = GsonHelper.toType(response, PSCShopCart2DeliveryNewResp.class);
            if (result != null) {
                netResult = new BasicNetResult(true, result);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping exceptions are logged and reported as an unsuccessful result rather than
            // thrown.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors always give an unsuccessful result with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
