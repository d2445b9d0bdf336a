/*
 * Requests the coupon list for one product using method code 0. The request sends the product,
 * supplier and price given to the constructor, together with the store and city codes of the
 * current store.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BestUseCouponResp;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class BestUseCouponTask extends SimpleSuningJsonTask<BestUseCouponResp> {
    private String partNumber;
    private String supplierCode;
    private String cityCode;
    private String storeCode;
    private String price;

    public BestUseCouponTask(String partNumber, String supplierCode, String price) {
        this.partNumber = partNumber;
        this.supplierCode = supplierCode;
        // The store and city are read once, at construction, so a task built before the current
        // store changes keeps the old codes. A current store must exist here, because the result
        // of getCurrentStoreInfo is dereferenced with no null check.
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        cityCode = AddressUtil.getCurrentStoreInfo().getCityCode();
        this.price = price;
    }

    @Override
    protected Class<BestUseCouponResp> getJsonBeanClass() {
        return BestUseCouponResp.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The five keys are always added in this order, whatever the field values are, so the
        // request always carries the same set of keys.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("partNumber", partNumber));
        list.add(new BasicNameValuePair("supplierCode", supplierCode));
        list.add(new BasicNameValuePair("cityCode", cityCode));
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("price", price));
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "coupon/bestcouponList.tk";
    }

    @Override
    public int getMethod() {
        // Method code 0, while the cart and rebate tasks that post params objects return 1.
        return 0;
    }
}
