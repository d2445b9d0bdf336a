/*
 * Loads the newer second cart page data, sending the chosen delivery address, the customer
 * identifiers, the cart head id and the coupon selection state. Coupon state lives in two fields
 * that setParams sets together. couponsModified defaults to "0", and the joined coupon ids are
 * sent only when it is "1" and a list was given. The cart head id is read from a static field of
 * PSCConfirmOrderInfoNewActivity when the body is built. Any non-null PSCShopCart2DeliveryNewResp
 * counts as success with no code check; network errors, null parses and exceptions yield
 * BasicNetResult(false).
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

public class PSCGetShopCart2NewTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called; a null list keeps usedCoupons out of the body even when
     * couponsModified is "1".
     */
    private List<String> couponIds;
    /**
     * Always added as couponsSelectedModified; only the exact string "1" also causes usedCoupons
     * to be sent.
     */
    private String couponsModified = "0";

    /**
     * Joins the ids with commas and no spaces, so ["a","b","c"] becomes "a,b,c" and an empty list
     * gives an empty string. The list must be non-null, which getRequestBody checks before calling
     * this.
     */
    private String joinCouponIds(List<String> couponIds) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < couponIds.size(); i++) {
            if (i == 0) {
                sb.append(couponIds.get(0));
            } else {
                sb.append("," + couponIds.get(i));
            }
        }
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        // If no cart2 address is set, all nine address fields, here starting with storeCode, are
        // skipped, and the remaining fields are still sent.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
            params.add(new BasicNameValuePair("reciverProvince", storeInfo.getProvCode()));
            params.add(new BasicNameValuePair("receiverCity", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("reciverDistrict", storeInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("reciverTown", storeInfo.getTownCode()));
            params.add(new BasicNameValuePair("detailAddress", storeInfo.getDetailAddress()));
            params.add(new BasicNameValuePair("receiverName", storeInfo.getContactPerson()));
            params.add(new BasicNameValuePair("receiverMobile", storeInfo.getContactPhone()));
            params.add(new BasicNameValuePair("addressId", storeInfo.getAddressId()));
        }
        params.add(new BasicNameValuePair("custNo",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        params.add(new BasicNameValuePair("mainFlag",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        params.add(new BasicNameValuePair("merchantCustNo",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        // PSCConfirmOrderInfoNewActivity must assign this static field before the task runs, since
        // its value at build time is what gets sent.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoNewActivity.cartHeadId));
        params.add(new BasicNameValuePair("couponsSelectedModified", couponsModified));
        if ("1".equals(couponsModified) & couponIds != null) {
            params.add(new BasicNameValuePair("usedCoupons", joinCouponIds(couponIds)));
        }
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_SHOW_CART_TWO_New;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Sets both coupon fields at once; it must be called before the request body is built for the
     * selection to be sent.
     */
    public void setParams(List<String> couponsIds, String split_modified) {
        this.couponsModified = split_modified ;
        this.couponIds = couponsIds;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        BasicNetResult result;
        super.onNetResponse(jsonObject);
        try {
            PSCShopCart2DeliveryNewResp cart2 = GsonHelper.toType(jsonObject, PSCShopCart2DeliveryNewResp.class);
            // The response code is not examined here, so a parsed body that carries an error code
            // is still returned as a success.
            if (cart2 != null) {
                result = new BasicNetResult(true, cart2);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
