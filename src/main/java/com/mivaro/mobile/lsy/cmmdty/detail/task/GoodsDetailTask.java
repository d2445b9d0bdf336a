/*
 * Requests the full detail of one product for the current customer and delivery location. setParam
 * supplies the product and shop codes. getRequestBody adds the customer number and main mobile
 * from the user service plus seven location fields. The reply is mapped by the parent class into
 * PSCGoodsInfo, the type that getJsonBeanClass returns.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情信息接口
 */

public class GoodsDetailTask extends SimpleSuningJsonTask<PSCGoodsInfo> {
    private String cmmdtyCode;
    private String shopCode;


    /**
     * Tells the generic parent which bean class the reply is mapped into.
     */
    @Override
    protected Class<PSCGoodsInfo> getJsonBeanClass() {
        return PSCGoodsInfo.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("supplierCode", shopCode));//商家Code
        nameValuePairs.add(new BasicNameValuePair("partNumber", cmmdtyCode)); //商品Code
        // Customer number and mobile are read from the user service each time the body is built,
        // so they follow the account signed in at that moment rather than when setParam ran.
        nameValuePairs.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));//用户ID
        nameValuePairs.add(new BasicNameValuePair("mobile", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile()));//手机号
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
            nameValuePairs.add(new BasicNameValuePair("receivingName", "" ));
            nameValuePairs.add(new BasicNameValuePair("storeCode", ""));
        }

        return nameValuePairs;
    }

    /**
     * Same method code 0 as GoodsStandardTask and GoodsWebTask; the cart and quantity tasks return
     * 1.
     */
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "fourthPage/getItemFourPage.tk";
    }


    /**
     * Must be called before the body is built; otherwise both codes still hold null when the pairs
     * are created.
     */
    public void setParam(String cmmdtyCode, String shopCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.shopCode = shopCode;
    }
}
