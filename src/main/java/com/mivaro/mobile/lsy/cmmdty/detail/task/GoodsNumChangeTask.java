/*
 * Sends a new cart quantity for one product and reports whether the server accepted it. The caller
 * sets product, shop, quantity and prototype flag through setParam, optionally with an activity
 * restriction JSON. getRequestBody adds the customer, mobile and seven location fields read at
 * build time. onNetResponse maps the reply into PSCGoodsNum and treats only code "000000" with a
 * data block as success, while every other outcome, including transport errors, returns a failure
 * result.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.GsonBuilder;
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
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsNum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品数量变更接口
 */
public class GoodsNumChangeTask extends PSCSuningJsonTask {

    private String cmmdtyCode;
    private String shopCode;
    /**
     * Sent as given, as a string; this class does no range or format check on it.
     */
    private String quantity;
    //是否是原型购商品
    private String prototypeFlag;
    /**
     * Optional; added to the body only when non-empty, so a fresh task set through the
     * four-argument setParam never sends this key.
     */
    private String activityRestrictionJson;
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("supplierCode", shopCode));
        nameValuePairs.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        nameValuePairs.add(new BasicNameValuePair("quantity", quantity));
        nameValuePairs.add(new BasicNameValuePair("partNumber", cmmdtyCode));
        // The flag is passed through unchanged under the key prototype, with no default, unlike
        // GoodsAddToCartTask which normalizes it to "1" or "0".
        nameValuePairs.add(new BasicNameValuePair("prototype", prototypeFlag));
        nameValuePairs.add(new BasicNameValuePair("mobile", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile()));
        StoreInfo address = AddressUtil.getCurrentStoreInfo();
        if (address != null) {
            nameValuePairs.add(new BasicNameValuePair("provCode", address.getProvCode()));
            nameValuePairs.add(new BasicNameValuePair("cityCode", address.getCityCode()));
            nameValuePairs.add(new BasicNameValuePair("districtCode", address.getDistrictCode()));
            nameValuePairs.add(new BasicNameValuePair("townCode", address.getTownCode()));
            nameValuePairs.add(new BasicNameValuePair("addrDetail", address.getDetailAddress()));
            nameValuePairs.add(new BasicNameValuePair("receivingName", address.getStoreName()));
            nameValuePairs.add(new BasicNameValuePair("storeCode", address.getStoreCode()));
        } else {
            nameValuePairs.add(new BasicNameValuePair("provCode", ""));
            nameValuePairs.add(new BasicNameValuePair("cityCode", ""));
            nameValuePairs.add(new BasicNameValuePair("districtCode", ""));
            nameValuePairs.add(new BasicNameValuePair("townCode", ""));
            nameValuePairs.add(new BasicNameValuePair("addrDetail", ""));
            nameValuePairs.add(new BasicNameValuePair("receivingName", ""));
            nameValuePairs.add(new BasicNameValuePair("storeCode", ""));

        }

        // ObjectUtils.isNotEmpty rejects both null and the empty string, so neither adds the key.
        if(ObjectUtils.isNotEmpty(activityRestrictionJson)){
            nameValuePairs.add(new BasicNameValuePair("activityRestrictionJson", activityRestrictionJson));
        }

        // Logs the full pair list, including customer number and mobile, at error level.
        LogUtils.e(nameValuePairs.toString());
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "fourthPage/addShoppingCartNumber.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonobject) {
        BasicNetResult result;
        LogUtils.e(jsonobject.toString());
        // The parent handler runs after the reply is logged and before parsing; its return value
        // is not used.
        super.onNetResponse(jsonobject);
        try {
            // 对响应的进行解析
            PSCGoodsNum goodsNum = new GsonBuilder().create().fromJson(jsonobject.toString(), PSCGoodsNum.class);
            if (goodsNum != null) {
                // All three checks must hold; code "000000" with null data, or code "100001" with
                // data, both fall to the failure branch, which still carries the parsed bean.
                if (goodsNum.getCode() != null && goodsNum.getCode().equals("000000") && goodsNum.getData() != null) {
                    result = new BasicNetResult(true, goodsNum);
                } else {
                    result = new BasicNetResult(false, goodsNum);
                }
            } else {
                // A null bean gives failure with no payload, the same as a parse exception below.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        LogUtils.e(error.getMessage());
        super.onNetErrorResponse(error);
        // Transport errors return failure with an empty string as payload, the same shape
        // GoodsStandardTask uses.
        BasicNetResult result = new BasicNetResult(false, "");
        return result;
    }

    /**
     * Leaves activityRestrictionJson as it was, so a reused task can still send a value from an
     * earlier five-argument call.
     */
    public void setParam(String cmmdtyCode, String shopCode, String quantity, String prototypeFlag) {
        this.cmmdtyCode = cmmdtyCode;
        this.quantity = quantity;
        this.shopCode = shopCode;
        this.prototypeFlag = prototypeFlag;
    }
    public void setParam(String cmmdtyCode, String shopCode, String quantity, String prototypeFlag, String activityRestrictionJson) {
        this.cmmdtyCode = cmmdtyCode;
        this.quantity = quantity;
        this.shopCode = shopCode;
        this.prototypeFlag = prototypeFlag;
        this.activityRestrictionJson = activityRestrictionJson;
    }
}
