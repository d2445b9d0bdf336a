/*
 * Queries freight and logistics for a single product, using method code 0. setParam must be called
 * before the task runs, because getRequestBody dereferences mParams. The body combines the
 * logged-in user's customer number and mobile, the supplier and an optional cpSupplierFlag from
 * the params, the current store's address (or empty strings when there is no store), and a
 * one-item JSON goods list.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsServerParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodServer;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * @name 获取物流信息
 */

public class GoodServerTask extends SimpleSuningJsonTask<PSCGoodServer> {

    /**
     * Set only through setParam, and null until it is called.
     */
    private GoodsServerParams mParams;
    @Override
    protected Class<PSCGoodServer> getJsonBeanClass() {
        return PSCGoodServer.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The user data is read from the bridge service each time the body is built, not taken
        // from the params.
        nameValuePairs.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        nameValuePairs.add(new BasicNameValuePair("mobile", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile()));
        nameValuePairs.add(new BasicNameValuePair("supplierCode", mParams.getShopCode()));
        // cpSupplierFlag is sent only when it is non-empty; otherwise the key is left out
        // entirely.
        if (GeneralUtils.isNotNullOrZeroLenght(mParams.getCpSupplierFlag())){
            nameValuePairs.add(new BasicNameValuePair("cpSupplierFlag", mParams.getCpSupplierFlag()));
        }
        // Unlike BestUseCouponTask, this task handles a missing current store.
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currentStoreInfo != null) {
            nameValuePairs.add(new BasicNameValuePair("provCode", currentStoreInfo.getProvCode()));
            nameValuePairs.add(new BasicNameValuePair("cityCode", currentStoreInfo.getCityCode()));
            nameValuePairs.add(new BasicNameValuePair("districtCode", currentStoreInfo.getDistrictCode()));
            nameValuePairs.add(new BasicNameValuePair("townCode", currentStoreInfo.getTownCode()));
            nameValuePairs.add(new BasicNameValuePair("addrDetail", currentStoreInfo.getDetailAddress()));
            nameValuePairs.add(new BasicNameValuePair("receivingName", currentStoreInfo.getStoreName()));
            nameValuePairs.add(new BasicNameValuePair("storeCode", currentStoreInfo.getStoreCode()));
        } else {
            nameValuePairs.add(new BasicNameValuePair("provCode", ""));
            nameValuePairs.add(new BasicNameValuePair("cityCode", ""));
            nameValuePairs.add(new BasicNameValuePair("districtCode", ""));
            nameValuePairs.add(new BasicNameValuePair("townCode", ""));
            nameValuePairs.add(new BasicNameValuePair("addrDetail", ""));
            nameValuePairs.add(new BasicNameValuePair("receivingName", ""));
            nameValuePairs.add(new BasicNameValuePair("storeCode", ""));
        }
        // Freight is always quoted for exactly one unit. For example, items becomes a one-element
        // JSON array holding quantity "1", the cmmdtyCode as partNumber and the factorySend value.
        List<GoodsBean> goodsBeenList = new ArrayList<>();
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setQuantity("1");
        goodsBean.setPartNumber(mParams.getCmmdtyCode());
        goodsBean.setFactorySend(mParams.getFactorySend());
        goodsBeenList.add(goodsBean);
        String goodsJson = GsonHelper.toJson(goodsBeenList);
        nameValuePairs.add(new BasicNameValuePair("items", goodsJson));
        // Logs the full parameter list, including the customer number and mobile.
        LogUtils.i(nameValuePairs.toString());
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "fourthPage/getFreightAndLogistics.tk";
    }

    public void setParam(@NonNull GoodsServerParams params) {
        mParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
