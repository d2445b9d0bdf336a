/*
 * Sends discount and coupon choices for the original confirmation screen to the endpoint
 * PSC_CART2_IS_DELETE_FLAG, or to the prototype variant it shares with PSCSetDeleteFlagNewTask.
 * The reply is mapped into a PSCShopCart2DeliveryResp. A caller sets discounts, the prototype flag
 * and optionally coupons through setParams before the request is built. getRequestBody then adds
 * the cart address, the account flag and PSCConfirmOrderInfoActivity.cartHeadId.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCSetDeleteFlagTask extends PSCSuningJsonTask {
    /**
     * Null until setParams runs; getUrl treats null like any non-"1" value and picks the regular
     * endpoint.
     */
    private String prototypeFlag;
    private List<String> usedCoupons;
    /**
     * Stays "0" unless the four-argument setParams changes it, which keeps the coupon list out of
     * the body.
     */
    private String couponsSelected="0";

    private String discounts;

    /**
     * Updates only discounts and the flag; coupon fields keep whatever an earlier call stored.
     */
    public void setParams(String discounts, String prototypeFlag){
        this.discounts = discounts;
        this.prototypeFlag = prototypeFlag;
    }

    /**
     * Stores the list reference without copying; it is read only when getRequestBody runs.
     */
    public void setParams(String discounts, String prototypeFlag, List<String> list, String couponsSelected){
        this.discounts = discounts;
        this.prototypeFlag = prototypeFlag;
        this.usedCoupons = list;
        this.couponsSelected = couponsSelected;
    }

    /**
     * For ["C1", "C2", "C3"] the loop writes "C1", then ",C2", then ",C3", giving "C1,C2,C3"; an
     * empty list yields "", and a null list cannot be passed.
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
        // Missing cart address means no address or receiver fields are sent at all.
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
        // The customer number is not part of this request, only the account flag.
        params.add(new BasicNameValuePair("mainFlag", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        params.add(new BasicNameValuePair("discounts",discounts));
        // Static cart id from the original confirmation screen; it must be set there before the
        // body is built.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoActivity.cartHeadId));
        params.add(new BasicNameValuePair("couponsSelectedModified", couponsSelected));
        // usedCoupons is sent only when the flag is exactly "1" and a list was supplied.
        if ("1".equals(couponsSelected)&usedCoupons!=null) {
            params.add(new BasicNameValuePair("usedCoupons", joinWithComma(usedCoupons)));
        }
        return params;
    }

    @Override
    public String getUrl() {
        // Only the exact string "1" selects the prototype endpoint.
        if (!"1".equals(prototypeFlag)) {
            return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_IS_DELETE_FLAG;
        }
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_IS_DELETE_FLAG_PROTOTYPE;
    }

    @Override
    public int getMethod() {
        // Returns the method code 0, as every task in this package does.
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Base handling runs first; the returned result reflects only the mapping into a
        // PSCShopCart2DeliveryResp.
        super.onNetResponse(response);
        PSCShopCart2DeliveryResp result = null;
        SuningNetResult netResult;
        try {
            result = GsonHelper.toType(response, PSCShopCart2DeliveryResp.class);
            if (result != null) {
                netResult = new BasicNetResult(true, result);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping failures are logged and converted into an unsuccessful result.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors always produce an unsuccessful result without data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
