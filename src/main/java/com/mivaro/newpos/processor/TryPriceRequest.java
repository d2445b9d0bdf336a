/*
 * Builds the trial-price request in one of two shapes, chosen by DHConfig.isDhYMG. When the flag
 * is set, it uses the CSF host, a fixed action and a Gson JSON body made from
 * TryPriceRequestParams. When it is clear, it uses the default host and a list of form pairs built
 * from those params, the optional fields and the attached income-estimate request. setParams
 * creates the params object and must run before the request is posted, because both body builders
 * read it. The other setters only add optional form pairs, and channel also chooses the action
 * path.
 */
package com.mivaro.newpos.processor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.ProductController;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取试算价格。
 */
public class TryPriceRequest extends JSONRequest {

    private TryPriceRequestParams priceRequestParams;
    //收益试算
    private QryEstimatedIncomeReq mEstimatedIncomeReq;
    private String delivery;
    private String area;
    private String storeFlag;
    private String stdLocatCode;
    private String supplierCode;

    /**
     * Read only by getAction, and only when isDhYMG is false.
     */
    private String channel;

    public TryPriceRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        // Channel "20" selects the online-price path only when isDhYMG is false. A null or any
        // other channel falls through to queryCmmdtyPrice.do.
        return DHConfig.isDhYMG ? "/cmmdty/queryCmmdtyPrice" : TextUtils.equals("20", channel) ? "/srv/cmmdty/queryOnlineCmmdtyPrice.do" : "/srv/cmmdty/queryCmmdtyPrice.do";
    }

    public String getArea() {
        return area;
    }

    public String getDelivery() {
        return delivery;
    }

    @Override
    protected String getPostJSON() {
        // Only priceRequestParams is serialized, so area, delivery, storeFlag, stdLocatCode,
        // supplierCode and the income request never reach the JSON body.
        return DHConfig.isDhYMG ? new Gson().toJson(priceRequestParams) : null;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // In JSON mode no form pairs are built, so the body comes only from getPostJSON.
        if (DHConfig.isDhYMG) {
            return null;
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // These three pairs are added on every form build. cmmdtyQty stays "1" because no setter
        // changes it.
        list.add(new SuningNameValuePair("cmmdtyCode", priceRequestParams.cmmdtyCode));
        list.add(new SuningNameValuePair("cmmdtyQty", priceRequestParams.cmmdtyQty));
        list.add(new SuningNameValuePair("deviceId", priceRequestParams.deviceId));
        // Optional values are added only when non-empty. TextUtils.isEmpty treats null and ""
        // alike, so either one leaves the pair out.
        if (!TextUtils.isEmpty(priceRequestParams.type)) {
            list.add(new SuningNameValuePair("type", priceRequestParams.type));
        }
        if (!TextUtils.isEmpty(priceRequestParams.businessMode)) {
            list.add(new SuningNameValuePair("businessMode", priceRequestParams.businessMode));
        }
        if (!TextUtils.isEmpty(priceRequestParams.communityCode)) {
            list.add(new SuningNameValuePair("communityCode", priceRequestParams.communityCode));
        }

        if (!TextUtils.isEmpty(area)) {
            list.add(new SuningNameValuePair("area", area));
        }
        if (!TextUtils.isEmpty(delivery)) {
            list.add(new SuningNameValuePair("delivery", delivery));
        }
        if (!TextUtils.isEmpty(storeFlag)) {
            list.add(new SuningNameValuePair("storeFlag", storeFlag));
        }
        if (!TextUtils.isEmpty(stdLocatCode)) {
            list.add(new SuningNameValuePair("stdLocatCode", stdLocatCode));
        }
        if (!TextUtils.isEmpty(supplierCode)) {
            list.add(new SuningNameValuePair("supplierCode", supplierCode));
        }
        // When an income request is attached, its fields other than supplierCode are added whether
        // or not they hold values.
        if (mEstimatedIncomeReq != null) {
            list.add(new SuningNameValuePair("purchaseOrg", mEstimatedIncomeReq.getPurchaseOrg()));
            list.add(new SuningNameValuePair("storeCode", mEstimatedIncomeReq.getStoreCode()));
            // The income request's supplierCode is used only when no supplierCode of this
            // request's own was set, so the list never holds two supplierCode pairs.
            if (TextUtils.isEmpty(supplierCode)) {
                list.add(new SuningNameValuePair("supplierCode", mEstimatedIncomeReq.getSupplierCode()));
            }
            list.add(new SuningNameValuePair("plantCode", mEstimatedIncomeReq.getPlantCode()));
            list.add(new SuningNameValuePair("locatCode", mEstimatedIncomeReq.getLocatCode()));
            list.add(new SuningNameValuePair("salesType", mEstimatedIncomeReq.getSalesType()));
            list.add(new SuningNameValuePair("contCateg", mEstimatedIncomeReq.getContCateg()));
            list.add(new SuningNameValuePair("price", mEstimatedIncomeReq.getPrice()));
            list.add(new SuningNameValuePair("purchaseFlag", mEstimatedIncomeReq.getPurchaseFlag()));
            list.add(new SuningNameValuePair("supplyPayAmount", mEstimatedIncomeReq.getSupplyPayAmount()));
            list.add(new SuningNameValuePair("activityType", mEstimatedIncomeReq.getActivityType()));
            list.add(new SuningNameValuePair("limitedPrice", mEstimatedIncomeReq.getLimitedPrice()));
        }
        return list;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public String getStdLocatCode() {
        return stdLocatCode;
    }

    public String getStoreFlag() {
        return storeFlag;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    /**
     * Replaces any earlier params object, so calling it again discards the previous values.
     */
    public void setParams(String commodityCode, String deviceId, String type, String businessMode, String communityCode) {
        priceRequestParams = new TryPriceRequestParams();
        // The commodity code goes through ProductController.fillZero with length 18 before it is
        // stored.
        priceRequestParams.cmmdtyCode = ProductController.getInstance().fillZero(commodityCode, 18);
        priceRequestParams.deviceId = deviceId;
        priceRequestParams.type = type;
        priceRequestParams.businessMode = businessMode;
        priceRequestParams.communityCode = communityCode;
    }

    public void setQryEstimatedIncomeReq(QryEstimatedIncomeReq estimatedIncomeReq) {
        this.mEstimatedIncomeReq = estimatedIncomeReq;
    }

    public void setStdLocatCode(String stdLocatCode) {
        this.stdLocatCode = stdLocatCode;
    }

    public void setStoreFlag(String storeFlag) {
        this.storeFlag = storeFlag;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * The field names serve as the JSON keys in the Gson body, and the form pairs use the same
     * names.
     */
    private class TryPriceRequestParams {
        private String cmmdtyCode;
        private String cmmdtyQty = "1";
        private String deviceId;
        private String type;
        private String businessMode;
        private String communityCode;
    }
}
