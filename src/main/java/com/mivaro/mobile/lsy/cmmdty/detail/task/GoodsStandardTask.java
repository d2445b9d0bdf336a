/*
 * Fetches the spec options of one product so the detail page can offer a choice. The caller sets
 * the product and shop codes and optionally the prototype flag, and getRequestBody adds customer,
 * mobile and the seven location fields. onNetResponse maps the reply into PSCGoodStandard and
 * reports success only when the whole chain down to the item cluster display list is present, so a
 * success result can be walked without further null checks. Every other outcome is a failure with
 * an empty-string payload.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.blankj.utilcode.util.LogUtils;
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
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品详情规格选择接口
 */
public class GoodsStandardTask extends PSCSuningJsonTask {

    private String cmmdtyCode;
    private String shopCode;
    //是否是原型购商品
    private String prototypeFlag = "";

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("supplierCode", shopCode));
        nameValuePairs.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        nameValuePairs.add(new BasicNameValuePair("partNumber", cmmdtyCode));
        nameValuePairs.add(new BasicNameValuePair("mobile", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile()));
        // The flag defaults to an empty string, so the prototype key is always sent, even after
        // the two-argument setParam.
        nameValuePairs.add(new BasicNameValuePair("prototype", prototypeFlag));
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
        // Request pairs are logged at info level here, where the quantity task uses error level.
        LogUtils.i(nameValuePairs.toString());
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "fourthPage/getItemCluster.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonobject) {
        LogUtils.i(jsonobject.toString());
        // The parent handler runs before parsing; its return value is not used.
        super.onNetResponse(jsonobject);
        BasicNetResult result;
        try {
            // 对响应的进行解析
            PSCGoodStandard goodStandard = new GsonBuilder().create().fromJson(jsonobject.toString(), PSCGoodStandard.class);
            // The links are checked in order and stop at the first null; for example a successful
            // reply whose data lacks itemClusterVO ends as failure.
            if (goodStandard != null && goodStandard.isSuccess()
                    && goodStandard.getData() != null
                    && goodStandard.getData().getItemClusterVO() != null
                    && goodStandard.getData().getItemClusterVO().getItemClusterDisplay() != null) {
                result = new BasicNetResult(true, goodStandard);
            } else {
                // Failure here drops the parsed bean and carries only an empty string, so the
                // server's reply is not passed on, unlike the cart and quantity tasks.
                result = new BasicNetResult(false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse exceptions take the same empty-string failure path.
            result = new BasicNetResult(false, "");
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        LogUtils.e(error.getMessage());
        super.onNetErrorResponse(error);

        BasicNetResult result = new BasicNetResult(false, "");
        return result;
    }

    /**
     * Leaves prototypeFlag unchanged, so a fresh task sends "" and a reused one repeats its last
     * flag.
     */
    public void setParam(String cmmdtyCode, String shopCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.shopCode = shopCode;
    }

    public void setParam(String cmmdtyCode, String shopCode, String prototypeFlag) {
        this.cmmdtyCode = cmmdtyCode;
        this.shopCode = shopCode;
        this.prototypeFlag = prototypeFlag;
    }
}
