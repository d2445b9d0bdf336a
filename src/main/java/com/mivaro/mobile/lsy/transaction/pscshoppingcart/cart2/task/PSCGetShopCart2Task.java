/*
 * Builds and parses the request that loads the order-confirmation cart for the current user.
 * getUrl picks one of two endpoints from prototypeFlag. getRequestBody gathers the cart address,
 * the account values, PSCConfirmOrderInfoActivity.cartHeadId and optional coupon choices, and
 * onNetResponse maps the JSON reply into a PSCShopCart2DeliveryResp. setParams and
 * setPrototype_flag only write fields, so they affect a request only if called before getUrl and
 * getRequestBody read those fields.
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

public class PSCGetShopCart2Task extends PSCSuningJsonTask {
    /**
     * Stays "0" until setPrototype_flag sets it to "1"; getUrl compares only against "1".
     */
    private String prototypeFlag = "0";

    /**
     * Sent as couponsSelectedModified; only the value "1" also allows the usedCoupons list to be
     * sent.
     */
    private String couponsSelected = "0";

    private List<String> usedCoupons;

    /**
     * Joins the codes with commas and no spaces, so ["A", "B", "C"] gives "A,B,C" and an empty
     * list gives an empty string; callers must pass a non-null list.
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
    public String getUrl() {
        // Any value other than "1", including the default "0", selects the regular cart endpoint.
        if (!"1".equals(prototypeFlag)) {
            return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_SHOW_CART_TWO;
        }
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_SHOW_CART_TWO_PROTO_TYPE;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // When no cart address is available, all nine address fields are left out rather than sent
        // empty.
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
        // Account values are read from the user service each time the body is built, so they
        // reflect the account at that moment.
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        params.add(new BasicNameValuePair("mainFlag", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        params.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        // The cart id is a static field on the confirmation screen, so that screen must set it
        // before this body is built.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoActivity.cartHeadId));
        params.add(new BasicNameValuePair("couponsSelectedModified", couponsSelected));
        // Both conditions are needed: with couponsSelected "1" but no list set, usedCoupons is
        // simply omitted.
        if ("1".equals(couponsSelected) & usedCoupons != null) {
            params.add(new BasicNameValuePair("usedCoupons", joinWithComma(usedCoupons)));
        }
        return params;
    }

    /**
     * Stores the list reference and flag as given; the list is joined only later, when
     * getRequestBody runs.
     */
    public void setParams(List<String> list, String couponsSelected) {
        this.couponsSelected = couponsSelected;
        this.usedCoupons = list;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Base handling runs first; success below depends only on whether the JSON maps to a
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
            // A mapping failure is logged and turned into an unsuccessful result instead of
            // propagating.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // Returns the method code 0, the same value every task in this package returns.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors always yield an unsuccessful result carrying no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * One-way switch: nothing sets the flag back to "0", so this instance stays on the prototype
     * endpoint.
     */
    public void setPrototype_flag(){
        this.prototypeFlag = "1";
    }
}
